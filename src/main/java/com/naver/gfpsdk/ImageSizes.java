/*
 * Static size helpers: two read an image's height and width, and two return -1 as an unknown size
 * without reading the image.
 */
package com.naver.gfpsdk;

public abstract class ImageSizes {

    public static int getUnknownHeight(Image image) {
        return -1;
    }

    public static int getImageHeight(Image image) {
        return image.getHeight();
    }

    public static int getImageWidth(Image image) {
        return image.getWidth();
    }

    public static int getUnknownWidth(Image image) {
        return -1;
    }
}
