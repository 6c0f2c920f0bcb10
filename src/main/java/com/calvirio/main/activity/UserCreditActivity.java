/*
 * Page opened by the left menu's credit item; adds nothing to PlainActivity.
 */
package com.calvirio.main.activity;

public class UserCreditActivity extends PlainActivity {
}
