/*
 * Passes the unit id straight to the injected repository and returns its Single unchanged, so any
 * loading behaviour and errors come from the repository implementation.
 */
package com.zenvitec.buzzad.benefit.externalprofile.domain.usecase

import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.buzzad.benefit.externalprofile.domain.repository.ExternalProfileRepository

import io.reactivex.Single

class GetExternalProfileUseCase(private val repository: ExternalProfileRepository) {

    fun execute(unitId: String): Single<ExternalProfile> {
        return repository.getExternalProfile(unitId = unitId)
    }
}
