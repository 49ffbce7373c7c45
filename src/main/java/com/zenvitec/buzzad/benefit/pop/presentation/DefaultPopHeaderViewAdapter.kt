package com.zenvitec.buzzad.benefit.pop.presentation

import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.header.DefaultFeedHeaderViewAdapter

/**
 * Header of the pop feed. The feed builds header adapters by reflection, so this one asks the pop
 * component for its config when it is created; BuzzAdPop must have been initialised by then.
 */
open class DefaultPopHeaderViewAdapter : DefaultFeedHeaderViewAdapter() {
    lateinit var popConfig: PopConfig

    lateinit var popRemoteConfig: PopRemoteConfig

    init {
        BuzzAdPopInternal.getComponent().inject(this)
    }
}
