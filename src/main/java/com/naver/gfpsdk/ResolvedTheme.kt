/*
 * Lists the concrete themes, each of which is its own resolved theme, and looks one up by key
 * without regard to case.
 */
package com.naver.gfpsdk

import kotlin.jvm.JvmStatic

enum class ResolvedTheme(override val key: String) : GfpTheme {
    SYSTEM("system"),
    LIGHT("light"),
    DARK("dark");

    override val resolvedTheme
        get() = this

    companion object {
        /**
         * A null or unknown key gives null.
         */
        @JvmStatic
        fun parse(key: String?) = values().firstOrNull { it.key.equals(key, ignoreCase = true) }
    }
}
