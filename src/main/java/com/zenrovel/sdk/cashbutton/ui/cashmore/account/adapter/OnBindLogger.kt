/*
 * Builds the onBindViewHolder debug message from the adapter companion's toString, shared through
 * one lazy instance.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore.account.adapter

internal class OnBindLogger private constructor() : () -> String {
    override fun invoke(): String {
        return (AccountListAdapter.toString()) + " -> onBindViewHolder"
    }

    companion object {
        val instance: OnBindLogger by lazy { OnBindLogger() }
    }
}
