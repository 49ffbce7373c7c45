/*
 * Keeps one process-wide BuzzAdTheme in a companion property that Java callers read and replace
 * through static methods. It also copies a theme through a constructor that passes the source to
 * apply.
 */
package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

class BuzzAdTheme : ZenvitecTheme<BuzzAdTheme> {
    companion object {
        /**
         * The renamed accessors keep the property's JVM getter and setter from clashing with the
         * explicit getGlobalTheme and setGlobalTheme.
         */
        @get:JvmName("globalThemeProperty")
        @set:JvmName("globalThemeProperty")
        var globalTheme: BuzzAdTheme = BuzzAdTheme()
            private set

        @JvmStatic
        fun getGlobalTheme(): BuzzAdTheme {
            return globalTheme
        }

        @JvmStatic
        fun setGlobalTheme(buzzAdTheme: BuzzAdTheme) {
            globalTheme = buzzAdTheme
        }
    }

    constructor(): super()

    /**
     * copy constructor
     * @param buzzAdTheme
     */
    constructor(buzzAdTheme: BuzzAdTheme) : this() {
        apply(buzzAdTheme)
    }
}
