/*
 * Base class for data sources that call the behavior layer and hand the results upward. It builds
 * a BehaviorContext from the Android Context and an IBlockConfig, with a verifier that reads
 * credentials from that config. sendResponse turns each BehaviorResult into an InteractDataResult:
 * Success keeps its contract, and Failure keeps status, message and error code.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.basement.entity.BlockDataBehaviorVerifier

abstract class InteractDataContract(
    private val context: Context,
    private val blockConfig: IBlockConfig
) {

    /**
     * Each getter reads blockConfig when it is called, so changes to the config show up on later
     * requests.
     */
    private val blockDataBehaviorVerifier: BlockDataBehaviorVerifier =
        object : BlockDataBehaviorVerifier() {
            override fun getAppId(): String = blockConfig.blockAppId
            override fun getAppSecret(): String = blockConfig.blockAppSecret
            override fun getToken(): String = blockConfig.blockAccessToken
            override fun getMetaData(): String = blockConfig.blockMetaData
            // A 401-type outcome clears the stored session through blockConfig. The forbidden and
            // inspection hooks below do nothing.
            override fun actionUnauthorized() = blockConfig.clearBlockSession()
            override fun actionForbidden() {}
            override fun actionInspection() {}
        }

    /**
     * A new BehaviorContext is built on every read, so appId reflects the config at that moment.
     */
    val behaviorContext: BehaviorContext
        get() = BehaviorContext(
            context = context,
            appId = blockConfig.blockAppId,
            behaviorVerifier = blockDataBehaviorVerifier
        )

    /**
     * The callback gets the converted result; the input is checked for Success first, then
     * Failure.
     */
    fun <T> sendResponse(
        behaviorResult: BehaviorResult<T>,
        responseResult: (result: InteractDataResult<T>) -> Unit
    ) {
        when (behaviorResult) {
            is BehaviorResult.Success -> {
                responseResult(sendSuccess(behaviorResult))
            }

            is BehaviorResult.Failure -> {
                responseResult(sendFailure(behaviorResult))
            }
        }
    }

    fun <T, R> sendFailure(failure: BehaviorResult.Failure<R>): InteractDataResult.Failure<T> {
        // Named arguments matter here because postFailure takes error before message, both as
        // Strings. For example, statusCode goes to status, errorCode to error and message to
        // message. The value type R is dropped, so the Failure can be retyped to any T.
        return InteractDataResult.postFailure(
            status = failure.statusCode,
            message = failure.message,
            error = failure.errorCode
        )
    }

    fun <T> sendSuccess(success: BehaviorResult.Success<T>): InteractDataResult.Success<T> {
        return InteractDataResult.postSuccess(success.contract)
    }
}
