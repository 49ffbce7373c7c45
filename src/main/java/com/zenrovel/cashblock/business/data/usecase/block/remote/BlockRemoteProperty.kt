/*
 * Picks the banner, config and header view settings for the screen being shown out of the block
 * settings held by BlockRemoteSetting. Each getter reads repository.getBlockRemoteSetting() on
 * every call, so results follow any later update on that instance. The ROULETTE service has its
 * own views plus a nested offerwall section, and the OFFERWALL service has a single set. All three
 * view getters share the same branching, so a change to that routing must be repeated in each.
 */
package com.zenrovel.cashblock.business.data.usecase.block.remote

import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockProductType
import com.zenrovel.cashblock.domain.basement.block.BlockServiceType
import com.zenrovel.cashblock.domain.model.remote.entity.item.BannerViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.ConfigViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.HeaderViewSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.OfferwallSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RouletteSetting
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

internal class BlockRemoteProperty private constructor(context: Context) {

    /**
     * Obtained on first use, so BlockRemoteSetting, whose init reads and parses the stored JSON,
     * is not created until a getter runs.
     */
    private val repository: BlockRemoteSetting by lazy {
        BlockRemoteSetting.instance(context)
    }

    /**
     * For ROULETTE, the product chooses the roulette's own banner or the one under
     * roulette.offerwall, and a null product falls back to the roulette banner. For OFFERWALL the
     * product is ignored, so (OFFERWALL, OFFERWALL) and (null, OFFERWALL) both return
     * getOfferwall().bannerView.
     */
    fun getBannerViewProperty(
        blockProductType: BlockProductType? = null,
        blockServiceType: BlockServiceType,
    ): BannerViewSetting {
        return when (blockServiceType) {
            BlockServiceType.ROULETTE -> {
                blockProductType?.let {
                    when (it) {
                        BlockProductType.ROULETTE -> getRoulette().bannerView
                        BlockProductType.OFFERWALL -> getRoulette().offerwall.bannerView
                    }
                } ?: getRoulette().bannerView
            }

            BlockServiceType.OFFERWALL -> getOfferwall().bannerView
        }
    }

    /**
     * Same routing as the banner, so (OFFERWALL, ROULETTE) yields
     * getRoulette().offerwall.configView, not getOfferwall().configView.
     */
    fun getConfigViewProperty(
        blockProductType: BlockProductType? = null,
        blockServiceType: BlockServiceType,
    ): ConfigViewSetting {
        return when (blockServiceType) {
            BlockServiceType.ROULETTE -> {
                blockProductType?.let {
                    when (it) {
                        BlockProductType.ROULETTE -> getRoulette().configView
                        BlockProductType.OFFERWALL -> getRoulette().offerwall.configView
                    }
                } ?: getRoulette().configView
            }

            BlockServiceType.OFFERWALL -> getOfferwall().configView
        }
    }

    /**
     * Same routing again: a product of OFFERWALL gets a different header source depending on the
     * service type.
     */
    fun getHeaderViewProperty(
        blockProductType: BlockProductType? = null,
        blockServiceType: BlockServiceType,
    ): HeaderViewSetting {
        return when (blockServiceType) {
            BlockServiceType.ROULETTE -> {
                blockProductType?.let {
                    when (it) {
                        BlockProductType.ROULETTE -> getRoulette().headerView
                        BlockProductType.OFFERWALL -> getRoulette().offerwall.headerView
                    }
                } ?: getRoulette().headerView
            }

            BlockServiceType.OFFERWALL -> getOfferwall().headerView
        }
    }

    // ------------------------------------------------------------------------------------------ //

    fun getAppAllowAgeVerification() = repository.getBlockRemoteSetting().appInfoSetting.allowAgeVerification
    fun getAppName() = repository.getBlockRemoteSetting().appInfoSetting.appName
    fun getAppStoreUrl() = repository.getBlockRemoteSetting().appInfoSetting.appStoreUrl
    fun getOfferwall(): OfferwallSetting = repository.getBlockRemoteSetting().offerwallSetting
    fun getRoulette(): RouletteSetting = repository.getBlockRemoteSetting().rouletteSetting

    companion object : SingletonContextHolder<BlockRemoteProperty>(::BlockRemoteProperty)
}
