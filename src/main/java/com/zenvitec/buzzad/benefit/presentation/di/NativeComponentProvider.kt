/*
 * Gives the NativeComponent for a unit id, which injects TickerView.
 */
package com.zenvitec.buzzad.benefit.presentation.di

interface NativeComponentProvider {
    fun getNativeComponent(unitId: String): NativeComponent
}
