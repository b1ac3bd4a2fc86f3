/*
 * Requests an immediate sync for this app's authority with no specific account; the manual and
 * expedited extras ask Android to run it now, ignoring auto-sync settings.
 */
package com.ixberia.iom_learning_lib.http.sync;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.ixberia.iom_learning_lib.BuildConfig;

public class SyncUtils {
    public static void triggerRefresh(Context context) {
        Bundle extras = new Bundle();
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(null, BuildConfig.APPLICATION_ID, extras);
    }
}
