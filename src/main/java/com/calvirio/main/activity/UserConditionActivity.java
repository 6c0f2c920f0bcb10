/*
 * Page opened by the left menu's condition item; all of its behaviour comes from PlainActivity.
 */
package com.calvirio.main.activity;

public class UserConditionActivity extends PlainActivity {
}
