/*
 * Holds a lazily created Pixelog for the remote store package.
 */
package com.zenrovel.cashblock.business.data.store.remote

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {

    val pixel: Pixelog by lazy {
        Pixelog("Business:Data:Store:Remote")
    }
}
