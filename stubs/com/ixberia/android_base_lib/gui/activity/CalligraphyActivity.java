package com.ixberia.android_base_lib.gui.activity;

import android.app.Activity;

/**
 * Stand-in for the base library's activity, which is not served: no custom fonts.
 */
public abstract class CalligraphyActivity extends Activity {
}
