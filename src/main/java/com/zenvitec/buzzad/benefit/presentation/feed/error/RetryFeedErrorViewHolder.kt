/*
 * Builds the feed's retry error screen from a view binding and redraws it whenever the view model
 * publishes a new text set. The holder is its own lifecycle owner: it copies the events it
 * receives as an observer into its registry, and LiveData delivers values only once that registry
 * reaches the started state. updateErrorView asks the view model to choose both the text and the
 * button action, and the button later reports that action through onButtonClick. getErrorView must
 * run before any other call that touches binding or context.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.error

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.zenvitec.buzzad.benefit.core.ad.AdError.AdErrorType
import com.zenvitec.buzzad.benefit.presentation.feed.error.RetryFeedErrorViewModel.DefaultFeedErrorAction
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzViewFeedErrorRetryBinding

/**
 * @param hasNextTab 화면 상단에 표시되는 탭 중 다음 탭이 있는지 여부를 리턴해야 합니다.
 * @param onButtonShow  버튼을 보여주게되었을 때 호출해야 합니다.
 * @param onButtonClick 버튼이 클릭되었을 때 호출해야 합니다.
 */
public class RetryFeedErrorViewHolder(
    private val hasNextTab: () -> Boolean,
    private val onButtonShow: (DefaultFeedErrorAction) -> Unit,
    private val onButtonClick: (DefaultFeedErrorAction) -> Unit,
) : FeedErrorViewHolder(), LifecycleOwner, LifecycleObserver, LifecycleEventObserver {
    /**
     * Assigned in getErrorView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BzViewFeedErrorRetryBinding
    lateinit var context: Context
    /**
     * Starts in INITIALIZED and moves forward only through onStateChanged, so the holder must be
     * added as an observer of a host lifecycle for the LiveData observer to fire.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val viewModel = RetryFeedErrorViewModel()
    /**
     * Never reassigned in this class, so the first bind in getErrorView always hides every view
     * until the view model emits.
     */
    private var currentTextSet: ErrorTextSet = ErrorTextSetMapper.getEmptyErrorTextSet()

    /**
     * Each view is hidden when its resource is -1 and otherwise filled and shown. So the blank set
     * hides the whole screen, and the age set hides only the button.
     */
    private fun bindErrorTextSet(textSet: ErrorTextSet) {
        if (textSet.imageRes == -1) {
            binding.feedErrorImageView.visibility = View.GONE
        } else {
            binding.feedErrorImageView.setImageResource(textSet.imageRes)
            binding.feedErrorImageView.visibility = View.VISIBLE
        }

        // visibility는 resource id 존재 유무에 따라서 결정
        if (textSet.titleTextRes == -1) {
            binding.feedErrorTitleView.visibility = View.GONE
        } else {
            binding.feedErrorTitleView.text = loadStringRes(textSet.titleTextRes)
            binding.feedErrorTitleView.visibility = View.VISIBLE
        }

        if (textSet.descriptionTextRes == -1) {
            binding.feedErrorDescriptionView.visibility = View.GONE
        } else {
            binding.feedErrorDescriptionView.text = loadStringRes(textSet.descriptionTextRes)
            binding.feedErrorDescriptionView.visibility = View.VISIBLE
        }

        if (textSet.buttonTextRes == -1) {
            binding.feedErrorRetryButton.visibility = View.GONE
        } else {
            binding.feedErrorRetryButton.text = loadStringRes(textSet.buttonTextRes)
            binding.feedErrorRetryButton.visibility = View.VISIBLE
        }
    }

    override fun getErrorView(activity: Activity): View {
        binding = BzViewFeedErrorRetryBinding.inflate(activity.layoutInflater)
        // loadStringRes reads context, which is assigned on the next line. This call succeeds only
        // because currentTextSet has -1 in every text slot, so no string is loaded.
        bindErrorTextSet(currentTextSet)
        context = activity

        // The click sends whatever action the view model holds at the moment of the click, not the
        // action present when the listener was set.
        binding.feedErrorRetryButton.setOnClickListener {
            onButtonClick(viewModel.errorAction)
        }

        viewModel.errorTextSet.observe(this) { textSet ->
            if (textSet == null) {    // 에러 화면 보여지고 있것지만 error가 없는 replace 상태
                return@observe
            }

            bindErrorTextSet(textSet)
            // onButtonShow fires only for a non-blank set that has a visible button and a retry,
            // next-tab or terminate action, so NO_BUTTON and the privacy bottom-sheet action are
            // never reported. Example: SERVER_ERROR at retry 3 binds the fourth network set with
            // TERMINATE_FEED, which is reported.
            if (textSet != ErrorTextSetMapper.getEmptyErrorTextSet() && textSet.buttonTextRes != -1 && viewModel.errorAction.isRefreshActionForBi()) {
                // errorViewAction을 updateErrorAction최초 업데이트 될 때 까지 BI에 쏘면 안됨
                onButtonShow(viewModel.errorAction)
            }
        }

        return binding.root
    }

    /**
     * Tints the button background with the resolved color using the SRC blend mode. It reads both
     * binding and context, so it needs getErrorView to have run first.
     */
    public fun setRetryButtonColorBackground(@ColorRes colorRes: Int) {
        // 배경색 code level에서 변경
        binding.feedErrorRetryButton.background.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(
                    context,
                    colorRes
                ),
                BlendModeCompat.SRC
            )
    }

    private fun loadStringRes(@StringRes resourceId: Int): String = context.getString(resourceId)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Copies every event of the observed lifecycle into the registry, so this holder's lifecycle
     * follows the host it is attached to.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }

    /**
     * Publishes the blank set, which hides every view; the observer skips onButtonShow for it.
     */
    public fun onTabSelected() {
        viewModel.onTabSelected()
    }

    override fun updateErrorView(adErrorType: AdErrorType?, retryCount: Int) {
        // isLastTab is the negation of hasNextTab, evaluated again on every call.
        viewModel.updateErrorActionAndErrorTextSet(adErrorType, retryCount, !hasNextTab())
    }
}
