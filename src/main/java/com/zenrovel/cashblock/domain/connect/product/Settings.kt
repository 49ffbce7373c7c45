/*
 * Shares one lazily created logger among the connector classes of this package.
 */
package com.zenrovel.cashblock.domain.connect.product

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    val pixel: Pixelog by lazy { Pixelog("Domain-Product:Connect") }
}
