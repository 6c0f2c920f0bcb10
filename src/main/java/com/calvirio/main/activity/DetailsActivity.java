/*
 * An empty PlainActivity subclass that only gives this page a class of its own.
 */
package com.calvirio.main.activity;

public class DetailsActivity extends PlainActivity {
}
