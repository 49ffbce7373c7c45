/*
 * Invoking it asks the remote config repository whether auto refresh is enabled and returns that
 * Single as is.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.RemoteConfigRepository

internal class IsAutoRefreshEnabledOnUseCase(private val remoteConfigRepository: RemoteConfigRepository) {
    operator fun invoke() = remoteConfigRepository.isAutoRefreshEnabled()
}
