/*
 * Wraps advertising server calls so that each method builds one BehaviorExecutor request and runs
 * it right away. Four nested classes extend InteractDataContract and group the calls: ad unit
 * lookup, banner direct reward, the reward CPC campaign calls and offerwall events. Each class
 * creates one behavior holder lazily from behaviorContext. For each call it takes the matching
 * member's value as the receiver of an apply block in which the request is built. Each request
 * wraps the caller's lambda in a typed callback that hands the outcome to sendResponse. RewardCPC
 * and Ofw take an InteractServiceType when they are built and send it with most of their requests.
 */
package com.zenrovel.cashblock.business.data.interact.service.advertising

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.business.data.behavior.service.advertising.AdUnitBehavior
import com.zenrovel.cashblock.business.data.behavior.service.advertising.BannerBehavior
import com.zenrovel.cashblock.business.data.behavior.service.advertising.OfwBehavior
import com.zenrovel.cashblock.business.data.behavior.service.advertising.RewardCPCBehavior
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.adunit.AdUnitCallback
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner.BannerDirectRewardGetCallback
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner.BannerDirectRewardPostCallback
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.OfwAvailableRewardCallback
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.OfwClickCallback
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.OfwCloseCallback
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.OfwConversionCallback
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.OfwImpressionCallback
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.OfwListCallback
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.OfwTabsCallback
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.RewardCPCCampaignCallback
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.RewardCPCCompleteCallback
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.RewardCPCParticipateCallback
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.adunit.AdUnitResponse
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.banner.BannerDirectRewardResponse
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.OfwAvailableRewardResponse
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.OfwClickResponse
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.OfwImpressionResponse
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.OfwListResponse
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.OfwTabsResponse
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc.RewardCPCCampaignResponse
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc.RewardCPCParticipateResponse
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.business.data.interact.basement.InteractServiceType
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitData
import com.zenrovel.cashblock.domain.model.banner.entity.BannerDirectRewardData
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCCampaignData
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCParticipateData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwAvailableRewardData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwClickData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwImpressionItemData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwListData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwTabData

/**
 * A plain namespace object that holds no state. Callers create the nested interactor classes
 * themselves, each with its own Context and IBlockConfig.
 */
object AdvertisingInteractor {

    /**
     * Looks up an ad unit for a placement, sending a BASIC token and the fixed ADCASH service type
     * rather than a service type passed in at construction.
     */
    class ADUnit(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {

        /**
         * Built the first time a method reads it. Kotlin's default lazy is synchronized, so
         * concurrent first calls still get a single AdUnitBehavior for this interactor.
         */
        private val behavior: AdUnitBehavior by lazy { AdUnitBehavior(behaviorContext) }

        /**
         * Each call builds and runs a fresh request, so repeated calls send repeated requests and
         * nothing is cached here. The result reaches the caller only through the response lambda.
         */
        fun retrieveADUnit(
            placementId: String,
            response: (InteractDataResult<AdsUnitData>) -> Unit
        ) {
            // Inside apply, the value is the closest implicit receiver. Names such as base and
            // sendResponse are looked up on it first and then on this interactor.
            behavior.adUnit.value.apply {
                // The executor is built and its execute is called at once, and no reference to it
                // is kept. The GET arguments are appID, the ADCASH serviceID and the caller's
                // placementID.
                BehaviorExecutor(
                    context = base.context,
                    appId = base.appId,
                    blockTokenType = BlockTokenType.BASIC,
                    behaviorVerifier = base.behaviorVerifier,

                    requestUrl = "advertising/appADUnit",
                    acceptVersion = "1.0.0",
                    method = BehaviorExecutor.Method.GET,
                    argsBody = hashMapOf(
                        "appID" to base.appId,
                        "serviceID" to InteractServiceType.ADCASH.value,
                        "placementID" to placementId
                    ),
                    responseClass = AdUnitResponse::class.java,
                    responseCallback = AdUnitCallback {
                        // Hands the callback's argument and the caller's lambda to sendResponse.
                        // This is the only path by which AdsUnitData or a failure reaches the
                        // caller.
                        sendResponse(it, response)
                    }
                ).execute()
            }
        }
    }

    /**
     * Banner direct reward calls. Both methods use the same URL and version with a BEARER token,
     * and only the HTTP method and the response class tell them apart.
     */
    class Banner(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        /**
         * Created once per Banner instance on first use and shared by both methods.
         */
        private val behavior: BannerBehavior by lazy { BannerBehavior(behaviorContext) }

        /**
         * POSTs with no argsBody and expects ResVoid, so a successful result carries Unit and no
         * data.
         */
        fun postDirectReward(response: (InteractDataResult<Unit>) -> Unit) {
            // Uses the directRewardPost member, not directRewardGet. Swapping the two would pair
            // the callback with the other call's behavior holder.
            behavior.directRewardPost.value.apply {
                BehaviorExecutor(
                    context = base.context,
                    appId = base.appId,
                    blockTokenType = BlockTokenType.BEARER,
                    behaviorVerifier = base.behaviorVerifier,

                    requestUrl = "advertising/banner/direct/reward",
                    acceptVersion = "1.0.0",
                    method = BehaviorExecutor.Method.POST,
                    responseClass = ResVoid::class.java,
                    responseCallback = BannerDirectRewardPostCallback { sendResponse(it, response) }
                ).execute()
            }
        }

        /**
         * GET on the same path as postDirectReward, parsed into BannerDirectRewardResponse and
         * delivered as BannerDirectRewardData.
         */
        fun retrieveDirectReward(response: (InteractDataResult<BannerDirectRewardData>) -> Unit) {
            // No argsBody is passed, so the request relies on whatever the executor adds from
            // appId and the token.
            behavior.directRewardGet.value.apply {
                BehaviorExecutor(
                    context = base.context,
                    appId = base.appId,
                    blockTokenType = BlockTokenType.BEARER,
                    behaviorVerifier = base.behaviorVerifier,

                    requestUrl = "advertising/banner/direct/reward",
                    acceptVersion = "1.0.0",
                    method = BehaviorExecutor.Method.GET,
                    responseClass = BannerDirectRewardResponse::class.java,
                    responseCallback = BannerDirectRewardGetCallback { sendResponse(it, response) }
                ).execute()
            }
        }
    }

    /**
     * Reward CPC calls, all sent to the same path at version 1.2.0 and told apart by POST, PUT or
     * GET. The service type given here is sent as blockServiceID on every one of these requests.
     */
    class RewardCPC(
        context: Context,
        blockConfig: IBlockConfig,
        private val interactorServiceType: InteractServiceType
    ) : InteractDataContract(context, blockConfig) {

        /**
         * Holds one behavior per call type (participate, complete, campaign), created together on
         * first access.
         */
        private val behavior: RewardCPCBehavior by lazy { RewardCPCBehavior(behaviorContext) }

        /**
         * POSTs participation for a cpcID from this device. No shown code checks that
         * retrieveRewardCampaign ran first, so any order among the three calls is the caller's
         * concern.
         */
        fun postRewardParticipate(
            deviceAdid: String,
            cpcId: String,
            response: (InteractDataResult<RewardCPCParticipateData>) -> Unit
        ) {
            // Each method reads a different member of behavior, so the three call types keep
            // separate holders even though they share one URL.
            behavior.participate.value.apply {
                BehaviorExecutor(
                    context = base.context,
                    appId = base.appId,
                    blockTokenType = BlockTokenType.BEARER,
                    behaviorVerifier = base.behaviorVerifier,

                    requestUrl = "advertising/rewardCPC",
                    acceptVersion = "1.2.0",
                    method = BehaviorExecutor.Method.POST,
                    argsBody = hashMapOf(
                        "cpcID" to cpcId,
                        "deviceADID" to deviceAdid,
                        "blockServiceID" to interactorServiceType.value
                    ).apply {
                        // metaData is added only when it is non-empty. With empty metaData the
                        // body has exactly three keys: cpcID, deviceADID and blockServiceID.
                        if (base.behaviorVerifier.metaData.isNotEmpty()) {
                            put("metaData", base.behaviorVerifier.metaData)
                        }
                    },
                    responseClass = RewardCPCParticipateResponse::class.java,
                    responseCallback = RewardCPCParticipateCallback {
                        sendResponse(it, response)
                    }
                ).execute()
            }
        }

        /**
         * PUT with clickID and blockServiceID, returning Unit on success. The clickId comes from
         * the caller, and nothing here ties it to an earlier participate result.
         */
        fun putRewardComplete(clickId: String, response: (InteractDataResult<Unit>) -> Unit) {
            behavior.complete.value.apply {
                BehaviorExecutor(
                    context = base.context,
                    appId = base.appId,
                    blockTokenType = BlockTokenType.BEARER,
                    behaviorVerifier = base.behaviorVerifier,

                    requestUrl = "advertising/rewardCPC",
                    acceptVersion = "1.2.0",
                    method = BehaviorExecutor.Method.PUT,
                    argsBody = hashMapOf(
                        "clickID" to clickId,
                        "blockServiceID" to interactorServiceType.value
                    ),
                    responseClass = ResVoid::class.java,
                    responseCallback = RewardCPCCompleteCallback { sendResponse(it, response) }
                ).execute()
            }
        }

        /**
         * GET keyed by device ADID and service type. Unlike participate, metaData is never added
         * to this body.
         */
        fun retrieveRewardCampaign(
            deviceAdid: String,
            response: (InteractDataResult<RewardCPCCampaignData>) -> Unit
        ) {
            behavior.campaign.value.apply {
                BehaviorExecutor(
                    context = base.context,
                    appId = base.appId,
                    blockTokenType = BlockTokenType.BEARER,
                    behaviorVerifier = base.behaviorVerifier,

                    requestUrl = "advertising/rewardCPC",
                    acceptVersion = "1.2.0",
                    method = BehaviorExecutor.Method.GET,
                    argsBody = hashMapOf(
                        "deviceADID" to deviceAdid,
                        "blockServiceID" to interactorServiceType.value
                    ),
                    responseClass = RewardCPCCampaignResponse::class.java,
                    responseCallback = RewardCPCCampaignCallback { sendResponse(it, response) }
                ).execute()
            }
        }
    }

    /**
     * Offerwall calls: click, close, conversion, impression, available reward, list and tabs. All
     * use a BEARER token except retrieveTabs, which uses BASIC and sends appID instead of the
     * service type.
     */
    class Ofw(
        context: Context,
        blockConfig: IBlockConfig,
        private val interactorServiceType: InteractServiceType
    ) : InteractDataContract(context, blockConfig) {

        /**
         * One OfwBehavior per Ofw instance, built on first call and reused by all seven methods.
         */
        private val behavior: OfwBehavior by lazy { OfwBehavior(behaviorContext) }

        /**
         * The three required IDs and blockServiceID are always sent. Each optional device field is
         * added only when non-null, and metaData only when non-empty.
         */
        fun postClick(
            deviceAdid: String,
            advertiseId: String,
            impressionId: String,
            deviceId: String? = null,
            deviceModel: String? = null,
            deviceNetwork: String? = null,
            deviceOS: String? = null,
            deviceCarrier: String? = null,
            response: (InteractDataResult<OfwClickData>) -> Unit
        ) {
            behavior.click.value.apply {
                BehaviorExecutor(
                    context = base.context,
                    appId = base.appId,
                    blockTokenType = BlockTokenType.BEARER,
                    behaviorVerifier = base.behaviorVerifier,

                    requestUrl = "advertising/offerwall/click",
                    acceptVersion = "1.0.0",
                    method = BehaviorExecutor.Method.POST,
                    argsBody = hashMapOf(
                        "deviceADID" to deviceAdid,
                        "advertiseID" to advertiseId,
                        "impressionID" to impressionId,
                        "blockServiceID" to interactorServiceType.value
                    ).apply {
                        // A null optional is left out rather than sent as null. For example, with
                        // deviceId "x" and every other optional null, the body holds five keys
                        // (deviceADID, advertiseID, impressionID, blockServiceID, deviceID), plus
                        // metaData if it is non-empty.
                        deviceId?.let {
                            put("deviceID", it)
                        }
                        deviceModel?.let {
                            put("deviceModel", it)
                        }
                        deviceNetwork?.let {
                            put("deviceNetwork", it)
                        }
                        deviceOS?.let {
                            put("deviceOS", it)
                        }
                        deviceCarrier?.let {
                            put("deviceCarrier", it)
                        }
                        // The same metaData rule as in postRewardParticipate. Among the offerwall
                        // calls, only postClick applies it.
                        if (base.behaviorVerifier.metaData.isNotEmpty()) {
                            put("metaData", base.behaviorVerifier.metaData)
                        }
                    },
                    responseClass = OfwClickResponse::class.java,
                    responseCallback = OfwClickCallback { sendResponse(it, response) }
                ).execute()
            }
        }

        /**
         * The body carries only advertiseID, with no service type or device fields. The call
         * returns Unit through ResVoid.
         */
        fun postClose(
            advertiseId: String,
            response: (InteractDataResult<Unit>) -> Unit
        ) {
            behavior.close.value.apply {
                BehaviorExecutor(
                    context = base.context,
                    appId = base.appId,
                    blockTokenType = BlockTokenType.BEARER,
                    behaviorVerifier = base.behaviorVerifier,

                    requestUrl = "advertising/offerwall/close",
                    acceptVersion = "1.0.0",
                    method = BehaviorExecutor.Method.POST,
                    argsBody = hashMapOf(
                        "advertiseID" to advertiseId
                    ),
                    responseClass = ResVoid::class.java,
                    responseCallback = OfwCloseCallback { sendResponse(it, response) }
                ).execute()
            }
        }

        /**
         * Sends deviceADID, advertiseID, clickID and blockServiceID. Only deviceID and
         * deviceNetwork are optional here; the other device fields accepted by postClick are not
         * taken.
         */
        fun postConversion(
            deviceAdid: String,
            advertiseId: String,
            clickId: String,
            deviceId: String? = null,
            deviceNetwork: String? = null,
            response: (InteractDataResult<Unit>) -> Unit
        ) {
            behavior.conversion.value.apply {
                BehaviorExecutor(
                    context = base.context,
                    appId = base.appId,
                    blockTokenType = BlockTokenType.BEARER,
                    behaviorVerifier = base.behaviorVerifier,

                    requestUrl = "advertising/offerwall/conversion",
                    acceptVersion = "1.0.0",
                    method = BehaviorExecutor.Method.POST,
                    argsBody = hashMapOf(
                        "deviceADID" to deviceAdid,
                        "advertiseID" to advertiseId,
                        "clickID" to clickId,
                        "blockServiceID" to interactorServiceType.value
                    ).apply {
                        // Keys are added only for non-null values. With both optionals null the
                        // body has exactly four entries.
                        deviceId?.let {
                            put("deviceID", it)
                        }
                        deviceNetwork?.let {
                            put("deviceNetwork", it)
                        }
                    },
                    responseClass = ResVoid::class.java,
                    responseCallback = OfwConversionCallback { sendResponse(it, response) }
                ).execute()
            }
        }

        /**
         * Reports an impression for one advertiseID and returns OfwImpressionItemData, parsed from
         * OfwImpressionResponse.
         */
        fun postImpression(
            advertiseId: String,
            response: (InteractDataResult<OfwImpressionItemData>) -> Unit
        ) {
            behavior.impression.value.apply {
                BehaviorExecutor(
                    context = base.context,
                    appId = base.appId,
                    blockTokenType = BlockTokenType.BEARER,
                    behaviorVerifier = base.behaviorVerifier,

                    requestUrl = "advertising/offerwall/impression",
                    acceptVersion = "1.0.0",
                    method = BehaviorExecutor.Method.POST,
                    argsBody = hashMapOf(
                        "advertiseID" to advertiseId,
                        "blockServiceID" to interactorServiceType.value
                    ),
                    responseClass = OfwImpressionResponse::class.java,
                    responseCallback = OfwImpressionCallback { sendResponse(it, response) }
                ).execute()
            }
        }

        /**
         * Sends the service type under the key serviceID, not blockServiceID as the other Ofw
         * calls do, together with the device ADID.
         */
        fun retrieveAvailableReward(
            deviceAdid: String,
            response: (InteractDataResult<OfwAvailableRewardData>) -> Unit
        ) {
            behavior.availableReward.value.apply {
                BehaviorExecutor(
                    context = base.context,
                    appId = base.appId,
                    blockTokenType = BlockTokenType.BEARER,
                    behaviorVerifier = base.behaviorVerifier,

                    requestUrl = "advertising/offerwalls/available",
                    acceptVersion = "1.0.0",
                    method = BehaviorExecutor.Method.GET,
                    argsBody = hashMapOf(
                        "deviceADID" to deviceAdid,
                        "serviceID" to interactorServiceType.value
                    ),
                    responseClass = OfwAvailableRewardResponse::class.java,
                    responseCallback = OfwAvailableRewardCallback { sendResponse(it, response) }
                ).execute()
            }
        }

        /**
         * Uses acceptVersion 1.2.0, while the other offerwall calls here use 1.0.0. tabId is
         * optional.
         */
        fun retrieveList(
            tabId: String? = null,
            response: (InteractDataResult<OfwListData>) -> Unit
        ) {
            behavior.list.value.apply {
                BehaviorExecutor(
                    context = base.context,
                    appId = base.appId,
                    blockTokenType = BlockTokenType.BEARER,
                    behaviorVerifier = base.behaviorVerifier,

                    requestUrl = "advertising/offerwalls",
                    acceptVersion = "1.2.0",
                    method = BehaviorExecutor.Method.GET,
                    argsBody = hashMapOf(
                        "blockServiceID" to interactorServiceType.value
                    ).apply {
                        // When tabId is null the body holds only blockServiceID.
                        tabId?.let {
                            put("tabID", it)
                        }
                    },
                    responseClass = OfwListResponse::class.java,
                    responseCallback = OfwListCallback { sendResponse(it, response) }
                ).execute()
            }
        }

        /**
         * Returns the offerwall tabs as a list of OfwTabData. It is the only Ofw method that does
         * not use interactorServiceType.
         */
        fun retrieveTabs(
            response: (InteractDataResult<List<OfwTabData>>) -> Unit
        ) {
            // Sent with a BASIC token and appID as its only argument, the same pattern as
            // ADUnit.retrieveADUnit.
            behavior.tabs.value.apply {
                BehaviorExecutor(
                    context = base.context,
                    appId = base.appId,
                    blockTokenType = BlockTokenType.BASIC,
                    behaviorVerifier = base.behaviorVerifier,

                    requestUrl = "advertising/offerwall/tabs",
                    acceptVersion = "1.0.0",
                    method = BehaviorExecutor.Method.GET,
                    argsBody = hashMapOf(
                        "appID" to base.appId
                    ),
                    responseClass = OfwTabsResponse::class.java,
                    responseCallback = OfwTabsCallback { sendResponse(it, response) }
                ).execute()
            }
        }
    }
}
