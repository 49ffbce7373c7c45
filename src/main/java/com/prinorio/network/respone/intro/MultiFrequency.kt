/*
 * Bundles a Category and a Setting, both declared non-null here.
 */
package com.prinorio.network.respone.intro

data class MultiFrequency(
    val category: Category,
    val setting: Setting
)
