/*
 * Drives a record/stop toggle on one button, writing AMR audio to one fixed cache file and timing
 * it with the elapsed-realtime clock. Stopping sets length, and submit reads the whole file,
 * Base64-encodes it without line breaks and uploads it with that length; upload success closes the
 * page. The shared AppState register flag decides whether submitting without a recording, or
 * pressing back, closes the page.
 */
package com.app.hellovoice;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.activity.presenter.BasePresenter;
import com.app.model.AppState;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.calvirio.main.R;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Shows the user's voice greeting, records a new one and uploads it.
 */
public class HelloVoiceWidget extends BaseWidget implements View.OnClickListener {

	private HelloVoicePresenter presenter;
	private HelloVoiceView view;
	private TextView voiceText;// 语音招呼的长度
	private Button recordButton;
	private MediaRecorder recorder;
	private File voiceFile;
	/**
	 * Taken from elapsedRealtime, which counts steadily since boot and is unaffected by wall-clock
	 * changes, so the difference at stop is a true duration.
	 */
	private long recordStart;
	private int length;// 新录音的秒数，0 为未录音

	public HelloVoiceWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.widget_hello_voice);
		voiceText = (TextView) findViewById(R.id.txt_hello_voice);
		recordButton = (Button) findViewById(R.id.btn_hello_voice_record);
		voiceFile = new File(getContext().getCacheDir(), "hello_voice.amr");
	}

	@Override
	protected void addListeners() {
		recordButton.setOnClickListener(this);
	}

	@Override
	public BasePresenter getPresenter() {
		if (presenter == null) {
			presenter = new HelloVoicePresenter(this);
		}
		return presenter;
	}

	@Override
	public void setWidgetView(WidgetView view) {
		this.view = (HelloVoiceView) view;
	}

	public void loadData() {
		presenter.loadVoice();
	}

	void showVoice(int seconds) {
		// Zero or less shows the no-greeting text; seven seconds, for example, fills 7 into the
		// length format.
		voiceText.setText(seconds > 0 ? getResources().getString(R.string.voice_length, seconds)
				: getString(R.string.voice_none));
	}

	/**
	 * Starts recording, or stops the recording under way.
	 */
	@Override
	public void onClick(View v) {
		// A live recorder means a recording is under way, so this click is the stop half of the
		// toggle.
		if (recorder != null) {
			stopRecord();
			return;
		}
		// Without the microphone permission the request is made and this click does not record;
		// the user taps again once it is granted. The cast expects the widget's context to be an
		// Activity.
		if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions((Activity) getContext(),
					new String[] { Manifest.permission.RECORD_AUDIO }, 0);
			return;
		}
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		// MediaRecorder needs the source, then output format, then encoder and output file, all
		// before prepare; these calls keep that order.
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setOutputFile(voiceFile.getPath());
		try {
			recorder.prepare();
		} catch (IOException e) {
			// Releasing and nulling the recorder lets the next click start fresh instead of taking
			// the stop branch for a recorder that never started.
			recorder.release();
			recorder = null;
			showToast(getString(R.string.voice_record_fail));
			return;
		}
		recorder.start();
		recordStart = SystemClock.elapsedRealtime();
		recordButton.setText(R.string.voice_stop);
	}

	private void stopRecord() {
		recorder.stop();
		recorder.release();
		recorder = null;
		recordButton.setText(R.string.voice_record);
		// Integer division truncates: 2,900 ms gives 2, and anything under 1,000 ms gives 0, which
		// submit treats as no recording.
		length = (int) ((SystemClock.elapsedRealtime() - recordStart) / 1000);
		showVoice(length);
		// Switches the host's right button to a fixed save label now that there is something to
		// upload.
		view.setRightButtonText("保存");
	}

	/**
	 * Uploads the new recording; without one, skips the page in the register flow.
	 */
	public void submit() {
		// Stopping first sets length from the recording, so submitting mid-recording still uploads
		// it.
		if (recorder != null) {
			stopRecord();
		}
		if (length > 0) {
			byte[] data = new byte[(int) voiceFile.length()];
			try {
				DataInputStream in = new DataInputStream(new FileInputStream(voiceFile));
				// readFully throws rather than returning a partial read, so the buffer is complete
				// before the upload starts.
				in.readFully(data);
				in.close();
			} catch (IOException e) {
				showToast(getString(R.string.voice_record_fail));
				return;
			}
			presenter.upload(Base64.encodeToString(data, Base64.NO_WRAP), length);
		} else if (AppState.getInstance().inRegisterFlow) {
			view.finish();
		} else {
			showToast(getString(R.string.voice_record_first));
		}
	}

	void onUploaded() {
		view.finish();
	}

	/**
	 * Stops a recording; leaves the page except in the register flow.
	 */
	public void onBack() {
		if (recorder != null) {
			stopRecord();
		}
		if (!AppState.getInstance().inRegisterFlow) {
			view.finish();
		}
	}

	@Override
	public void onNetworkUnavailable() {
		view.onNetworkUnavailable();
	}

	@Override
	public void startRequestData() {
		view.startRequestData();
	}

	@Override
	public void requestDataFinish() {
		view.requestDataFinish();
	}

	@Override
	public void requestDataFail(String msg) {
		view.requestDataFail(msg);
		super.requestDataFail(msg);
	}
}
