package com.facebook.ads;

/*
 * Stand-in for the Facebook Audience Network SDK's AdSize (stubs/): a size in dp.
 */
public final class AdSize {

    /**
     * Fixed at 320 dp wide here, whereas the SDK's height-only sizes fill the available width.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(320, 50);
    /**
     * Fixed at 300 dp wide here, whereas the SDK's size fills the available width.
     */
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(300, 250);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
