// Stand-in for the ad SDK's ad request: an empty request that Builder makes.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    /**
     * The SDK's Builder also takes targeting such as keywords, but this one only builds.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
