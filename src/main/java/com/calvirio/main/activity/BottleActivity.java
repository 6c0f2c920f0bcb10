/*
 * Inherits everything from PlainActivity and adds no members of its own.
 */
package com.calvirio.main.activity;

public class BottleActivity extends PlainActivity {
}
