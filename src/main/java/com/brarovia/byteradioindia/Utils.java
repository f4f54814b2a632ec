/*
 * Posts a runnable to the main thread's queue, so background threads can update views.
 */
package com.brarovia.byteradioindia;

import android.os.Handler;
import android.os.Looper;

public class Utils {

    public static void runOnUiThread(Runnable runnable){
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
