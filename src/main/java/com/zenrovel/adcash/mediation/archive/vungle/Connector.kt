/*
 * Declares only an internal constant NAME inside a companion object, with no other behavior.
 */
package com.zenrovel.adcash.mediation.archive.vungle

internal class Connector {
    internal companion object {
        internal const val NAME = "archive.vungle"
    }
}
