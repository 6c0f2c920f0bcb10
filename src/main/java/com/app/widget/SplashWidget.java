/*
 * Splash widget that asks the presenter for an ad, shows it from a remote URL or a local file with
 * a countdown skip button, and enters the app on skip, on an explicit finish or when a delayed
 * entry fires. getPresenter must run before initData, which uses the presenter field. onDetach
 * cancels the pending delayed entry and the countdown.
 */
package com.app.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.app.activity.presenter.BasePresenter;
import com.app.activity.image.ImageLoader;
import com.app.model.protocol.bean.AdvBaseInfo;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.app.util.LogUtil;
import com.app.util.StatsUtil;

import java.io.File;

public class SplashWidget extends BaseWidget implements SplashCallbacks {

	/** 广告图片 */
	private ImageView adImage;
	/** 跳过广告按钮 */
	private Button skipButton;
	/** logo布局 */
	View logoLayout;
	private SplashView view;
	private SplashPresenter presenter;
	private SkipTimer timer;
	private boolean finished = false;

	public SplashWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.widget_splash);
		adImage = (ImageView) findViewById(R.id.img_ad);
		skipButton = (Button) findViewById(R.id.btn_skip);
		logoLayout = findViewById(R.id.layout_logo);
	}

	@Override
	public void setWidgetView(WidgetView view) {
		this.view = (SplashView) view;
	}

	@Override
	protected void initData() {
		presenter.loadAd();
	}

	@Override
	protected void addListeners() {

		skipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The skip button enters the app before cancelling the countdown; timer stays null
				// until showAd runs.
				enterApp();
				if (timer != null) {
					timer.cancel();
				}
			}
		});
	}

	@Override
	public BasePresenter getPresenter() {
		if (presenter == null) {
			presenter = new SplashPresenter(this);
		}
		return presenter;
	}

	@Override
	public void enterApp() {
		view.enterApp();
	}

	@Override
	public void startRequestData() {

	}

	@Override
	public void requestDataFinish() {

	}

	@Override
	public void onNetworkUnavailable() {

	}

	@Override
	public void onNetworkUnavailableHint() {
	}

	@Override
	public void requestDataFail(String title) {

	}
	/**
	 * Bound to the looper of the thread that builds the widget; delayEnter posts to it and
	 * onDetach clears it.
	 */
	Handler handler = new Handler();

	@Override
	public void showAd(final AdvBaseInfo baseInfo) {
		LogUtil.log("splashAd",baseInfo.getImage_url());
		System.out.println(baseInfo.getImage_url());
		// Any value beginning with "http" takes this branch, which already covers https;
		// everything else is treated as a file path.
		if(baseInfo.getImage_url().startsWith("http")||baseInfo.getImage_url().startsWith("https")){
			new ImageLoader(-1).displayImage(baseInfo.getImage_url(), adImage);
		} else{
			Uri uri=Uri.fromFile(new File(baseInfo.getImage_url()));
			adImage.setImageURI(uri);
		}
		adImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				presenter.clickAd(baseInfo);
				skipButton.setVisibility(View.GONE);
				// timer is assigned further down in this method, before any click can arrive.
				timer.cancel();
			}
		});
		logoLayout.setVisibility(View.VISIBLE);
		// Total time is the ad duration in seconds plus one second, ticking each second; e.g. a
		// duration of 3 gives 4000 ms.
		timer = new SkipTimer(baseInfo.getDuration() * 1000 + 1000,
				1000L, skipButton, this);
		skipButton.setVisibility(View.VISIBLE);
		timer.start();
		StatsUtil.getInstance().put("splash ad key","");
	}

	@Override
	public void delayEnter() {
		// Enters the app after 1.5 seconds unless onDetach removes the callback first.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				enterApp();
			}
		}, 1500);

	}


	@Override
	public void onFinish() {
		super.onFinish();
		enterApp();
	}

	@Override
	public void onDetach() {
		// A splash left early enters the app no more.
		handler.removeCallbacksAndMessages(null);
		if (timer != null) {
			timer.cancel();
		}
	}

	public void finishSplash(){
		if (timer != null) {
			timer.cancel();
		}
		enterApp();
	}

	
}
