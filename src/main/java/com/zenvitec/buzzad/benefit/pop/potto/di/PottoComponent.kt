package com.zenvitec.buzzad.benefit.pop.potto.di

import com.zenvitec.buzzad.benefit.pop.potto.PottoFragment

/** The object graph of the potto screen, a child of the pop unit's graph. */
interface PottoComponent {
    fun inject(fragment: PottoFragment)

    interface Factory {
        fun create(): PottoComponent
    }
}
