package stub;

import com.google.gson.JsonObject;

/**
 * The ad service, a plain stand-in: the splash ad is the one configured in the data ("ad"), or
 * none when that is null.
 */
class AdRoutes {

	static void register(final StubServer server) {
		server.route("ad/splash", form -> {
			JsonObject answer = StubServer.ok(null);
			answer.add("ad", server.data().get("ad"));
			return answer;
		});
	}
}
