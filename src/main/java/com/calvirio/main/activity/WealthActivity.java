/*
 * Page opened by the found tab's wealth entry; a bare subclass of PlainActivity.
 */
package com.calvirio.main.activity;

public class WealthActivity extends PlainActivity {
}
