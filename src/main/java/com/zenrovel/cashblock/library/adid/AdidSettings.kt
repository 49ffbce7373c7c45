/*
 * Holds a lazily created Pixelog logger shared by the adid package.
 */
package com.zenrovel.cashblock.library.adid

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object AdidSettings {
    val pixel: Pixelog by lazy { Pixelog(name = "Library:Adid") }
}
