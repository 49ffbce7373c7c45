/*
 * Contract for loading the data-layer external profile of a unit id as a single-result Rx stream.
 */
package com.zenvitec.buzzad.benefit.externalprofile.data.source

import com.zenvitec.buzzad.benefit.externalprofile.data.model.ExternalProfile
import io.reactivex.Single

interface ExternalProfileDataSource {
    fun getExternalProfile(unitId: String): Single<ExternalProfile>
}
