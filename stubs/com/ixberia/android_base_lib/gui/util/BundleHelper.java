package com.ixberia.android_base_lib.gui.util;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the base library's bundle helper, which is not served.
 */
public class BundleHelper {
    public static Bundle getSavedStateOrExtrasFromIntent(Activity activity, Bundle savedInstanceState) {
        Bundle bundle = savedInstanceState != null ? savedInstanceState : activity.getIntent().getExtras();
        return bundle != null ? bundle : new Bundle();
    }
}
