/*
 * Supplies RxJava schedulers, io for background work and Android main thread for delivery, plus
 * the session mappers and params builder.
 */
package com.zenvitec.lib.session

import com.zenvitec.lib.session.data.SessionMapper
import com.zenvitec.lib.session.data.SessionParamsBuilder
import com.zenvitec.lib.session.data.SessionRequestMapper
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SessionModule {
    fun provideIoScheduler(): Scheduler = Schedulers.io()
    fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()
    /**
     * These three build a fresh object per call; the module caches nothing.
     */
    fun provideSessionMapper() = SessionMapper()
    fun provideSessionRequestMapper() = SessionRequestMapper()
    fun provideParamsBuilder() = SessionParamsBuilder()
}
