package stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's own server, which cannot be had: a small JDK HTTP server on this machine
 * that answers the app's JSON requests (POST, path after the base URL, form as the body) from the
 * data in stub-data.json, kept in memory. There is no sign-in: the app is always the configured
 * user (current_uid). Tests and the start command run it in this process.
 */
public class StubServer {

	/** The port the app's server_url string resource names. */
	public static final int PORT = 18765;

	/** Answers one path: the request's form in, the answer (turned into JSON) out. */
	public interface Route {
		Object handle(JsonObject form) throws Exception;
	}

	private static StubServer running;
	private final Gson gson = new Gson();
	private final Map<String, Route> routes = new HashMap<String, Route>();
	private final HttpServer server;
	private JsonObject data;

	/** Starts the server once for this process (again it only hands it back), with fresh data. */
	public static synchronized StubServer start() throws Exception {
		if (running == null) {
			running = new StubServer();
		}
		running.reset();
		return running;
	}

	private StubServer() throws Exception {
		UserRoutes.register(this);
		AdRoutes.register(this);
		GreetRoutes.register(this);
		QuestionRoutes.register(this);
		ProfileRoutes.register(this);
		FoundRoutes.register(this);
		VoiceRoutes.register(this);
		NotifyRoutes.register(this);
		SearchRoutes.register(this);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		server.createContext("/", this::serve);
		server.createContext("/img/", this::serveImage);
		server.start();
	}

	/** Puts the data back as stub-data.json has it. */
	public synchronized void reset() throws Exception {
		InputStream in = StubServer.class.getResourceAsStream("/stub-data.json");
		data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		in.close();
	}

	public synchronized JsonObject data() {
		return data;
	}

	public void route(String path, Route route) {
		routes.put(path, route);
	}

	private void serve(HttpExchange exchange) throws java.io.IOException {
		String path = exchange.getRequestURI().getPath().substring(1);
		Route route = routes.get(path);
		byte[] answer;
		int status = 200;
		try {
			if (route == null) {
				status = 404;
				answer = ("no route " + path).getBytes(StandardCharsets.UTF_8);
			} else {
				String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
				JsonElement form = JsonParser.parseString(body.isEmpty() ? "{}" : body);
				synchronized (this) {
					answer = gson.toJson(route.handle(form.getAsJsonObject())).getBytes(StandardCharsets.UTF_8);
				}
			}
		} catch (Exception e) {
			status = 500;
			answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, answer.length);
		OutputStream out = exchange.getResponseBody();
		out.write(answer);
		out.close();
	}

	/** The images (ads, avatars) that the data names as http://127.0.0.1:PORT/img/NAME. */
	private void serveImage(HttpExchange exchange) throws java.io.IOException {
		InputStream in = StubServer.class.getResourceAsStream(exchange.getRequestURI().getPath());
		if (in == null) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] image = readAll(in);
		in.close();
		exchange.getResponseHeaders().add("Content-Type", "image/png");
		exchange.sendResponseHeaders(200, image.length);
		OutputStream out = exchange.getResponseBody();
		out.write(image);
		out.close();
	}

	private static byte[] readAll(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	// ---- helpers for the routes

	/** The uid of the user the app is signed in as. */
	public String currentUid() {
		return data.get("current_uid").getAsString();
	}

	/** The user the app is signed in as. */
	public JsonObject currentUser() {
		return user(currentUid());
	}

	/** The user with this uid, or null. */
	public JsonObject user(String uid) {
		for (JsonElement user : data.getAsJsonArray("users")) {
			if (user.getAsJsonObject().get("uid").getAsString().equals(uid)) {
				return user.getAsJsonObject();
			}
		}
		return null;
	}

	/** A successful answer carrying these fields. */
	public static JsonObject ok(JsonObject fields) {
		JsonObject answer = fields == null ? new JsonObject() : fields.deepCopy();
		answer.addProperty("error", 0);
		return answer;
	}

	/** A refusal with its reason. */
	public static JsonObject error(String reason) {
		JsonObject answer = new JsonObject();
		answer.addProperty("error", 1);
		answer.addProperty("error_reason", reason);
		return answer;
	}

	public static String string(JsonObject object, String name) {
		JsonElement value = object.get(name);
		return value == null || value.isJsonNull() ? "" : value.getAsString();
	}
}
