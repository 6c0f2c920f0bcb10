/*
 * A PlainActivity subclass with an empty body, so PlainActivity decides all its behavior.
 */
package com.calvirio.main.activity;

public class CharmActivity extends PlainActivity {
}
