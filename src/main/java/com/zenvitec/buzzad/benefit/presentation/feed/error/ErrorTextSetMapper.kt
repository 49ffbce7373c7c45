/*
 * Maps an ad error type and a retry count to the title, description, button and image resources
 * that the feed's error screen shows. Each error family has an ordered list of text sets, and the
 * retry count picks one entry. Counts past the end stay on the final entry, which in every list
 * has isLastMessage set to true. A null error type yields a text set with -1 in every resource
 * slot, and the view holder reads -1 as "hide this view". All lists are fixed when the object is
 * created and never change.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.error

import com.zenvitec.buzzad.benefit.core.ad.AdError.AdErrorType
import com.zenvitec.buzzad.benefit.presentation.feed.R

internal object ErrorTextSetMapper {
    /**
     * Four escalating messages for error types that have no list of their own. Only the fourth is
     * marked last, so retry counts 0 to 2 lead to retry actions and any count of 3 or more leads
     * to the final step.
     */
    private val defaultTextSets = listOf(
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_first,
            buttonTextRes = R.string.bz_feed_error_view_default_button_first,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_second,
            buttonTextRes = R.string.bz_feed_error_view_default_button_second,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_third,
            buttonTextRes = R.string.bz_feed_error_view_default_button_third,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_fourth,
            buttonTextRes = R.string.bz_feed_error_view_default_button_fourth,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = true
        ),
    )

    /**
     * Used only for EMPTY_RESPONSE on the last tab. It matches defaultTextSets except that the
     * fourth entry takes its button text from the network button strings.
     */
    private val emptyResponseTextSets = listOf(
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_first,
            buttonTextRes = R.string.bz_feed_error_view_default_button_first,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_second,
            buttonTextRes = R.string.bz_feed_error_view_default_button_second,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_third,
            buttonTextRes = R.string.bz_feed_error_view_default_button_third,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_fourth,
            buttonTextRes = R.string.bz_feed_error_view_network_button_second,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = true
        ),
    )

    /**
     * Used for server errors and timeouts. The first two entries share a title, the third and
     * fourth each switch to another title, and only the fourth changes the button text.
     */
    private val networkTextSets = listOf(
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_network_title_first,
            descriptionTextRes = R.string.bz_feed_error_view_network_description_first,
            buttonTextRes = R.string.bz_feed_error_view_network_button_first,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false,
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_network_title_first,
            descriptionTextRes = R.string.bz_feed_error_view_network_description_second,
            buttonTextRes = R.string.bz_feed_error_view_network_button_first,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false,
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_network_title_second,
            descriptionTextRes = R.string.bz_feed_error_view_network_description_third,
            buttonTextRes = R.string.bz_feed_error_view_network_button_first,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false,
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_network_title_third,
            descriptionTextRes = R.string.bz_feed_error_view_network_description_fourth,
            buttonTextRes = R.string.bz_feed_error_view_network_button_second,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = true,
        )
    )

    /**
     * Holds a single entry whose buttonTextRes is -1, so the age policy screen shows no button and
     * every retry count lands on this entry.
     */
    private val ageTextSets = listOf(
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_age_title,
            descriptionTextRes = R.string.bz_feed_error_view_age_description,
            buttonTextRes = -1,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = true,
        )
    )

    /**
     * Holds a single entry with its own image, so every retry count returns the same privacy
     * screen.
     */
    private val privacyPolicyTextSets = listOf(
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_privacy_policy_title,
            descriptionTextRes = R.string.bz_feed_error_view_privacy_policy_description,
            buttonTextRes = R.string.bz_feed_error_view_privacy_policy_button,
            imageRes = R.drawable.bz_feed_error_privacy_image,
            isLastMessage = true,
        )
    )

    /**
     * Every resource is -1, so the view holder hides the image, title, description and button
     * alike. The screen shows nothing while this set is bound.
     */
    private val emptyTextSet = ErrorTextSet(-1, -1, -1, -1, true)

    /**
     * 빈 에러 문구 세트를 반환합니다.
     */
    fun getEmptyErrorTextSet(): ErrorTextSet = emptyTextSet

    /**
     * @param adErrorType Ad Error Type
     * @param retryCount 멘트 리스트 중 리스트의 index
     * @param isLastTab 마지막 탭인지 여부
     */
    internal fun getErrorTextSet(
        adErrorType: AdErrorType?,
        retryCount: Int,
        isLastTab: Boolean = false,
    ): ErrorTextSet {
        // A null type means no error is present, so the blank set is returned whatever retryCount
        // is.
        if (adErrorType == null) {
            return emptyTextSet
        }

        // EMPTY_RESPONSE uses this list only when there is no next tab; otherwise it falls through
        // to defaultTextSets. For example, EMPTY_RESPONSE with retryCount 3 and isLastTab true
        // gives the fourth emptyResponse entry.
        if (adErrorType == AdErrorType.EMPTY_RESPONSE && isLastTab) {
            return emptyResponseTextSets.getOrNull(retryCount)
                ?: emptyResponseTextSets.last()
        }
        // getOrNull clamps out-of-range counts to the last entry. With networkTextSets, retryCount
        // 7 gives index 3, and a negative count also returns the last entry because getOrNull
        // yields null.
        return when (adErrorType) {
            AdErrorType.SERVER_ERROR,
            AdErrorType.CONNECTION_TIMEOUT,
                -> {
                networkTextSets
            }

            AdErrorType.GOOGLE_AGE_POLICY -> ageTextSets
            AdErrorType.PRIVACY_POLICY_NOT_ALLOWED -> privacyPolicyTextSets
            else -> defaultTextSets
        }.let { textSets -> textSets.getOrNull(retryCount) ?: textSets.last() }
    }
}
