/*
 * Supplies a remote config flag telling whether auto refresh is on.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository

import io.reactivex.Single

interface RemoteConfigRepository {
    fun isAutoRefreshEnabled(): Single<Boolean>
}
