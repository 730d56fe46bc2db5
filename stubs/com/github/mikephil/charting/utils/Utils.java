// Stand-in for the MPAndroidChart library, written for this project. It has only the members the app calls.
package com.github.mikephil.charting.utils;

import android.os.Build;

public final class Utils {

    private Utils() {
    }

    /** The API level of the device the app runs on. */
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
