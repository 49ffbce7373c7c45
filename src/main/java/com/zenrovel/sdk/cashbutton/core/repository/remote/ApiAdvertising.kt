/*
 * Wraps each advertising endpoint of the server in one function that builds an Envelope from an
 * HTTP method, a path, an API version, an authorization type and a map of body arguments, then
 * calls enqueue on it with a response class and the caller's callback. The object holds no state
 * of its own: appID and userID are read from CashButtonSetting and AppConstants.Account each time
 * a function runs, so a change to them shows up on the next call. Several paths are shared by two
 * or three functions that differ only in HTTP method, arguments and response class, such as
 * banner/direct/internal and advertiseBox.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.request.advertising.ReqOfferWallClick
import com.zenrovel.sdk.cashbutton.core.entity.network.request.advertising.ReqOfferWallConversion
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResCheckDirectBanner
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResExternal
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResNoRewardCpc
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResOfferWallAvailableReward
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResOfferWallClick
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResOfferWallImpression
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResOfferWallList
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResOfferwallTab
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResRandomReward
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResRandomRewardParticipate
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResRewardCpcClick
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResRewardExternalCpc
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResRewardInternalCpc
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.widget.dashboard.ResDashboardOfferWall

/**
 * Every function returns whatever Envelope.enqueue returns, and passes enqueue the response class
 * that matches the type parameter of the IEnvelopeCallback it receives.
 */
internal object ApiAdvertising {

    /**
     * Uses GET on the same path that postBannerDirectReward posts to, and sends appID, userID and
     * bannerID. The bannerID key is always present because the parameter defaults to an empty
     * string. The unnamed null is Envelope's fifth constructor argument, passed by position here
     * as in every call in this object.
     */
    fun getBannerDirectReward(
        bannerID: String = "",
        response: IEnvelopeCallback<ResCheckDirectBanner>,
    ) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/advertising/banner/direct/reward",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "bannerID" to bannerID
        )
    ).enqueue(ResCheckDirectBanner::class.java, response = response)

    /**
     * Sends only appID, with no userID, under API version 1.1.0.
     */
    fun getExternal(response: IEnvelopeCallback<ResExternal>) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/advertising/external",
        version = "1.1.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf("appID" to CashButtonSetting.appID)
    ).enqueue(ResExternal::class.java, response = response)

    /**
     * This GET uses version 1.1.0, while postExternalRewardCpc on the same path uses 1.0.0. It
     * sends only deviceADID, without appID or userID.
     */
    fun getExternalRewardCpc(
        deviceADID: String,
        response: IEnvelopeCallback<ResRewardExternalCpc>,
    ) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/advertising/banner/direct/external",
        version = "1.1.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf("deviceADID" to deviceADID)
    ).enqueue(ResRewardExternalCpc::class.java, response = response)

    /**
     * Uses version 1.1.0 on the path that postInternalRewardCpc and putInternalRewardCpc also use.
     * It sends appID, userID, deviceADID and bannerID, and bannerID defaults to an empty string.
     */
    fun getInternalRewardCpc(
        deviceADID: String,
        bannerID: String = "",
        response: IEnvelopeCallback<ResRewardInternalCpc>,
    ) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/advertising/banner/direct/internal",
        version = "1.1.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "deviceADID" to deviceADID,
            "bannerID" to bannerID,
        )
    ).enqueue(ResRewardInternalCpc::class.java, response = response)

    /**
     * Sends only deviceADID, on a path that ends in cpm, and passes ResNoRewardCpc to enqueue as
     * the response class.
     */
    fun getNoRewardCpc(
        deviceADID: String,
        response: IEnvelopeCallback<ResNoRewardCpc>,
    ) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/advertising/banner/direct/cpm",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf("deviceADID" to deviceADID)
    ).enqueue(ResNoRewardCpc::class.java, response = response)

    /**
     * The response class ResDashboardOfferWall comes from the widget.dashboard package rather than
     * from the advertising response entities the other functions use.
     */
    fun getDashboardOfferWall(response: IEnvelopeCallback<ResDashboardOfferWall>) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/advertising/offerwall/dashboard",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID
        )
    ).enqueue(ResDashboardOfferWall::class.java, response = response)

    /**
     * The only call in this object that uses BASIC authorization instead of BEARER. It sends appID
     * without userID.
     */
    fun getOfferwallTabs(response: IEnvelopeCallback<ResOfferwallTab>) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/advertising/offerwall/tabs",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BASIC,
        null,
        bodyArgs = hashMapOf("appID" to CashButtonSetting.appID)
    ).enqueue(ResOfferwallTab::class.java, response = response)

    /**
     * Uses API version 1.2.0, the highest in this object, and sends appID and userID.
     */
    fun getOfferwalls(response: IEnvelopeCallback<ResOfferWallList>) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/advertising/offerwalls",
        version = "1.2.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
        )
    ).enqueue(ResOfferWallList::class.java, response = response)

    /**
     * Takes the same arguments and authorization as getOfferwalls, but on the offerwalls/available
     * path with version 1.0.0.
     */
    fun getOfferwallsAvailableReward(response: IEnvelopeCallback<ResOfferWallAvailableReward>) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/advertising/offerwalls/available",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
        )
    ).enqueue(ResOfferWallAvailableReward::class.java, response = response)

    /**
     * Uses GET on advertiseBox and sends only deviceADID. postRandomRewardParticipate (POST) and
     * putRandomReward (PUT) use the same path.
     */
    fun getRandomReward(
        deviceADID: String,
        response: IEnvelopeCallback<ResRandomReward>,
    ) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/advertising/advertiseBox",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf("deviceADID" to deviceADID)
    ).enqueue(ResRandomReward::class.java, response = response)

    /**
     * POST counterpart of getBannerDirectReward, with the same path, version and body. ResVoid is
     * the response class.
     */
    fun postBannerDirectReward(
        bannerID: String = "",
        response: IEnvelopeCallback<ResVoid>,
    ) = Envelope(
        method = Envelope.MethodType.POST,
        path = "/advertising/banner/direct/reward",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "bannerID" to bannerID
        )
    ).enqueue(ResVoid::class.java, response = response)

    /**
     * The GET on this path sends only deviceADID, but this POST adds appID, userID and bannerID.
     * Because bannerID has a default and comes first, a caller that skips it must pass deviceADID
     * by name.
     */
    fun postExternalRewardCpc(
        bannerID: String = "",
        deviceADID: String,
        response: IEnvelopeCallback<ResVoid>,
    ) = Envelope(
        method = Envelope.MethodType.POST,
        path = "/advertising/banner/direct/external",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "bannerID" to bannerID,
            "deviceADID" to deviceADID
        )
    ).enqueue(ResVoid::class.java, response = response)

    /**
     * Sends cpcID and deviceADID along with appID and userID, and uses ResRewardCpcClick as the
     * response class. putInternalRewardCpc on the same path takes a clickID instead.
     */
    fun postInternalRewardCpc(
        cpcID: String,
        deviceADID: String,
        response: IEnvelopeCallback<ResRewardCpcClick>,
    ) = Envelope(
        method = Envelope.MethodType.POST,
        path = "/advertising/banner/direct/internal",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "cpcID" to cpcID,
            "deviceADID" to deviceADID
        )
    ).enqueue(ResRewardCpcClick::class.java, response = response)

    /**
     * The body comes entirely from reqEntity.getBodyArgs(). This function adds neither appID nor
     * userID itself, so the request entity decides which keys are sent.
     */
    fun postOfferwallClick(
        reqEntity: ReqOfferWallClick,
        response: IEnvelopeCallback<ResOfferWallClick>,
    ) = Envelope(
        method = Envelope.MethodType.POST,
        path = "/advertising/offerwall/click",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = reqEntity.getBodyArgs()
    ).enqueue(ResOfferWallClick::class.java, response = response)

    /**
     * Sends appID, userID and advertiseID, with ResVoid as the response class.
     */
    fun postOfferwallClose(
        advertiseID: String,
        response: IEnvelopeCallback<ResVoid>,
    ) = Envelope(
        method = Envelope.MethodType.POST,
        path = "/advertising/offerwall/close",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "advertiseID" to advertiseID
        )
    ).enqueue(ResVoid::class.java, response = response)

    /**
     * As in postOfferwallClick, the body comes only from reqEntity.getBodyArgs(), but here the
     * response class is ResVoid.
     */
    fun postOfferwallConversion(
        reqEntity: ReqOfferWallConversion,
        response: IEnvelopeCallback<ResVoid>,
    ) = Envelope(
        method = Envelope.MethodType.POST,
        path = "/advertising/offerwall/conversion",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = reqEntity.getBodyArgs()
    ).enqueue(ResVoid::class.java, response = response)

    /**
     * Sends the same body as postOfferwallClose (appID, userID, advertiseID) on the impression
     * path, with ResOfferWallImpression as the response class.
     */
    fun postOfferwallImpression(
        advertiseID: String,
        response: IEnvelopeCallback<ResOfferWallImpression>,
    ) = Envelope(
        method = Envelope.MethodType.POST,
        path = "/advertising/offerwall/impression",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "advertiseID" to advertiseID
        )
    ).enqueue(ResOfferWallImpression::class.java, response = response)

    /**
     * This POST on advertiseBox sends deviceADID and advertiseID and leaves out appID and userID.
     */
    fun postRandomRewardParticipate(
        deviceADID: String,
        advertiseID: String,
        response: IEnvelopeCallback<ResRandomRewardParticipate>,
    ) = Envelope(
        method = Envelope.MethodType.POST,
        path = "/advertising/advertiseBox",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "deviceADID" to deviceADID,
            "advertiseID" to advertiseID
        )
    ).enqueue(ResRandomRewardParticipate::class.java, response = response)

    /**
     * PUT on banner/direct/internal with only clickID in the body.
     */
    fun putInternalRewardCpc(
        clickID: String,
        response: IEnvelopeCallback<ResVoid>,
    ) = Envelope(
        method = Envelope.MethodType.PUT,
        path = "/advertising/banner/direct/internal",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf("clickID" to clickID)
    ).enqueue(ResVoid::class.java, response = response)

    /**
     * PUT on advertiseBox with only clickID in the body, the same shape as putInternalRewardCpc on
     * a different path.
     */
    fun putRandomReward(
        clickID: String,
        response: IEnvelopeCallback<ResVoid>,
    ) = Envelope(
        method = Envelope.MethodType.PUT,
        path = "/advertising/advertiseBox",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf("clickID" to clickID)
    ).enqueue(ResVoid::class.java, response = response)

}
