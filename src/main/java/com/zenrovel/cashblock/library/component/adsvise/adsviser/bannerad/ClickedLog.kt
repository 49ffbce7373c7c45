/*
 * Lazy log-message supplier for banner clicks, shared through one companion instance.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

internal class ClickedLog : () -> String {
    override fun invoke(): String = "onClicked"
    companion object {
        val instance = ClickedLog()
    }
}
