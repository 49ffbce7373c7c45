/*
 * Supplies RxJava's shared io scheduler and Android's main-thread scheduler for the unit feature.
 */
package com.zenvitec.lib.unit

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UnitModule {
    fun provideIoScheduler(): Scheduler = Schedulers.io()
    fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
