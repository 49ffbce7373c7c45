/*
 * Provides the session and unit API interfaces, each built by Retrofit from the given instance.
 */
package com.zenvitec.lib.apiclient

import com.zenvitec.lib.session.data.SessionServiceApi
import com.zenvitec.lib.unit.data.UnitServiceApi
import retrofit2.Retrofit

class ApiClientModule {
    fun provideSessionServiceApi(retrofit: Retrofit): SessionServiceApi = retrofit.create(SessionServiceApi::class.java)
    fun provideUnitServiceApi(retrofit: Retrofit): UnitServiceApi = retrofit.create(UnitServiceApi::class.java)
}
