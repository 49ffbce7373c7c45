package com.naver.ads.util

object NumberUtils {

    /**
     * 1 is true; any other value is false.
     */
    @JvmStatic
    fun toTrueOrFalseBoolean(value: Int): Boolean = value == 1
}
