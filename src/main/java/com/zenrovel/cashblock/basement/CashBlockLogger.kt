/*
 * One shared Pixelog, built lazily on first access and then reused.
 */
package com.zenrovel.cashblock.basement

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object CashBlockLogger {
    val logger: Pixelog by lazy { Pixelog("CashBlock:StartUp") }
}
