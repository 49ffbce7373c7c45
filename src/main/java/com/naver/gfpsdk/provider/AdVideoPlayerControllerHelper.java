/*
 * Offers static entry points that take an AdVideoPlayerController to prepare, stop, reset or
 * release it and to read its media info, non-linear ad info and media id. Every method here
 * ignores its argument, and each of the three getters returns null for any controller.
 */
package com.naver.gfpsdk.provider;

import com.naver.gfpsdk.NonLinearAdInfo;
import com.naver.gfpsdk.VideoMediaInfo;

public abstract class AdVideoPlayerControllerHelper {

    public static void prepareController(AdVideoPlayerController controller) {
    }

    public static void stopController(AdVideoPlayerController controller) {
    }

    public static void resetController(AdVideoPlayerController controller) {
    }

    public static void releaseController(AdVideoPlayerController controller) {
    }

    /**
     * Because this returns null for any controller, callers must check the result before using it.
     */
    public static VideoMediaInfo getVideoMediaInfo(AdVideoPlayerController controller) {
        return null;
    }

    public static NonLinearAdInfo getNonLinearAdInfo(AdVideoPlayerController controller) {
        return null;
    }

    public static String getMediaId(AdVideoPlayerController controller) {
        return null;
    }

}
