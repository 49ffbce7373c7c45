/*
 * Lazily creates the Pixelog logger that BlockDataStore writes to.
 */
package com.zenrovel.cashblock.business.data.store.block

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    val pixel: Pixelog by lazy { Pixelog("Business:Data:Store:Account") }

}
