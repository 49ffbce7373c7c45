/*
 * Holds the block login session: credentials, app keys and the user profile live in
 * BlockDataStore, and every getter here reads them afresh on each access. checkSession validates
 * the config and profile, logs in through UserInteractor when no token is stored, saves the
 * returned credentials, then runs RemoteBlockSyncUseCase before reporting success. startSession
 * and endSession post event logs only while logged in. logout and both sessionClear variants wipe
 * the store and ask ProductConnector to clear product sessions, differing in what they wait for.
 * The update methods write settings into the store, and updateProfile first logs out when the
 * identity changes.
 */
package com.zenrovel.cashblock.business.data.usecase.block.session

import android.content.Context
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.business.data.interact.service.app.AppInteractor
import com.zenrovel.cashblock.business.data.interact.service.user.UserInteractor
import com.zenrovel.cashblock.business.data.store.block.BlockDataStore
import com.zenrovel.cashblock.business.data.usecase.block.R
import com.zenrovel.cashblock.business.data.usecase.block.Settings
import com.zenrovel.cashblock.business.data.usecase.block.remote.RemoteBlockSyncUseCase
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.connect.product.ProductConnector
import com.zenrovel.cashblock.domain.connect.product.ProductConnectorType
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserProfile
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

class SessionUseCase private constructor(private val context: Context) {
    companion object : SingletonContextHolder<SessionUseCase>(::SessionUseCase)

    private val sourceName = "SessionUseCase"
    private val sessionStart = "block:session:start"
    private val sessionEnd = "block:session:end"

    /**
     * Lazy, so the store is fetched on first use rather than during construction.
     */
    private val config: BlockDataStore by lazy {
        BlockDataStore.instance(context)
    }

    /**
     * The getters delegate to the store on every read, so callers holding this object see later
     * updates without rebuilding it.
     */
    val blockConfig: IBlockConfig = object : IBlockConfig {
        override val blockSdkUserId: String
            get() = config.blockSdkUserId

        override val blockAccessToken: String
            get() = config.blockAccessToken

        override val blockAppId: String
            get() = config.blockAppId

        override val blockAppSecret: String
            get() = config.blockAppSecret

        override val blockMetaData: String
            get() = config.blockMetaData

        // Clearing goes through logout, so the log line runs only after the asynchronous store
        // clear completes.
        override fun clearBlockSession() {
            logout {
                Settings.pixel.info(sourceName = sourceName) { "BlockConfig::clearBlockSession" }
            }
        }
    }

    /**
     * Uses the current blockConfig, so the event carries whatever credentials are stored at call
     * time.
     */
    private fun postSession(type: String) {
        AppInteractor.App(context, this.blockConfig).postEventLog(type)
        Settings.pixel.info(sourceName = sourceName) { type }
    }

    /**
     * Built new on each read from the stored user fields; it is not cached.
     */
    val profile: UserProfile
        get() = UserProfile(
            userId = config.blockUserId,
            gender = config.blockUserGender,
            birthYear = config.blockUserBirthYear,
            ageVerifiedType = config.blockUserAgeVerifiedType
        )
    /**
     * A valid profile is not enough: an empty SDK user id or access token makes this false.
     */
    val isLogin: Boolean
        get() = this.profile.isValid()
                && config.blockSdkUserId.isNotEmpty()
                && config.blockAccessToken.isNotEmpty()

    /**
     * Checks run in order: config validity, then profile validity, then either a sync for an
     * existing login or a network login followed by a sync.
     */
    fun checkSession(listener: IBlockLoginAction) {
        if (this.blockConfig.isValid.not()) {
            val message = context.getString(R.string.acb_block_session_message_error)
            listener.onFailure(message)
            return
        }
        // An invalid profile logs out first, and the failure message is sent only inside the
        // logout callback, after the store clear finishes.
        if (this.profile.isValid().not()) {
            Settings.pixel.error(sourceName = sourceName) { "login { profile: ${this.profile} }" }
            logout {
                val message = context.getString(R.string.acb_block_session_message_profile_not_set)
                listener.onFailure(message)
            }
            return
        }
        // With stored credentials the login call is skipped and only synchronization runs before
        // onSuccess.
        if (this.isLogin) {
            RemoteBlockSyncUseCase.instance(context).synchronization(this.blockConfig) {
                listener.onSuccess()
            }
        } else {
            val interactor = UserInteractor.Login(context, blockConfig)
            interactor.putLogin(profile) { result ->
                if (result is InteractDataResult.Success) {
                    Settings.pixel.info(sourceName = sourceName) { "postLogin::Success { result: ${result.contract} }" }
                    // Saved before synchronization, so the blockConfig passed to sync reads the
                    // new SDK user id and token through its live getters.
                    config.update(
                        blockSdkUserId = result.contract.sdkUserID,
                        blockAccessToken = result.contract.blockAccessToken,
                        blockUserAgeVerifiedType = result.contract.ageVerifiedType
                    )
                    RemoteBlockSyncUseCase.instance(context).synchronization(this.blockConfig) {
                        listener.onSuccess()
                    }
                } else if (result is InteractDataResult.Failure) {
                    Settings.pixel.error(sourceName = sourceName) { "postLogin::Failure { result: $result }" }
                    listener.onFailure(result.message)
                }
            }
        }
    }

    /**
     * Nothing is posted unless both the config and login are valid; any exception is caught and
     * logged, so callers never see it.
     */
    fun startSession() {
        runCatching {
            if (this.blockConfig.isValid && this.isLogin) {
                this.postSession(sessionStart)
            }
        }.onFailure { throwable ->
            Settings.pixel.error(throwable, sourceName) { "sessionStart::exception" }
        }
    }

    fun endSession() {
        runCatching {
            if (this.blockConfig.isValid && this.isLogin) {
                this.postSession(sessionEnd)
            }
        }.onFailure { throwable ->
            Settings.pixel.error(throwable, sourceName) { "sessionEnd::exception" }
        }
    }

    /**
     * Starts both product clears without waiting on them and clears the store at once; their
     * callbacks only log.
     */
    fun sessionClear() {
        Settings.pixel.info(sourceName = sourceName) { "sessionClear" }
        ProductConnector.clearProduct(context, ProductConnectorType.ROULETTE) { completed ->
            Settings.pixel.info(sourceName = sourceName) { "ROULETTE::clearSession { completed: $completed }" }
        }
        ProductConnector.clearProduct(context, ProductConnectorType.OFFERWALL) { completed ->
            Settings.pixel.info(sourceName = sourceName) { "OFFERWALL::clearSession { completed: $completed }" }
        }
        config.sessionClear()
    }

    /**
     * Chains the steps: store clear, then ROULETTE, then OFFERWALL, and calls the callback only
     * after all three report back.
     */
    fun sessionClear(callback: () -> Unit) {
        config.sessionClearAsync {
            Settings.pixel.info(sourceName = sourceName) { "sessionClear" }
            ProductConnector.clearProduct(context, ProductConnectorType.ROULETTE) { completed ->
                Settings.pixel.info(sourceName = sourceName) { "ROULETTE::clearSession { completed: $completed }" }
                ProductConnector.clearProduct(context, ProductConnectorType.OFFERWALL) { completed ->
                    Settings.pixel.info(sourceName = sourceName) { "OFFERWALL::clearSession { completed: $completed }" }
                    callback()
                }
            }
        }
    }

    /**
     * The callback runs right after the store clear, without waiting for the PUBLISHER clear to
     * complete.
     */
    fun logout(callback: () -> Unit) {
        config.sessionClearAsync {
            Settings.pixel.info(sourceName = sourceName) { "logout::sessionClearAsync" }
            ProductConnector.clearProduct(context, ProductConnectorType.PUBLISHER) { completed ->
                Settings.pixel.info(sourceName = sourceName) { "publisher::clearSession { completed: $completed }" }
            }
            callback()
        }
    }

    /**
     * Only user id, gender and birth year are compared; for example, a profile matching all three
     * does nothing and keeps the login, and a change to age verification alone is ignored here.
     */
    fun updateProfile(profile: UserProfile) {
        if (profile.userId != config.blockUserId ||
            profile.gender != config.blockUserGender ||
            profile.birthYear != config.blockUserBirthYear
        ) {
            // The new values are written inside the logout callback, so they are stored after the
            // asynchronous clear has finished.
            this.logout {
                config.update(
                    blockUserId = profile.userId,
                    blockUserGender = profile.gender,
                    blockUserBirthYear = profile.birthYear,
                )
            }
        }
    }

    fun updateAgeVerified(ageVerifiedType: AgeVerifiedType) {
        config.update(blockUserAgeVerifiedType = ageVerifiedType)
    }

    /**
     * A plain write with no logout, unlike updateProfile, so stored login credentials are kept.
     */
    fun updateBlock(blockAppId: String, blockAppSecret: String) {
        config.update(blockAppId = blockAppId, blockAppSecret = blockAppSecret)
    }

    fun updateMetaData(metaData: String) {
        config.update(blockMetaData = metaData)
    }

}
