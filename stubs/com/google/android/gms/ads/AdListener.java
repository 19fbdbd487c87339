// Stand-in for the ads SDK, which no registry here serves: it serves no ad.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }
}
