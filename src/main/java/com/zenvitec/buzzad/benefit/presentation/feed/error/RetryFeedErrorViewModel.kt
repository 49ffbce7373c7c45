/*
 * Holds the error screen's current text set and button action, and a single update call derives
 * both from the error type, the retry index and the last-tab flag. The action is stored before the
 * LiveData value is set, so an active observer that runs during that set reads the matching
 * action. onTabSelected publishes the blank set and leaves the action unchanged.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.core.ad.AdError.AdErrorType

class RetryFeedErrorViewModel : ViewModel() {

    val errorTextSet: LiveData<ErrorTextSet?>
        get() = errorTextSetLiveData
    private val errorTextSetLiveData: MutableLiveData<ErrorTextSet?> =
        MutableLiveData()

    var errorAction = DefaultFeedErrorAction.NO_BUTTON
        private set

    internal fun updateErrorActionAndErrorTextSet(
        errorType: AdErrorType?,
        textSetIndex: Int,
        isLastTab: Boolean,
    ) {
        val textSet = ErrorTextSetMapper.getErrorTextSet(errorType, textSetIndex, isLastTab)
        // A null type gives NO_BUTTON. SERVER_ERROR and CONNECTION_TIMEOUT retry until the last
        // message, then terminate. PRIVACY_POLICY_NOT_ALLOWED opens the bottom sheet. Other types
        // retry until the last message, then move to the next tab or terminate. Example:
        // EMPTY_RESPONSE at index 3 with a next tab gives MOVE_NEXT_TAB. A null isLastMessage
        // falls back to NO_BUTTON.
        val defaultFeedErrorAction =
            textSet.isLastMessage?.let { isLastMessage ->
                when (errorType) {
                    null -> DefaultFeedErrorAction.NO_BUTTON

                    AdErrorType.SERVER_ERROR, AdErrorType.CONNECTION_TIMEOUT -> {
                        if (isLastMessage) DefaultFeedErrorAction.TERMINATE_FEED else DefaultFeedErrorAction.RETRY_LOAD_AD
                    }

                    AdErrorType.PRIVACY_POLICY_NOT_ALLOWED -> {
                        DefaultFeedErrorAction.SHOW_PRIVACY_POLICY_BOTTOM_SHEET
                    }

                    else -> {
                        if (isLastMessage) {
                            if (isLastTab) {
                                DefaultFeedErrorAction.TERMINATE_FEED
                            } else {
                                DefaultFeedErrorAction.MOVE_NEXT_TAB
                            }
                        } else {
                            DefaultFeedErrorAction.RETRY_LOAD_AD
                        }
                    }
                }
            } ?: DefaultFeedErrorAction.NO_BUTTON
        // The action must be set before the text set, because setting the value notifies observers
        // that read errorAction.
        errorAction = defaultFeedErrorAction
        errorTextSetLiveData.value = textSet
    }

    fun onTabSelected() {
        errorTextSetLiveData.value =
            ErrorTextSetMapper.getEmptyErrorTextSet() // 여기서 null이면 에러 화면은 유지되고 있지만 updateErrorActionAndTextSet을 호출하지 않은 상태
    }

    enum class DefaultFeedErrorAction {
        NO_BUTTON,
        SHOW_PRIVACY_POLICY_BOTTOM_SHEET,
        RETRY_LOAD_AD,
        MOVE_NEXT_TAB,
        TERMINATE_FEED,
        ;

        /**
         * Picks the actions whose button display the holder reports through onButtonShow.
         */
        fun isRefreshActionForBi(): Boolean = this == RETRY_LOAD_AD ||
            this == MOVE_NEXT_TAB ||
            this == TERMINATE_FEED
    }
}
