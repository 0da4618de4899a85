/*
 * Reads the pixel width and height from the resources of the app-wide context.
 */
package com.prirara.cube.utils;

import com.prirara.cube.app.GlobalContext;

/**
 * Screen size in pixels, from the display metrics of the running app.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        // Values follow the current configuration, so width and height trade places on rotation.
        return GlobalContext.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return GlobalContext.getInstance().getResources().getDisplayMetrics().heightPixels;
    }
}
