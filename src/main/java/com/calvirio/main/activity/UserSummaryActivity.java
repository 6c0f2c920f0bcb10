/*
 * Page opened by the left menu's avatar; adds nothing to PlainActivity.
 */
package com.calvirio.main.activity;

public class UserSummaryActivity extends PlainActivity {
}
