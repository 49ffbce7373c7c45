/*
 * Runs the analysis-center screen: a top container of four tab buttons above a child container
 * that shows one content fragment at a time. A tab click replaces the child fragment and leaves
 * only that button selected, and the activity-wide analysis type decides which tab gets clicked.
 * Scroll deltas from the view model build up into an offset, clamped to the top container's
 * height, that moves both containers up while the lower one is resized. View model events open the
 * preview detail screen, the past content screen and the payment sheet, and their results show a
 * rating sheet or a reward guide.
 */
package com.prinorio.ui.main.analysis.contents

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentPreviewBinding
import com.prinorio.extension.getActivity
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PaidContent
import com.prinorio.model.PreviewDetailModel
import com.prinorio.ui.etc.InfoDialogFragment
import com.prinorio.ui.main.MainViewModel
import com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheet
import com.prinorio.ui.popup.bottomsheet.ContentPaymentBottomSheet
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewFragment : Hilt_PreviewFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentPreviewBinding? = null
    private val binding: FragmentPreviewBinding
        get() = _binding!!

    /**
     * Also used as the fragment tag for the rating sheet and the info dialog.
     */
    private val TAG = "PreviewFragment"

    internal val viewModel: PreviewViewModel by viewModels()

    /**
     * Shared with the host activity, which supplies analysisContentsType.
     */
    private val activityViewModel: MainViewModel by activityViewModels()

    /**
     * Kept so that a second payment sheet is not opened while the current one is visible.
     */
    private var bottomSheet: ContentPaymentBottomSheet? = null

    /**
     * Last root height seen by the layout listener; 0 means no layout has been recorded yet for
     * the current view.
     */
    private var previousPreviewRootHeight = 0
    /**
     * Sum of scroll deltas in pixels, kept between 0 and the top container's height; onDestroyView
     * does not reset it.
     */
    private var offset = 0


    // 분석컨텐츠 표시타입
    private var analysisType = "match"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the root view itself.
        _binding = FragmentPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Reset so the first layout of a recreated view only records its height and does not
        // reapply the old layout.
        previousPreviewRootHeight = 0
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.disposables = disposables

        // Lets the layout's binding expressions read the view model and follow its LiveData with
        // the view lifecycle.
        binding.apply {
            viewModel = this@PreviewFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        subscribe()

        binding.previewSiteInfoBtn.setOnClickListener(onClickListener)
        binding.previewMatchAnalysisBtn.setOnClickListener(onClickListener)

        binding.previewMatchBettingLineBtn.setOnClickListener(onClickListener)
        binding.previewMatchTotoBtn.setOnClickListener(onClickListener)

        // LiveData observers deliver only once the view lifecycle is started, so this default tab
        // is shown first and the analysis type observer may switch it afterwards.
        binding.previewMatchAnalysisBtn.performClick()


        // Firebase 이벤트
        FBUtil.createMainEventData(ScoreApp.applicationContext(), "메인_분석센터")


        // Reapplies the offset layout when the root's height changes after it was first laid out.
        binding.previewRoot.addOnLayoutChangeListener(::onRootLayoutChanged)
    }


    private fun subscribe() {
        viewModel.animationOffsetLive.observe(viewLifecycleOwner) { offset ->
            onAnimationOffsetChanged(offset)
        }
        viewModel.previewDetailLive.observe(viewLifecycleOwner) { state ->
            onPreviewStateChanged(state)
        }
        viewModel.paymentLive.observe(viewLifecycleOwner) { content ->
            onPaidContentChanged(content)
        }
        viewModel.pastContentLive.observe(viewLifecycleOwner) {
            onPastContentRequested(it)
        }

        activityViewModel.analysisContentsType.observe(viewLifecycleOwner) { type ->
            onAnalysisTypeChanged(type)
        }

    }

    /**
     * Adds the delta and clamps it, e.g. top height 300, offset 250, delta +80 gives 330, clamped
     * to 300; a delta of -400 from 250 clamps to 0. Before the top container has a height, the
     * offset drops to 0.
     */
    private fun onAnimationOffsetChanged(value: Int?) {
        if (value != 0) {
            offset += value!!
        }

        val previewTopContainerHeight = binding.previewTopContainer.height

        if (previewTopContainerHeight > 0) {
            if (offset < 0) {
                offset = 0
            } else if (offset > previewTopContainerHeight) {
                offset = previewTopContainerHeight
            }
        } else {
            offset = 0
        }
        forceUpdateLayout(offset, previewTopContainerHeight, binding.previewRoot.height)
    }

    /**
     * With root 1000, top 300 and offset 120, both containers are drawn 120 px higher, the lower
     * one gets height 820 and a top margin of 120, so the margin moves its laid-out top down as
     * far as the translation lifts it.
     */
    private fun forceUpdateLayout(offset: Int, topContainerHeight: Int, rootHeight: Int) {
        binding.previewTopContainer.translationY = -offset.toFloat()
        binding.previewFragmentContainer.translationY = -offset.toFloat()

        (binding.previewFragmentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            var requestRelayout = false

            // Skipped until the root has been measured, since a zero root height would give a
            // wrong container height.
            if (rootHeight > 0 && topContainerHeight >= 0) {
                val newHeight = rootHeight - topContainerHeight + offset
                // Layout params change only when a value differs, so repeated scroll events at a
                // clamped offset request no new layout; a negative height is never applied.
                if (height != newHeight && newHeight >= 0) {
                    height = newHeight
                    requestRelayout = true
                }
                if (topMargin != offset) {
                    topMargin = offset
                    requestRelayout = true
                }
                if (requestRelayout) {
                    // Setting the params again is what makes the view lay out with the new height
                    // and margin.
                    binding.previewFragmentContainer.layoutParams = this
                }
            }
        }
    }

    private fun onPreviewStateChanged(state: UiState<*>) {
        when (state) {
            is UiState.Success<*> -> {
                // Without a host activity nothing is opened and no toast appears.
                val activity = binding.root.context.getActivity() ?: return

                ActivityUtil.startPreviewDetailActivity(
                    activity,
                    (state.data as PreviewDetailModel).previewUrl,
                    (state.data as PreviewDetailModel).paidContent,
                    (state.data as PreviewDetailModel).paidContent?.name,
                    (state.data as PreviewDetailModel).isFirstCharge,
                    previewDetailActivityResult
                )

                // The free-ad reminder toast appears only when this is not a first charge, there
                // is no read key and the user is not ad free.
                if (!(state.data as PreviewDetailModel).isFirstCharge) {
                    if ((state.data as PreviewDetailModel).readKey.isNullOrEmpty() && !isAdFree()) {
                        Toast.makeText(
                            binding.root.context,
                            binding.root.context.resources.getString(
                                R.string.msg_free_ad_time,
                                CommonUtils.getFreeADFinishTime()
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            is UiState.Error -> Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    /**
     * The reference is replaced each time, so only the newest sheet is tracked; picking content in
     * it passes the content and its read key to requestPreviewDetail.
     */
    private fun onPaidContentChanged(content: PaidContent?) {
        val currentSheet = bottomSheet
        if (currentSheet == null || !currentSheet.isVisible) {
            bottomSheet = ContentPaymentBottomSheet(content!!, object : ContentPaymentBottomSheet.OnActionListener {
                override fun onContentClick(content: PaidContent, readKey: String) {
                    viewModel.requestPreviewDetail(content, readKey, true)
                }
            }).also {
                it.show(parentFragmentManager, "content_payment")
            }
        }
    }

    /**
     * The emitted value carries no data; a RESULT_OK from the past content screen shows the reward
     * guide.
     */
    private fun onPastContentRequested(unit: Unit?) {
        ActivityUtil.startPastContentActivity(binding.root.context, pastContentActivityResult)
    }

    /**
     * One listener is shared by all four tab buttons and routed by view id.
     */
    private val onClickListener = View.OnClickListener { view -> onTabClick(view) }

    /**
     * The child fragment is replaced only when the clicked tab is not already selected, so tapping
     * the current tab keeps its fragment. The flags below then leave only the clicked button
     * selected, e.g. moving from analysis to betting line deselects analysis.
     */
    private fun onTabClick(view: View) {
        when (view.id) {
            binding.previewSiteInfoBtn.getId() -> {
                if (!binding.previewSiteInfoBtn.isSelected) {
                    showSiteInfoFragment()
                }
            }
            binding.previewMatchAnalysisBtn.getId() -> {
                if (!binding.previewMatchAnalysisBtn.isSelected) {
                    showMatchAnalysisFragment()
                }
            }
            binding.previewMatchBettingLineBtn.getId() -> {
                if (!binding.previewMatchBettingLineBtn.isSelected) {
                    showBettingLineFragment()
                }
            }
            binding.previewMatchTotoBtn.getId() -> {
                if (!binding.previewMatchTotoBtn.isSelected) {
                    showTotoFragment()
                }
            }
        }
        binding.previewSiteInfoBtn.isSelected = view.id == binding.previewSiteInfoBtn.getId()
        binding.previewMatchAnalysisBtn.isSelected =
            view.id == binding.previewMatchAnalysisBtn.getId()
        binding.previewMatchBettingLineBtn.isSelected =
            view.id == binding.previewMatchBettingLineBtn.getId()
        binding.previewMatchTotoBtn.isSelected =
            view.id == binding.previewMatchTotoBtn.getId()
    }

    /**
     * Launchers are created as properties because they have to be registered before the fragment
     * is created.
     */
    private val pastContentActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPastContentResult(result) }

    private fun onPastContentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            showRewardSuccessGuide()
        }
    }

    private val previewDetailActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPreviewDetailResult(result) }

    /**
     * The content is read from a bundle extra and then from a key inside it, both named
     * paid_content; a missing bundle or a value of another type shows no rating sheet.
     */
    private fun onPreviewDetailResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val paidContent = data.getBundleExtra("paid_content")
                    ?.getSerializable("paid_content") as? PaidContent
                if (paidContent != null) {
                    AnalystRatingBottomSheet(paidContent).show(parentFragmentManager, TAG)
                }
            }
        }
    }

    /**
     * Matches View.OnLayoutChangeListener so it can be added as a method reference.
     */
    private fun onRootLayoutChanged(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {

        val currentViewHeight = bottom - top

        // E.g. the root going from 1000 to 900 reapplies the stored offset against 900; the first
        // layout only records the height.
        if (previousPreviewRootHeight != 0 && previousPreviewRootHeight != currentViewHeight) {
            forceUpdateLayout(offset, binding.previewTopContainer.height, currentViewHeight)
        }

        previousPreviewRootHeight = currentViewHeight
    }

    /**
     * Each tab switch builds a new fragment instance, and commitAllowingStateLoss lets the switch
     * happen even after state has been saved, at the cost of that change not being restored.
     */
    private fun showSiteInfoFragment() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.previewFragmentContainer,
                SiteInfoContentFragment(),
                "SiteInfoContentFragment"
            )
            .commitAllowingStateLoss()
    }

    private fun showMatchAnalysisFragment() {
        // Reads analysisType when the fragment is created, which is why onAnalysisTypeChanged
        // stores the type before clicking.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.previewFragmentContainer,
                MatchAnalysisContentFragment.newInstance(analysisType),
                "MatchAnalysisContentFragment"
            )
            .commitAllowingStateLoss()
    }

    private fun showBettingLineFragment() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.previewFragmentContainer,
                BettingLineContentFragment(),
                "BettingLineContentFragment"
            )
            .commitAllowingStateLoss()
    }

    private fun showTotoFragment() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.previewFragmentContainer,
                TotoContentFragment(),
                "TotoContentFragment"
            )
            .commitAllowingStateLoss()
    }

    private fun showRewardSuccessGuide() {
        // The guide text includes the time at which the free ad period ends.
        InfoDialogFragment.getInstance(getString(R.string.msg_info_dialog_title), getString(R.string.msg_info_dialog_guide, CommonUtils.getFreeADFinishTime()))
            .show(childFragmentManager, TAG)
    }

    private fun onAnalysisTypeChanged(type: String) {
        // This is stored before the click, so a newly created match analysis fragment gets the
        // current type. "global" and unknown types use the match analysis tab. When the type
        // changes, the match analysis tab is cleared so that its content is created again.
        if (analysisType != type) binding.previewMatchAnalysisBtn.isSelected = false
        analysisType = type
        // A type such as "toto" clicks another tab but still updates analysisType, so a later tap
        // on the match analysis tab creates its fragment with "toto".
        when (type) {
            "match" -> binding.previewMatchAnalysisBtn.performClick()
            "bettingline" -> binding.previewMatchBettingLineBtn.performClick()
            "global" -> binding.previewMatchAnalysisBtn.performClick()
            "siteinfo" -> binding.previewSiteInfoBtn.performClick()
            "toto" -> binding.previewMatchTotoBtn.performClick()
            else -> binding.previewMatchAnalysisBtn.performClick()

        }
    }
}
