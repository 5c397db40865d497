// Stand-in for the ads SDK's initialisation result; the app reads none of it.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the real getAdapterStatusMap.
 */
public interface InitializationStatus {
}
