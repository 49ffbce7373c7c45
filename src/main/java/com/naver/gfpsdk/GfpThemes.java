/*
 * Turns a theme string into a GfpTheme through the companion's parser.
 */
package com.naver.gfpsdk;

public abstract class GfpThemes {

    static {
        GfpTheme.Companion companion = GfpTheme.Companion;
    }

    public static GfpTheme parseTheme(String value) {
        return GfpTheme.Companion.parse(value);
    }
}
