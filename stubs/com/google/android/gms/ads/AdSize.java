// Stand-in for the ad SDK's banner size: only the BANNER size that Main asks for.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Only BANNER exists here, while the SDK's AdSize has more sizes and a width-height
     * constructor.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
