/*
 * Provides one lazily created PrintOut tagged for this library.
 */
package com.zenrovel.adcash.platform.library

import com.zenrovel.adcash.platform.library.printout.PrintOut

object Settings {
    val printout: PrintOut by lazy {
        PrintOut("ADCASH:Platform:Library:Basement")
    }
}
