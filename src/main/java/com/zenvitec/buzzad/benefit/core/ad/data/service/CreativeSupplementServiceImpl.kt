/*
 * Turns a creative into a Single that either completes it or rejects it. Covi SDK video creatives
 * are filled asynchronously: BuzzCoviAgent.load gets a fresh 32-character key and a
 * FillCreativeFromCoviListener, which later emits the filled creative or an error. VAST and direct
 * video creatives fail as deprecated, and all others pass through unchanged. After a Covi timeout
 * the listener sets isCoviRestricted, and later Covi updates then fail at once until init clears
 * it.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service

import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeDirectVideo
import com.zenvitec.buzzad.benefit.core.models.CreativeVastVideo
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.utils.RandomUtils
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent
import io.reactivex.Single
import io.reactivex.SingleEmitter

class CreativeSupplementServiceImpl(
    private val buzzCoviAgent: BuzzCoviAgent,
    private val buzzAdSessionRepository: BuzzAdSessionRepository
) : CreativeSupplementService {

    private val randomUtils = RandomUtils()

    // Set once the Covi SDK times out, so later Covi lineitems are not requested
    var isCoviRestricted = false

    override fun update(creative: Creative): Single<Creative> {
        return when {
            // The Covi branch needs both the type and the class to match, while the VAST and video
            // branches accept either one. A Covi-typed creative of another class therefore falls
            // through to those branches or to the pass-through.
            creative.type == Creative.Type.VIDEO_SDK_COVI && creative is CreativeVideoSdkCovi -> {
                val videoAdKey = randomUtils.generateRandomAlphanumericString(32)
                if (!buzzCoviAgent.isIntegrated()) {
                    Single.error(Exception("BuzzCovi is not integrated."))
                } else if (isCoviRestricted) {
                    Single.error(Exception("Covi lineitem is restricted."))
                } else {
                    // Single.create starts loading only on subscription. The key is fixed per
                    // update call, so subscribing twice loads twice with the same key.
                    Single.create { emitter -> fillCreativeFromCovi(emitter, videoAdKey, creative) }
                }
            }
            creative.type == Creative.Type.VAST || creative is CreativeVastVideo -> {
                Single.error(Exception("Creative is deprecated: type: ${creative.type}"))
            }
            creative.type == Creative.Type.VIDEO || creative is CreativeDirectVideo -> {
                Single.error(Exception("Creative is deprecated: type: ${creative.type}"))
            }
            else -> {
                Single.just(creative)
            }
        }
    }

    private fun fillCreativeFromCovi(
        emitter: SingleEmitter<Creative>,
        videoAdKey: String,
        creative: CreativeVideoSdkCovi
    ) {
        buzzCoviAgent.load(videoAdKey, FillCreativeFromCoviListener(creative, emitter, videoAdKey, this))
    }

    override fun init() {
        isCoviRestricted = false
    }

    companion object {
        internal const val TAG = "CreativeSupplementServiceImpl"
    }
}
