/*
 * Retrofit endpoints of the lottery server, each answering with the user's ticket as an
 * Observable.
 */
package com.zenvitec.lottery.api

import com.zenvitec.lottery.model.V1DrawLotteryTicketRequest
import com.zenvitec.lottery.model.V1LotteryTicket
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The lottery server (ServerDomain.LOTTERY): the user's active ticket and its draws. */
interface LotteryServiceApi {
    /**
     * A property getter, so each read invokes the Retrofit method again and yields a fresh
     * Observable for the request.
     */
    @get:GET("api/v1/lottery-tickets/active")
    val activeLotteryTicket: Observable<V1LotteryTicket>

    /**
     * Posts the empty request object as the body and answers with a V1LotteryTicket.
     */
    @POST("api/v1/lottery-tickets/draw")
    fun drawLotteryTicket(@Body body: V1DrawLotteryTicketRequest): Observable<V1LotteryTicket>
}
