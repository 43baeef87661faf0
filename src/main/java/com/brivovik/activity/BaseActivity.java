package com.brivovik.activity;

import android.app.Activity;

/**
 * The superclass of every screen.
 */
public class BaseActivity extends Activity {
}
