/*
 * Page opened by the left menu's photos item; a bare subclass of PlainActivity.
 */
package com.calvirio.main.activity;

public class UserPhotoActivity extends PlainActivity {
}
