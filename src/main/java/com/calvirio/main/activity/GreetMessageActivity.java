/*
 * Screen for picking and sending a greeting message, which a "发送" button in the title bar
 * triggers. The widget comes from the layout and reports to this activity when no greetings are
 * left.
 */
package com.calvirio.main.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.YFBaseActivity;
import com.app.message.GreetMessageWidget;
import com.app.message.greet.GreetMessageView;
import com.app.ui.BaseWidget;
import com.calvirio.main.R;

/**
 * 
 * 功能描述：问候语发送类
 */

public class GreetMessageActivity extends YFBaseActivity implements GreetMessageView {

    /**
     * Assigned in createWidget, which must run before the right button is clicked, since that click
     * dereferences it.
     */
    private GreetMessageWidget greetMessageWidget = null;

    @Override
    protected void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        // The title is set in onBeforeCreate, before the base class creates the content, unlike
        // the onAfterCreate used by the other screens here.
        setTitle(R.string.greet_message_title);
    }

    @Override
    protected BaseWidget createWidget() {
        greetMessageWidget = (GreetMessageWidget) findViewById(R.id.widget_greet_message);
        greetMessageWidget.setGreetView(this);
        return greetMessageWidget;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setLeftButton(R.drawable.back_arrow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sending is driven from the title bar, not from the widget's own layout, so this click is
        // the only shown path that calls sendGreet.
        setRightButton("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                greetMessageWidget.sendGreet();
            }
        });
    }

    @Override
    public void onNoMoreGreet() {
        // Called by the widget when it has no more greetings to offer; the user only gets a toast.
        showToast(getString(R.string.greet_message_last));
    }
}
