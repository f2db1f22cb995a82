// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. There is no ad
// server: ads never fill, so every load reports its failure.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {}
}
