/*
 * Page opened by the found tab's shake entry; adds nothing to PlainActivity.
 */
package com.calvirio.main.activity;

public class ShakeActivity extends PlainActivity {
}
