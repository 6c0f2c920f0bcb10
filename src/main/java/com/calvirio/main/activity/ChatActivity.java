/*
 * Declares no members; all of its behavior comes from PlainActivity.
 */
package com.calvirio.main.activity;

public class ChatActivity extends PlainActivity {
}
