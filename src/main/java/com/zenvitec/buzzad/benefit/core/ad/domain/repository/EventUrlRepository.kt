/*
 * Fires one event URL and reports only completion or failure.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import io.reactivex.Completable

interface EventUrlRepository {
    fun call(url: String): Completable
}
