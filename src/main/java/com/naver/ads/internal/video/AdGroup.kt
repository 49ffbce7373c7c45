package com.naver.ads.internal.video

import java.util.LinkedList
import java.util.Queue
import kotlin.jvm.JvmStatic

sealed class AdGroup {
    abstract val items: List<AdImpl>

    val size: Int
        get() = items.size

    val isEmpty: Boolean
        get() = items.isEmpty()

    companion object {
        /**
         * Build a queue of ad pods, each pod being either single(SingleAdGroup),
         * or part of a multi-ad pod(MultiAdGroup).
         *
         * Single ad pods and multi ad pods out of sequence are put into a single ad pod.
         */
        @JvmStatic
        fun fromAds(ads: List<AdImpl>): Queue<AdGroup> {
            // An empty list gives an empty queue. For example, sequences [1,2,null,2,1,3] give
            // Multi[1,2], Single[null], Single[2], Multi[1] and Single[3].
            return LinkedList(
                ads.foldIndexed(mutableListOf<AdGroupItem>()) { index, acc, ad ->
                    val adPodSequence = ad.sequence
                    if (adPodSequence != null) {
                        // an ad with a sequence over 1 must be grouped with the ad before it in the sequence.
                        // if the previous ad is not the one before it,
                        // or if it is not a MultiAdGroup then it must create a new SingleAdGroup
                        if (adPodSequence > 1) {
                            val previousAd = ads.getOrNull(index - 1)
                            val lastItem = acc.lastOrNull() as? MultiAdGroup.MultiAdItem
                            // Both checks are needed. With [1,3,4], the ad with sequence 3 becomes
                            // a Single, so 4 must not join it even though its previous ad has
                            // sequence 3.
                            if (previousAd?.sequence == adPodSequence - 1 && lastItem != null) {
                                lastItem.add(ad)
                            } else {
                                acc += SingleAdGroup.SingleAdItem(ad)
                            }
                        } else {
                            // Any sequence of 1 or less, including 0 or a negative value, starts a
                            // new multi pod.
                            acc += MultiAdGroup.MultiAdItem(ad)
                        }
                    } else {
                        acc += SingleAdGroup.SingleAdItem(ad)
                    }
                    acc
                }.map {
                    it.items
                }.toList()
            )
        }
    }

    sealed class AdGroupItem {
        abstract val items: AdGroup
    }

    class SingleAdGroup(ad: AdImpl) : AdGroup() {
        override val items: List<AdImpl> = listOf(ad)

        class SingleAdItem(val ad: AdImpl) : AdGroupItem() {
            // Each read builds a new group around the same ad.
            override val items: AdGroup
                get() = SingleAdGroup(ad)
        }
    }

    class MultiAdGroup(override val items: List<AdImpl>) : AdGroup() {

        class MultiAdItem(ad: AdImpl) : AdGroupItem() {
            private val ads = mutableListOf(ad)

            override val items: AdGroup
                get() = MultiAdGroup(ads)

            fun add(ad: AdImpl): MultiAdItem {
                ads += ad
                return this
            }
        }
    }
}
