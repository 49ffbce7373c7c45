/*
 * Builds the onCreateViewHolder debug message from the adapter companion's toString, shared
 * through one lazy instance.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore.account.adapter

internal class OnCreateLogger private constructor() : () -> String {
    override fun invoke(): String {
        return (AccountListAdapter.toString()) + " -> onCreateViewHolder"
    }

    companion object {
        val instance: OnCreateLogger by lazy { OnCreateLogger() }
    }
}
