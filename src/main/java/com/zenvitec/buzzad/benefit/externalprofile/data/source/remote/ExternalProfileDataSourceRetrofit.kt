/*
 * Delegates straight to ExternalProfileServiceApi and adds nothing. Errors and threading are
 * whatever that API's Single provides.
 */
package com.zenvitec.buzzad.benefit.externalprofile.data.source.remote

import com.zenvitec.buzzad.benefit.core.network.ExternalProfileServiceApi
import com.zenvitec.buzzad.benefit.externalprofile.data.model.ExternalProfile
import com.zenvitec.buzzad.benefit.externalprofile.data.source.ExternalProfileDataSource
import io.reactivex.Single

internal class ExternalProfileDataSourceRetrofit constructor(
        private val serviceApi: ExternalProfileServiceApi
) : ExternalProfileDataSource{
    override fun getExternalProfile(unitId: String): Single<ExternalProfile> = serviceApi.getExternalProfile(unitId)
}
