/*
 * Declares the remote calls for proto lists, carry info and variable buttons, and for reporting
 * banner and button clicks; every call returns an RxJava Single carrying one response, and both
 * click reports return only the base response type.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.VariableButtonResponse
import com.prinorio.network.respone.proto.ProtoResponse
import com.prinorio.network.respone.proto.TotoCarryInfoResponse
import io.reactivex.Single

interface ProtoRemoteDataSource {
    fun getProtoList(
        category: String,
        year: String,
        round: String
    ): Single<ProtoResponse>

    fun getCarryInfo(): Single<TotoCarryInfoResponse>

    fun getVariableButton(
        location: String
    ): Single<VariableButtonResponse>

    fun sendBannerClickEventToServer(
        bannerNo: String
    ): Single<BaseResponse>

    fun registerVariableButtonBtnClick(
        btnNo: String
    ): Single<BaseResponse>
}
