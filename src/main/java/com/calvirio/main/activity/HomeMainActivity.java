/*
 * Home activity with three tabs for messages, the main feed and discovery in a non-swipeable
 * pager, plus a drag-open left menu. It wires a HomePresenter and its AppController, whose
 * listener callbacks call back into this activity for greetings, navigation and notifications.
 * Local broadcasts connect the parts: the controller's message action refreshes the unread badge,
 * RING_ANIM and STOP_ANIM start and stop the bell animation, SHOW_RING toggles the roll widget,
 * and the avatar action refreshes the menu avatars. The ring state is kept in the ringing and
 * ringSoundPlayed fields and in AppState.hasRing.
 */
package com.calvirio.main.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.activity.image.ImageLoader;
import com.app.activity.presenter.HomePresenter;
import com.app.activity.view.IMainView;
import com.app.controller.AppController;
import com.app.controller.AppHolder;
import com.app.controller.task.TaskManager;
import com.app.model.ActivityStack;
import com.app.model.AppState;
import com.app.model.form.DetailsRequest;
import com.app.model.form.ParamBean;
import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.bean.NotifiesItemB;
import com.app.popwidget.IPopQuestionView;
import com.app.popwidget.PopQuestionWidget;
import com.app.ui.ToastHelper;
import com.app.widget.CircleImageView;
import com.app.widget.DragLayout;
import com.app.widget.MyCustomViewPager;
import com.app.widget.RollView;
import com.app.widget.RollWidget;
import com.calvirio.main.MainHelper;
import com.calvirio.main.R;
import com.calvirio.main.fragments.FragmentFound;
import com.calvirio.main.fragments.FragmentHome;
import com.calvirio.main.fragments.FragmentMsg;
import com.calvirio.main.fragments.MyFragmentAdapter;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeMainActivity extends FragmentActivity implements
        View.OnClickListener, IMainView, IPopQuestionView, RollView {

    // ui
    private TextView msgCountText;
    private TextView msgTab;
    private TextView yuanfenTab;
    private TextView foundTab;
    private ImageView bellImage;
    private TextView titleText;
    private CircleImageView avatarTopLeft;
    private DragLayout dragLayout;
    private View powerLayout;
    private View customServiceLayout;
    private View conditionLayout;
    private View photosLayout;
    private View infosLayout;
    private View creditLayout;
    private CircleImageView avatarLeft;
    private TextView usernameText;
    private MyCustomViewPager viewPager;
    private TextView settingText;
    private FragmentMsg msgFragment;
    private FragmentFound foundFragment;
    private FragmentHome homeFragment;
    private List<Fragment> fragments;
    private MainHelper mainHelper;
    private PopQuestionWidget popQuestionWidget = null;
    private MyFragmentAdapter pagerAdapter;
    private AnimReceiver animReceiver;
    private RollWidget rollWidget = null;

    private HomePresenter presenter = null;
    private AppController appController = null;

    /**
     * A second back press within this many milliseconds of the last one that showed the exit toast
     * quits the app.
     */
    private long exitIntervalMillis = 2000;
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long lastBackPressTime = 0;
    private MessageReceiver messageReceiver = null;
    /**
     * Set once onRing has started the sound. It is cleared only when the roll widget is hidden by
     * the bell or by SHOW_RING, so repeated rings play the sound once per display.
     */
    private boolean ringSoundPlayed = false;
    /** The pool of the last ring's sound, released at the next ring or at destroy. */
    private SoundPool soundPool;
    private ImageLoader avatarLoader;
    /**
     * True while the bell shake animation runs; the AnimReceiver reads it so that a repeated
     * RING_ANIM does not restart the animation.
     */
    public boolean ringing = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);

        mainHelper = new MainHelper();

        // Registers this activity in the app-wide ActivityStack.
        ActivityStack.getInstance().addActivity(this);

        initViews();

        rollWidget = (RollWidget) findViewById(R.id.roll_widget);
        rollWidget.setWidgetView(this);

        // The question popup loads its data right away, before the presenter and controller are
        // set up below.
        popQuestionWidget = (PopQuestionWidget) findViewById(R.id.pop_question_widget);
        popQuestionWidget.setWidgetView(this);
        popQuestionWidget.loadData();

        // 初始化view层和app层
        presenter = new HomePresenter(this);
        // The presenter must be initialised before getAppController, because the message and
        // avatar actions registered below come from that controller.
        presenter.init(getApplicationContext());
        appController = presenter.getAppController();
        // 初始化用户流程
        appController.setWidgetProcess(null);
        // The controller is first given a null widget process and then initialised, and this
        // activity is added as a listener for its app events.
        appController.init();
        // 添加app事件监听
        appController.addAppListener(this);

        // Starts the shared task manager singleton; nothing in this class stops it.
        TaskManager.getInstance().start();

        // Updates the badge when the controller's message action is broadcast locally, and
        // toggles the roll widget on SHOW_RING.
        messageReceiver = new MessageReceiver();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                .getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(appController.getMessageAction());
        intentFilter.addAction("SHOW_RING");
        localBroadcastManager.registerReceiver(messageReceiver, intentFilter);

        // Both of these need appController, so they run only after it is set; the ring receiver's
        // actions are fixed strings.
        registerRingReceiver();
        registerAvatarReceiver();
    }


    private void initViews() {
        dragLayout = (DragLayout) findViewById(R.id.draglayout);
        viewPager = (MyCustomViewPager) findViewById(R.id.viewpager);
        avatarTopLeft = (CircleImageView) findViewById(R.id.iv_homepage_topleft);
        bellImage = (ImageView) findViewById(R.id.iv_homepage_topright);
        titleText = (TextView) findViewById(R.id.tv_homepage_title);
        usernameText = (TextView) findViewById(R.id.tv_menuleft_username);
        settingText = (TextView) findViewById(R.id.tv_leftmenu_setting);
        powerLayout = findViewById(R.id.layout_leftmenu_power);
        customServiceLayout = findViewById(R.id.layout_leftmenu_customservice);
        conditionLayout = findViewById(R.id.layout_leftmenu_condition);
        infosLayout = findViewById(R.id.layout_leftmenu_infos);
        photosLayout = findViewById(R.id.layout_leftmenu_photos);
        creditLayout = findViewById(R.id.layout_leftmenu_credit);
        msgTab = (TextView) findViewById(R.id.iv_homepage_msg);
        yuanfenTab = (TextView) findViewById(R.id.iv_homepage_yuanfen);
        foundTab = (TextView) findViewById(R.id.iv_homepage_found);
        avatarLeft = (CircleImageView) findViewById(R.id.iv_menuleft_avatar);

        msgCountText = (TextView) findViewById(R.id.tv_msg_count);

        fragments = new ArrayList<Fragment>();

        foundFragment = new FragmentFound();
        homeFragment = new FragmentHome();
        msgFragment = new FragmentMsg();

        // The order of adding sets the pager indices used everywhere below: 0 is messages, 1 is
        // the main feed, 2 is discovery.
        fragments.add(msgFragment);
        fragments.add(homeFragment);
        fragments.add(foundFragment);

        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(),
                fragments);
        // Swiping is turned off, so pages change only through the tab clicks in onClick.
        viewPager.setCanScroll(false);
        viewPager.setAdapter(pagerAdapter);
        // The app opens on the main feed, index 1, and selectTab(1) makes the tab highlight, bell
        // and title match.
        viewPager.setCurrentItem(1);
        selectTab(1);

        bindListeners();

        titleText
                .setText(getResources().getString(R.string.txt_title_online_justtime));

        // The loader keeps the default avatar drawable; both avatar views load only when a current
        // user exists.
        if (avatarLoader == null)
            avatarLoader = new ImageLoader(R.drawable.avatar_default);
        UserDetailP user = AppHolder.getInstance().getCurrentUser();
        if (user !=null){
            avatarLoader.loadImage(user.getAvatar(), avatarLeft);
            avatarLoader.loadImage(user.getAvatar(), avatarTopLeft);
        }


    }

    @Override
    public void onNetworkUnavailable() {

    }

    @Override
    public void onNetworkUnavailableHint() {

    }

    @Override
    public void startRequestData() {

    }

    @Override
    public void requestDataFinish() {

    }

    @Override
    public void requestDataFail(String msg) {

    }

    @Override
    public void onGreetFail(String errorMessage) {
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = getString(R.string.app_great_fail);
        }
        showToast(errorMessage);

    }

    @Override
    public void onGreetSuccess(String successMessage) {
        if (TextUtils.isEmpty(successMessage)) {
            successMessage = getString(R.string.app_great_success_default);
        }
        // The fixed success suffix is appended to either the server message or the default text.
        successMessage += getString(R.string.app_great_success_first);
        showToast(successMessage);

    }

    @Override
    public void toDetails(DetailsRequest form) {
        this.appController.getRouter().toDetails(form);

    }

    @Override
    public void toUserDetails(DetailsRequest form) {
        this.appController.getRouter().toDetails(form);

    }

    @Override
    public void onRollCountReached() {
        onRing();
    }

    @Override
    public void toMessage(DetailsRequest form) {
        this.appController.getRouter().toMessage(form);

    }

    @Override
    public void openUrl(String url) {
        this.appController.getRouter().openUrl(url);

    }

    @Override
    public void showRollNotify(NotifiesItemB notifiesItem) {
        // Roll notifications are dropped while the messages tab, index 0, is showing, as are the
        // question popups below.
        if (rollWidget != null && viewPager.getCurrentItem() != 0)
            rollWidget.setRollItem(notifiesItem);
    }

    @Override
    public void showQuestionNotify(NotifiesItemB notifiesItem) {
        if (popQuestionWidget != null && viewPager.getCurrentItem() != 0) {
            popQuestionWidget.showQuestion(notifiesItem);
        }
    }

    @Override
    public void showExtraNotify(NotifiesItemB notifiesItem) {

    }

    private void handleBackPress() {
        long currentTimeMillis = System.currentTimeMillis();
        // With a 2000 ms interval, presses at t=0 and t=1500 show the toast and then exit. Presses
        // at t=0 and t=2500 show the toast twice, because the second one resets the timestamp.
        if (currentTimeMillis - this.lastBackPressTime >= this.exitIntervalMillis) {
            ToastHelper.getInstance()
                    .show(this, R.string.app_exit);
            this.lastBackPressTime = currentTimeMillis;
        }else {
            appController.exitApp();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = true;
        // Only the ACTION_DOWN of back is consumed. If the roll widget is visible it is just
        // hidden, otherwise the double-press exit logic runs. The matching ACTION_UP and all other
        // keys go to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(rollWidget.getVisibility() == View.VISIBLE){
                rollWidget.setVisibility(View.GONE);
            }else {
                handleBackPress();
            }
        } else {
            handled = super.dispatchKeyEvent(event);
        }
        return handled;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_homepage_topleft) {
            // 头像显示左导航
            dragLayout.open();

        } else if (id == R.id.iv_homepage_topright) {
            // 铃铛动画

            AppState.getInstance().hasRing = false;

            Intent intent = new Intent();
            intent.setAction("STOP_ANIM");
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1)
                intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            // The tap toggles the roll widget; hiding it also re-arms the ring sound for the next
            // onRing.
            if (rollWidget.getVisibility() == View.GONE)
                rollWidget.setVisibility(View.VISIBLE);
            else {
                ringSoundPlayed = false;
                rollWidget.setVisibility(View.GONE);
            }

            // Also stopped directly, so the bell stops even before the local broadcast reaches
            // AnimReceiver.
            stopRingAnim();

        } else if (id == R.id.layout_leftmenu_condition) {
            openPage(UserConditionActivity.class, null);
        } else if (id == R.id.layout_leftmenu_infos) {
            openPage(UserInfoActivity.class, null);
        } else if (id == R.id.layout_leftmenu_power) {
            mainHelper.openPower();
        } else if (id == R.id.layout_leftmenu_credit) {
            openPage(UserCreditActivity.class, null);
        } else if (id == R.id.layout_leftmenu_customservice) {
            mainHelper.openCustomService();
        } else if (id == R.id.layout_leftmenu_photos) {
            openPage(UserPhotoActivity.class, null);
        } else if (id == R.id.tv_leftmenu_setting) {
            openPage(UserSettingActivity.class, null);
        } else if (id == R.id.iv_homepage_msg) {
            // Switching to messages hides the bell, the roll widget and any question popup,
            // matching the tab-0 suppression in the show*Notify methods.
            bellImage.setVisibility(View.GONE);

            viewPager.setCurrentItem(0);
            selectTab(0);
            rollWidget.setVisibility(View.GONE);
            if (popQuestionWidget != null)
                popQuestionWidget.hidePop();

        } else if (id == R.id.iv_homepage_yuanfen) {

            viewPager.setCurrentItem(1);
            selectTab(1);

        } else if (id == R.id.iv_homepage_found) {

            viewPager.setCurrentItem(2);
            selectTab(2);

        } else if (id == R.id.iv_menuleft_avatar) {
            openPage(UserSummaryActivity.class, null);
        }

    }

    // ====================================================
    // 绑定
    private void bindListeners() {
        avatarTopLeft.setOnClickListener(this);
        avatarLeft.setOnClickListener(this);
        bellImage.setOnClickListener(this);
        msgTab.setOnClickListener(this);
        yuanfenTab.setOnClickListener(this);
        foundTab.setOnClickListener(this);

        powerLayout.setOnClickListener(this);
        customServiceLayout.setOnClickListener(this);
        conditionLayout.setOnClickListener(this);
        creditLayout.setOnClickListener(this);
        infosLayout.setOnClickListener(this);
        photosLayout.setOnClickListener(this);
        settingText.setOnClickListener(this);

        dragLayout.setDragListener(new DragLayout.DragListener() {

            @Override
            public void onOpen() {
            }

            @Override
            public void onClose() {
                shakeAvatar();
            }

            @Override
            public void onDrag(float percent) {

                ViewHelper.setAlpha(avatarTopLeft,
                        1.0f - percent);
            }
        });

    }

    // ====================================================
    // 消息数量显示
    private void updateMessageBadge() {
        int count = appController.getUnreadCount();
        // The count is capped at 99 and the bubble depends on it: 150 shows "99" in the large
        // bubble, 5 shows "5" in the small one, and 0 or less hides the badge.
        if (count > 99) {
            count = 99;
        }

        // 更新主界面 message badge 大于 9 展示大气泡
        if (count > 9) {
            msgCountText.setText(Integer.toString(count));
            msgCountText.setBackgroundResource(R.drawable.msg_badge_bg_large);
            msgCountText.setVisibility(View.VISIBLE);
        } else if (count > 0) {
            // 更新主界面 message badge 有消息
            msgCountText.setText(Integer.toString(count));
            msgCountText.setBackgroundResource(R.drawable.msg_badge_bg);
            msgCountText.setVisibility(View.VISIBLE);
        } else {
            hideMessageBadge();
        }
    }

    private void hideMessageBadge() {
        msgCountText.setText("");
        msgCountText.setVisibility(View.GONE);
    }

    // ====================================================

    @Override
    protected void onDestroy() {
        // Releases the presenter, unregisters the three local receivers and frees the sound pool
        // so nothing calls into a destroyed activity.
        super.onDestroy();
        presenter.destroy();

        if (messageReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(
                    messageReceiver);
        if (animReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(
                    animReceiver);
        if (avatarReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(
                    avatarReceiver);
        if (soundPool != null)
            soundPool.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();

        // Refreshes the menu nickname on each resume, including after returning from the profile
        // pages opened from the menu.
        refreshUser();

    }

    // ===============================================
    // 切换底部标签
    private void selectTab(int position) {
        // All three tabs are deselected first, so exactly one is selected for positions 0 to 2.
        msgTab.setSelected(false);
        yuanfenTab.setSelected(false);
        foundTab.setSelected(false);
        switch (position) {
            // The messages tab stops any bell animation and hides the bell; the other two tabs
            // show it.
            case 0:
                // 去掉动画
                bellImage.clearAnimation();
                ringing = false;
                msgTab.setSelected(true);
                bellImage.setVisibility(View.GONE);
                titleText.setText(getResources().getString(R.string.tab_message));
                break;
            case 1:
                yuanfenTab.setSelected(true);
                bellImage.setVisibility(View.VISIBLE);
                titleText.setText(getResources().getString(R.string.txt_title_online_justtime));
                break;
            case 2:
                foundTab.setSelected(true);
                bellImage.setVisibility(View.VISIBLE);
                titleText.setText(getResources().getString(R.string.tab_nearby));
                break;

        }
    }

    private void showToast(String content) {
        ToastHelper.getInstance().showCustom(this, content, R.layout.toast_msg,
                R.id.txt_toast_message);
    }


    @Override
    public void onRing() {

        Intent intent = new Intent();
        intent.setAction("RING_ANIM");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1)
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // The sound plays once until ringSoundPlayed is cleared. Any earlier pool is released
        // first so only one exists, and the field is released in onDestroy.
        if (!ringSoundPlayed) {
            ringSoundPlayed = true;

            if (soundPool != null)
                soundPool.release();
            // A pool with at most 2 streams on the music stream; the sound plays only when its
            // asynchronous load completes.
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
            soundPool.load(this, R.raw.notify_sound, 1);
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
				
				@Override
				public void onLoadComplete(SoundPool pool, int sampleId, int status) {
					soundPool.play(1, 0.5f, 0.5f, 1, 1, 1);
				}
			});
        }
        // The pending ring is recorded in AppState before RING_ANIM is broadcast, and the bell
        // click or SHOW_RING clears it.
        AppState.getInstance().hasRing = true;
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * setFillAfter keeps the bell in its final animated position while the alternate bell image is
     * shown.
     */
    private void startRingAnim() {
        ringing = true;
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.ring_anim);
        shake.reset();
        shake.setFillAfter(true);
        if (bellImage != null) {
            bellImage.setImageResource(R.drawable.lingdang0);
            bellImage.startAnimation(shake);
        }

    }

    /**
     * Puts back the normal bell image; called from the bell click and from STOP_ANIM.
     */
    private void stopRingAnim() {
        ringing = false;
        if (bellImage != null) {
            bellImage.setImageResource(R.drawable.lingdang);
            bellImage.clearAnimation();
        }
    }

    public void registerRingReceiver() {
        animReceiver = new AnimReceiver();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                .getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("RING_ANIM");
        intentFilter.addAction("STOP_ANIM");
        localBroadcastManager.registerReceiver(animReceiver, intentFilter);

    }

    /**
     * Reacts only to the two ring actions registered in registerRingReceiver.
     */
    private class AnimReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("RING_ANIM")) {
                // A RING_ANIM that arrives while ringing is ignored, so repeated rings do not
                // restart the shake.
                if (!ringing)
                    startRingAnim();
            } else if (intent.getAction().equals("STOP_ANIM")) {
                stopRingAnim();
            }
        }
    }

    private class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(appController.getMessageAction())) {
                // Intents carrying a non-negative tabIndex are ignored here. Otherwise the badge
                // is recomputed from the controller, but only when readMessageCount is present and
                // at least 0.
                int tabIndex = intent
                        .getIntExtra("tabIndex", -1);
                // 更新消息数量
                if (tabIndex > -1)
                    return;
                int readCount = intent
                        .getIntExtra("readMessageCount", -1);
                if (readCount > -1)
                    updateMessageBadge();
            }else if(intent.getAction().equals("SHOW_RING")){
                // SHOW_RING does the same as a bell tap: it clears the ring flag, broadcasts
                // STOP_ANIM and toggles the roll widget.
                AppState.getInstance().hasRing = false;

                Intent stopIntent = new Intent();
                stopIntent.setAction("STOP_ANIM");
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1)
                    stopIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                LocalBroadcastManager.getInstance(HomeMainActivity.this).sendBroadcast(stopIntent);
                if (rollWidget.getVisibility() == View.GONE)
                    rollWidget.setVisibility(View.VISIBLE);
                else {
                    ringSoundPlayed = false;
                    rollWidget.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 侧滑更改
     */
    private void shakeAvatar() {
        // Runs when the left menu closes, from the DragLayout listener.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);

        avatarTopLeft.startAnimation(shake);
    }

    void refreshUser() {
        UserDetailP user = AppHolder.getInstance().getCurrentUser();
        if (user != null){
            // Swaps in a fresh default-avatar loader and updates the nickname only; the avatar
            // images are not reloaded here.
            avatarLoader = new ImageLoader(R.drawable.avatar_default);
            usernameText.setText(user.getNickname());
        }
    }

    public void openPage(Class<? extends Activity> next, ParamBean param) {
        Intent intent = new Intent(HomeMainActivity.this, next);
        // A non-null param is put into the extras under the key "param"; with null the page starts
        // with no extras.
        if (param != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("param", param);
            intent.putExtras(bundle);
        }
        this.startActivity(intent);
    }


    public void registerAvatarReceiver() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                .getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        // The receiver field is set before registration, so onDestroy unregisters it only after
        // this has run.
        avatarReceiver = new AvatarReceiver();
        intentFilter.addAction(appController.getAvatarAction());
        localBroadcastManager.registerReceiver(avatarReceiver, intentFilter);
    }

    private AvatarReceiver avatarReceiver;

    class AvatarReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(
                    appController.getAvatarAction())) {
                // When native_url is true, the "avatar" extra is a local URI shown directly.
                // Otherwise both avatars reload from the current user's avatar, and the menu shows
                // the user's nickname.
                boolean local = intent.getBooleanExtra(
                        "native_url", false);
                String uri = intent
                        .getStringExtra("avatar");

                // For a local avatar the same URI goes into both the menu and the top-left avatar
                // views.
                if (local) {
                    avatarLeft.setImageURI(Uri.parse(uri));
                    avatarTopLeft.setImageURI(Uri.parse(uri));
                } else {
                    UserDetailP user = AppHolder.getInstance().getCurrentUser();

                    if (user != null) {
                        usernameText.setText(user.getNickname());
                        avatarLoader.loadImage(user.getAvatar(), avatarLeft);
                        avatarLoader.loadImage(user.getAvatar(), avatarTopLeft);
                    }

                }

            }
        }
    }

}
