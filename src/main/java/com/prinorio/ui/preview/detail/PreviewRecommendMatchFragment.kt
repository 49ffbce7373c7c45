/*
 * Shows two recommendation sections on a preview detail screen, one for betting-line contents and
 * one for site-info contents, each filling up to three content slots per page. The fragment-scoped
 * view model loads the data and reports each section's progress as a UiState LiveData carrying the
 * page count. The activity-scoped PreviewDetailViewModel receives a payment check whenever a
 * filled slot is tapped. onViewCreated sets the titles, listeners and observers before asking the
 * view model to load, and every view access goes through a binding that exists only between
 * onCreateView and onDestroyView.
 */
package com.prinorio.ui.preview.detail

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentPreviewRecommendMatchBinding
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.model.BettingLineContent
import com.prinorio.model.SiteInfoContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Runs under Hilt so that both view models can be obtained by delegate; it shares
 * PreviewDetailViewModel with its host activity.
 */
@AndroidEntryPoint
class PreviewRecommendMatchFragment: Hilt_PreviewRecommendMatchFragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroyView; the binding getter's !! throws if a
     * view is touched outside that window, which is why observers are tied to viewLifecycleOwner
     * rather than the fragment.
     */
    private var _binding: FragmentPreviewRecommendMatchBinding? = null
    private val binding get() = _binding!!

    private val TAG = PreviewRecommendMatchFragment::class.simpleName

    /**
     * Scoped to this fragment, so its paging state lives as long as the fragment, not just its
     * view.
     */
    private val viewModel by viewModels<PreviewRecommendMatchViewModel>()
    /**
     * Shared with the host activity, so payment checks from any slot reach the screen that owns
     * the detail flow.
     */
    private val activityViewModel: PreviewDetailViewModel by activityViewModels()

    /**
     * requireActivity throws when detached; this is only called from click listeners, which fire
     * while the view, and so the activity, exist.
     */
    private fun firebaseClickEvent(btnName: String) {
        FBUtil.createClickEventData(requireActivity(), btnName)
    }

    /**
     * Both next buttons simply re-run the page render for their section. Each of the six slot
     * listeners acts only when that slot's paidContent is non-null, so tapping an unfilled slot
     * does nothing; all six log the same event name.
     */
    private fun initListener() {
        binding.recommendMatchBettingLineNextBtn.setOnClickListener {
            nextPageToBettingLine()
        }
        binding.recommendMatchSiteInfoNextBtn.setOnClickListener {
            nextPageToSiteInfo()
        }

        binding.recommendMatchBettingLineFirstContent.setOnClickListener {
            binding.recommendMatchBettingLineFirstContent.paidContent?.apply {
                activityViewModel.checkPayment(this)
                firebaseClickEvent("상세보기_다른분석글_분석글상세")
            }
        }

        binding.recommendMatchBettingLineSecondContent.setOnClickListener {
            binding.recommendMatchBettingLineSecondContent.paidContent?.apply {
                activityViewModel.checkPayment(this)
                firebaseClickEvent("상세보기_다른분석글_분석글상세")
            }
        }

        binding.recommendMatchBettingLineThirdContent.setOnClickListener {
            binding.recommendMatchBettingLineThirdContent.paidContent?.apply {
                activityViewModel.checkPayment(this)
                firebaseClickEvent("상세보기_다른분석글_분석글상세")
            }
        }

        binding.recommendMatchSiteInfoFirstContent.setOnClickListener {
            binding.recommendMatchSiteInfoFirstContent.paidContent?.apply {
                activityViewModel.checkPayment(this)
                firebaseClickEvent("상세보기_다른분석글_분석글상세")
            }
        }
        binding.recommendMatchSiteInfoSecondContent.setOnClickListener {
            binding.recommendMatchSiteInfoSecondContent.paidContent?.apply {
                activityViewModel.checkPayment(this)
                firebaseClickEvent("상세보기_다른분석글_분석글상세")
            }
        }
        binding.recommendMatchSiteInfoThirdContent.setOnClickListener {
            binding.recommendMatchSiteInfoThirdContent.paidContent?.apply {
                activityViewModel.checkPayment(this)
                firebaseClickEvent("상세보기_다른분석글_분석글상세")
            }
        }
    }

    /**
     * Builds the betting-line title from matchInfo, read once when the view is created. With
     * matchInfo "A vs B", the builder holds "A vs B " and both spans cover 0..7; the resource text
     * appended afterwards stays plain because EXCLUSIVE_EXCLUSIVE spans do not grow over text
     * added at their end. A null or empty matchInfo falls back to the generic title.
     */
    private fun initRecommendBettingLine() {
        val info = viewModel.matchInfo
        if (!info.isNullOrEmpty()) {
            val titleCompose = SpannableStringBuilder()
            // The builder is empty here, so start is always 0 and the spans begin at the first
            // character.
            val start = titleCompose.length
            titleCompose.append(viewModel.matchInfo).append(" ")
            titleCompose.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(ScoreApp.applicationContext(), R.color.sub001)),
                start,
                titleCompose.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            titleCompose.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                titleCompose.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            titleCompose.append(toResString(R.string.analysis_detail_recommend_betting_line))
            binding.recommendMatchBettingLineTitle.text = titleCompose
        } else
            binding.recommendMatchBettingLineTitle.text =
                toResString(R.string.analysis_detail_recommend_another_betting_line)
    }

    /**
     * Same title composition as initRecommendBettingLine, using the site-info strings and title
     * view.
     */
    private fun initRecommendSiteInfo() {
        val info = viewModel.matchInfo
        if (!info.isNullOrEmpty()) {
            val titleCompose = SpannableStringBuilder()
            val start = titleCompose.length
            titleCompose.append(viewModel.matchInfo).append(" ")
            titleCompose.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(ScoreApp.applicationContext(), R.color.sub001)),
                start,
                titleCompose.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            titleCompose.setSpan(
                StyleSpan(Typeface.BOLD), start,
                titleCompose.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            titleCompose.append(toResString(R.string.analysis_detail_recommend_site_info))
            binding.recommendMatchSiteInfoTitle.text = titleCompose
        } else
            binding.recommendMatchSiteInfoTitle.text =
                toResString(R.string.analysis_detail_recommend_another_site_info)
    }

    /**
     * Both observers map UiState to the skeleton and content containers. Uninitialized only shows
     * the skeleton and does not hide the container. Empty and any other state hide both. Success
     * shows the container, prints the page count as the maximum page, and renders a page at once.
     */
    private fun subscribe() {
        viewModel.apply {
            stateBettingLine.observe(viewLifecycleOwner) { state: UiState<Int> ->
                if (state is UiState.Uninitialized) {
                    binding.recommendMatchBettingLineSkeletonContainer.visibility = VISIBLE
                } else if (state is UiState.Empty) {
                    binding.recommendMatchBettingLineSkeletonContainer.visibility = GONE
                    binding.recommendMatchBettingLineContainer.visibility = GONE
                } else if (state is UiState.Success<*>) {
                    binding.recommendMatchBettingLineSkeletonContainer.visibility = GONE
                    binding.recommendMatchBettingLineContainer.visibility = VISIBLE
                    // The observer is typed UiState<Int>, so data is expected to be the section's
                    // page count.
                    val pageCount = state.data as Int
                    binding.recommendMatchBettingLineNextMaxPage.text = pageCount.toString()
                    // LiveData hands its latest value to a newly registered observer, so a
                    // recreated view with an existing Success state runs this render again.
                    nextPageToBettingLine()
                } else {
                    binding.recommendMatchBettingLineSkeletonContainer.visibility = GONE
                    binding.recommendMatchBettingLineContainer.visibility = GONE
                }
            }

            stateSiteInfo.observe(viewLifecycleOwner) { state: UiState<Int> ->
                if (state is UiState.Uninitialized) {
                    binding.recommendMatchSiteInfoSkeletonContainer.visibility = VISIBLE
                } else if (state is UiState.Empty) {
                    binding.recommendMatchSiteInfoSkeletonContainer.visibility = GONE
                    binding.recommendMatchSiteInfoContainer.visibility = GONE
                } else if (state is UiState.Success<*>) {
                    binding.recommendMatchSiteInfoSkeletonContainer.visibility = GONE
                    binding.recommendMatchSiteInfoContainer.visibility = VISIBLE
                    val pageCount = state.data as Int
                    binding.recommendMatchSiteInfoNextMaxPage.text = pageCount.toString()
                    nextPageToSiteInfo()
                } else {
                    binding.recommendMatchSiteInfoSkeletonContainer.visibility = GONE
                    binding.recommendMatchSiteInfoContainer.visibility = GONE
                }
            }
        }
    }

    /**
     * Every slot is hidden first, so slots that this page's contents do not fill stay hidden. The
     * next button is shown only when bettingLinePageCount is not 1.
     */
    private fun nextPageToBettingLine() {

        // binding 초기화
        if (viewModel.bettingLinePageCount == 1) {
            binding.recommendMatchBettingLineFirstContent.visibility = GONE
            binding.recommendMatchBettingLineSecondContent.visibility = GONE
            binding.recommendMatchBettingLineThirdContent.visibility = GONE
            binding.recommendMatchBettingLineNextBtn.visibility = GONE
        } else {
            binding.recommendMatchBettingLineFirstContent.visibility = GONE
            binding.recommendMatchBettingLineSecondContent.visibility = GONE
            binding.recommendMatchBettingLineThirdContent.visibility = GONE
            binding.recommendMatchBettingLineNextBtn.visibility = VISIBLE
        }

        // Contents beyond index 2 are ignored because only three slots exist. The flag is false
        // only for the last content of a single-page section: with bettingLinePageCount 1 and
        // bettingLineContentCount 2, index 1 gets false and index 0 gets true.
        viewModel.getBettingLineContents().forEachIndexed { index: Int, recommendMatchAnalysisTemplateModel: BettingLineContent ->
            val isVisible = !(viewModel.bettingLinePageCount == 1 && index == viewModel.bettingLineContentCount - 1)
            when (index) {
                0 -> {
                    binding.recommendMatchBettingLineFirstContent.visibility = VISIBLE
                    binding.recommendMatchBettingLineFirstContent.initContent(recommendMatchAnalysisTemplateModel, isVisible)
                }

                1 -> {
                    binding.recommendMatchBettingLineSecondContent.visibility = VISIBLE
                    binding.recommendMatchBettingLineSecondContent.initContent(recommendMatchAnalysisTemplateModel, isVisible)
                }

                2 -> {
                    binding.recommendMatchBettingLineThirdContent.visibility = VISIBLE
                    // The third slot always gets false, whatever the page count.
                    binding.recommendMatchBettingLineThirdContent.initContent(recommendMatchAnalysisTemplateModel, false)
                }
            }
        }

        // Shows the view model's current index next to the maximum page set in subscribe.
        binding.recommendMatchBettingLineNextPage.text = viewModel.bettingLineIndex.toString()
    }

    /**
     * Same render as nextPageToBettingLine, driven by the site-info counters and slots.
     */
    private fun nextPageToSiteInfo() {
        if (viewModel.siteInfoPageCount == 1) {
            binding.recommendMatchSiteInfoFirstContent.visibility = GONE
            binding.recommendMatchSiteInfoSecondContent.visibility = GONE
            binding.recommendMatchSiteInfoThirdContent.visibility = GONE
            binding.recommendMatchSiteInfoNextBtn.visibility = GONE
        } else {
            binding.recommendMatchSiteInfoFirstContent.visibility = GONE
            binding.recommendMatchSiteInfoSecondContent.visibility = GONE
            binding.recommendMatchSiteInfoThirdContent.visibility = GONE
            binding.recommendMatchSiteInfoNextBtn.visibility = VISIBLE
        }

        // With siteInfoPageCount 1 and siteInfoContentCount 3, index 2 would compute false; the
        // third slot passes false regardless.
        viewModel.getSiteInfoContents().forEachIndexed { index: Int, recommendMatchAnalysisTemplateModel: SiteInfoContent ->
            val isVisible = !(viewModel.siteInfoPageCount == 1 && index == viewModel.siteInfoContentCount - 1)
            when (index) {
                0 -> {
                    binding.recommendMatchSiteInfoFirstContent.visibility = VISIBLE
                    binding.recommendMatchSiteInfoFirstContent.initContent(recommendMatchAnalysisTemplateModel, isVisible)
                }

                1 -> {
                    binding.recommendMatchSiteInfoSecondContent.visibility = VISIBLE
                    binding.recommendMatchSiteInfoSecondContent.initContent(recommendMatchAnalysisTemplateModel, isVisible)
                }

                2 -> {
                    binding.recommendMatchSiteInfoThirdContent.visibility = VISIBLE
                    binding.recommendMatchSiteInfoThirdContent.initContent(recommendMatchAnalysisTemplateModel, false)
                }
            }
        }

        // Page number shown beside the maximum set when stateSiteInfo reported Success.
        binding.recommendMatchSiteInfoNextPage.text = viewModel.siteInfoIndex.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPreviewRecommendMatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the destroyed view hierarchy is not held by the fragment, which
        // can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the fragment's disposables container to the view model before any request is made.
        viewModel.disposables = disposables
        // Lets data-binding expressions in the layout observe LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Titles depend only on matchInfo, so they are set before any content arrives.
        initRecommendBettingLine()
        initRecommendSiteInfo()
        initListener()
        subscribe()
        // Starts loading last, once listeners and observers are in place; the results arrive
        // through stateBettingLine and stateSiteInfo.
        viewModel.requestRecommendMatchAnalysisContent()
    }
}
