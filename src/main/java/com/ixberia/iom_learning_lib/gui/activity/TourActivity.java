/*
 * Activity with no behaviour beyond the base class it extends.
 */
package com.ixberia.iom_learning_lib.gui.activity;

import com.ixberia.android_base_lib.gui.activity.CalligraphyActivity;

public class TourActivity extends CalligraphyActivity {
}
