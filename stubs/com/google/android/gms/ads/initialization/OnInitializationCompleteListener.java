// Stand-in for the ads SDK's listener that MobileAds.initialize calls when it is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
