package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

class BuzzAdTheme : ZenvitecTheme<BuzzAdTheme> {
    companion object {
        /**
         * Shared default. setGlobalTheme replaces it for every later getGlobalTheme caller, and
         * the instance itself is returned, not a copy.
         */
        private var globalTheme: BuzzAdTheme = BuzzAdTheme()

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
