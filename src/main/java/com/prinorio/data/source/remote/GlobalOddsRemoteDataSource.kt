/*
 * Declares the calls for the global odds list of one sport on one date and for the variable button
 * data.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.GlobalOddsResponse
import com.prinorio.network.respone.VariableButtonResponse
import io.reactivex.Single

interface GlobalOddsRemoteDataSource {

    fun getGlobalOddsList(sports: String, date: String): Single<GlobalOddsResponse>

    fun getVariableButton(): Single<VariableButtonResponse>
}
