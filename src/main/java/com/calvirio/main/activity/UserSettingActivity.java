/*
 * Page opened by the left menu's settings item; a bare subclass of PlainActivity.
 */
package com.calvirio.main.activity;

public class UserSettingActivity extends PlainActivity {
}
