/*
 * Trims strings and passes null through unchanged.
 */
package com.naver.ads.util

object StringUtils {

    @JvmStatic
    fun safeTrim(value: String?): String? = value?.trim()
}
