/*
 * Keeps the app's default SharedPreferences statically; init, called from IOMApplication.onCreate,
 * must run before setRestServiceUrl, which saves the URL asynchronously under
 * KEY_REST_SERVICE_URL.
 */
package com.ixberia.iom_learning_lib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setRestServiceUrl(String restServiceUrl) {
        preferences.edit().putString("KEY_REST_SERVICE_URL", restServiceUrl).apply();
    }
}
