package com.zenvitec.buzzad.benefit.presentation.di

import com.zenvitec.buzzad.benefit.presentation.media.TickerView

/** The object graph of a native ad unit. */
interface NativeComponent {
    fun inject(tickerView: TickerView)
}
