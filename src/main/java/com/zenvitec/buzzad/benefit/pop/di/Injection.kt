package com.zenvitec.buzzad.benefit.pop.di

/** The pop's shared holders: the native ad and article that a pop unit preloaded. */
object Injection {
    @JvmStatic
    val popObjectsHolder = PopObjectHolder()
}
