/*
 * Groups the publisher service contracts; a Publisher builds its RetrieveInitializer on first
 * access, using the BehaviorContext it was given.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.publisher.contract.RetrieveInitializer

object PublisherDataBehavior {

    class Publisher(private val behaviorContext: BehaviorContext) {
        val retrieveInitializer by lazy { RetrieveInitializer(behaviorContext) }
    }

}
