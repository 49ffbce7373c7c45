/*
 * Wraps the roulette endpoints. getGames lists the games for the app, getGame loads one game by
 * rouletteID, getRanking reads the ranking, and postParticipate enters the current user into a
 * game. All four use BEARER authorization and read the app ID, plus the user ID for participation,
 * from shared settings at call time. Each reply is parsed into the response class passed to
 * enqueue and handed to the callback.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.ResParticipateRoulette
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.ResRanking
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.ResRouletteGame
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.ResRouletteGames
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal object ApiRoulette {
    fun getGame(rouletteID: String, response: IEnvelopeCallback<ResRouletteGame>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/roulette/game",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "rouletteID" to rouletteID
            )
        ).enqueue(ResRouletteGame::class.java, response)
    }

    /**
     * Uses API version 1.1.0, while the other roulette calls here use 1.0.0.
     */
    fun getGames(response: IEnvelopeCallback<ResRouletteGames>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/roulette/games",
            version = "1.1.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID
            )
        ).enqueue(ResRouletteGames::class.java, response)
    }

    /**
     * Leaves out bodyArgs, so Envelope's default for that parameter applies, and this method
     * itself adds no app or user ID.
     */
    fun getRanking(response: IEnvelopeCallback<ResRanking>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/roulette/ranking",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null
        ).enqueue(ResRanking::class.java, response)
    }

    /**
     * This is the only roulette call that includes the user ID, sent together with the app ID and
     * the chosen rouletteID.
     */
    fun postParticipate(rouletteID: String, response: IEnvelopeCallback<ResParticipateRoulette>) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/roulette/participate",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID,
                "rouletteID" to rouletteID
            )
        ).enqueue(ResParticipateRoulette::class.java, response)
    }
}
