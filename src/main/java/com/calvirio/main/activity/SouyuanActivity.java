/*
 * Page opened by the found tab's search entry; it inherits everything from PlainActivity.
 */
package com.calvirio.main.activity;

public class SouyuanActivity extends PlainActivity {
}
