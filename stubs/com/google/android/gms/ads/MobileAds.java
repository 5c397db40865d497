// Stand-in for the ads SDK (play-services-ads): the real one needs Google Play services and the ad
// server. initialize reports completion to the listener at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The real SDK calls back after initializing asynchronously.
        listener.onInitializationComplete(new InitializationStatus() {});
    }
}
