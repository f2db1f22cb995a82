// Stand-in for Google Mobile Ads (play-services-ads): a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code the SDK reports when no ad was returned for a request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
