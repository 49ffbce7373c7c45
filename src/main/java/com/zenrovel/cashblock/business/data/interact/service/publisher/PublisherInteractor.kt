/*
 * Starts publisher initialization through PublisherDataBehavior.Publisher. The caller's
 * identifiers go to the behavior's initializer, and the resulting BehaviorResult is passed with
 * the caller's callback to the inherited sendResponse. The behavior is created lazily on the first
 * call.
 */
package com.zenrovel.cashblock.business.data.interact.service.publisher

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.publisher.PublisherDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData

object PublisherInteractor {

    class Publisher(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {

        private val behavior by lazy { PublisherDataBehavior.Publisher(behaviorContext = behaviorContext) }

        /**
         * The three identifiers are passed positionally in the order ID, app key, AAID. Swapping
         * two arguments of the same String type would go unnoticed by the compiler.
         */
        fun retrieveInitialize(
            publisherID: String,
            publisherAppKey: String,
            publisherAAID: String,
            response: (InteractDataResult<PublisherData>) -> Unit
        ) {
            // A trailing lambda does the job the local forwarder functions do in the other
            // interactors. It captures response and relays the result through this@Publisher.
            this.behavior.retrieveInitializer.invoke(
                publisherID,
                publisherAppKey,
                publisherAAID
            ) { result: BehaviorResult<PublisherData> -> this@Publisher.sendResponse(result, response) }
        }

    }

}
