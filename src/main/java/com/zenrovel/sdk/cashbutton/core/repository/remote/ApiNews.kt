/*
 * Fetches news content and reports news rewards. getNewsList pages through the contents, getNews
 * loads one item, and postNewsReward reports an item for the current user. Each builds a BEARER
 * Envelope and enqueues it with the class its callback expects. App and user IDs are read from
 * shared settings when the method runs.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.news.ResNews
import com.zenrovel.sdk.cashbutton.core.entity.network.response.news.ResNewsList
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal object ApiNews {
    fun getNews(newsID: String, response: IEnvelopeCallback<ResNews>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/news/content",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "newsID" to newsID,
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID
            )
        ).enqueue(ResNews::class.java, response)
    }

    /**
     * Sends only the page number, with no app or user ID, and page goes into the map as an Int,
     * unlike the string IDs elsewhere. The defaulted page comes before response, so a caller who
     * relies on page 1 must pass response by name.
     */
    fun getNewsList(page: Int = 1, response: IEnvelopeCallback<ResNewsList>) {
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/news/contents",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "page" to page
            )
        ).enqueue(ResNewsList::class.java, response)
    }

    /**
     * Sends the same three fields as getNews, but as a POST to the reward path.
     */
    fun postNewsReward(newsID: String, response: IEnvelopeCallback<ResVoid>) {
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/news/reward",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            null,
            bodyArgs = hashMapOf(
                "newsID" to newsID,
                "appID" to CashButtonSetting.appID,
                "userID" to AppConstants.Account.userID
            )
        ).enqueue(ResVoid::class.java, response)
    }
}
