/*
 * Fetches the external profile for a unit id from the data source. Callers get the domain model,
 * with externalId, appKey and extra carried over unchanged.
 */
package com.zenvitec.buzzad.benefit.externalprofile.data.repository

import com.zenvitec.buzzad.benefit.externalprofile.data.source.ExternalProfileDataSource
import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.buzzad.benefit.externalprofile.domain.repository.ExternalProfileRepository
import io.reactivex.Single

class ExternalProfileRepositoryImpl constructor(
        private val dataSource: ExternalProfileDataSource
) : ExternalProfileRepository {
    override fun getExternalProfile(unitId: String): Single<ExternalProfile> {
        // Maps the data-layer profile onto the domain model
        return dataSource.getExternalProfile(unitId).map {
            // extra is the same JsonObject instance, so a change to it shows in both models.
            ExternalProfile(it.externalId, it.appKey, it.extra)
        }
    }
}
