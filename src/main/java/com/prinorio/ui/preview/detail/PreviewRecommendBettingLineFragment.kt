/*
 * Shows an analyst's recommended betting-line contents in three fixed slots, paged by a next
 * button. onViewCreated sets the title and click listeners, then observes the view model's state
 * and only then requests the content. A Success state writes the maximum page number and draws the
 * first page through nextPageToBettingLine, which the next button calls again for later pages.
 * Slot clicks pass the slot's paidContent to the activity-scoped PreviewDetailViewModel for a
 * payment check. The binding exists only between onCreateView and onDestroyView.
 */
package com.prinorio.ui.preview.detail

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentPreviewRecommendBettingLineBinding
import com.prinorio.extension.toResString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewRecommendBettingLineFragment : Hilt_PreviewRecommendBettingLineFragment() {

    private var _binding: FragmentPreviewRecommendBettingLineBinding? = null
    /**
     * Throws if read while _binding is null, so it must only be used between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: PreviewRecommendBettingLineViewModel by viewModels()
    /**
     * Scoped to the activity, so payment checks go to the model shared with the surrounding detail
     * screen rather than this fragment's own one.
     */
    private val activityViewModel: PreviewDetailViewModel by activityViewModels()

    private fun initListener() {
        binding.recommendBettingLineAnalystNextBtn.setOnClickListener {
            nextPageToBettingLine()
        }
        binding.recommendBettingLineAnalystFirstContent.setOnClickListener {
            // A slot whose paidContent is null ignores the click.
            binding.recommendBettingLineAnalystFirstContent.paidContent?.run {
                activityViewModel.checkPayment(this)
            }
        }
        binding.recommendBettingLineAnalystSecondContent.setOnClickListener {
            binding.recommendBettingLineAnalystSecondContent.paidContent?.run {
                activityViewModel.checkPayment(this)
            }
        }
        binding.recommendBettingLineAnalystThirdContent.setOnClickListener {
            binding.recommendBettingLineAnalystThirdContent.paidContent?.run {
                activityViewModel.checkPayment(this)
            }
        }
    }

    private fun initRecommendBettingLine() {
        // A null or empty analyst name falls back to the generic title string with no styling.
        if (viewModel.name.isNullOrEmpty()) {
            binding.recommendBettingLineAnalystTitle.text = R.string.analysis_detail_recommend_another_betting_line.toResString()
        } else {
            val color = ForegroundColorSpan(ContextCompat.getColor(ScoreApp.applicationContext(), R.color.sub001))
            val bold = StyleSpan(Typeface.BOLD)

            SpannableStringBuilder().run {
                append(viewModel.name).append(" ")
                // Both spans are set before the suffix is appended, so they cover only the name
                // and its space; for a name "AB" they span 0 to 3, and the exclusive flags keep
                // the appended suffix unstyled.
                setSpan(color, 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(bold, 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(R.string.analysis_detail_recommend_analyst_betting_line.toResString())
                binding.recommendBettingLineAnalystTitle.text = this
            }
        }
    }

    private fun nextPageToBettingLine() {
        // Every slot is hidden first so slots the current page does not fill stay gone; the two
        // branches differ only in the next button, which is hidden when there is a single page.
        if (viewModel.pageCount == 1) {
            binding.recommendBettingLineAnalystFirstContent.visibility = View.GONE
            binding.recommendBettingLineAnalystSecondContent.visibility = View.GONE
            binding.recommendBettingLineAnalystThirdContent.visibility = View.GONE
            binding.recommendBettingLineAnalystNextBtn.visibility = View.GONE
        } else {
            binding.recommendBettingLineAnalystFirstContent.visibility = View.GONE
            binding.recommendBettingLineAnalystSecondContent.visibility = View.GONE
            binding.recommendBettingLineAnalystThirdContent.visibility = View.GONE
            binding.recommendBettingLineAnalystNextBtn.visibility = View.VISIBLE
        }
        viewModel.getBettingLineContents().forEachIndexed { index, content ->
            // The last item of a single page is drawn without the trailing line
            val isVisible = !(viewModel.pageCount == 1 && index == viewModel.contentCount - 1)
            when (index) {
                0 -> {
                    binding.recommendBettingLineAnalystFirstContent.visibility = View.VISIBLE
                    binding.recommendBettingLineAnalystFirstContent.initContent(content, isVisible)
                }
                1 -> {
                    binding.recommendBettingLineAnalystSecondContent.visibility = View.VISIBLE
                    binding.recommendBettingLineAnalystSecondContent.initContent(content, isVisible)
                }
                2 -> {
                    binding.recommendBettingLineAnalystThirdContent.visibility = View.VISIBLE
                    // The third slot always gets false, whatever isVisible is.
                    binding.recommendBettingLineAnalystThirdContent.initContent(content, false)
                }
            }
        }
        // Shows bettingLineIndex as the current page beside the maximum page.
        binding.recommendBettingLineAnalystNextPage.text = viewModel.bettingLineIndex.toString()
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Uninitialized -> {
                    binding.recommendBettingLineAnalystSkeletonContainer.visibility = View.VISIBLE
                }
                is UiState.Empty -> {
                    binding.recommendBettingLineAnalystSkeletonContainer.visibility = View.GONE
                    binding.recommendBettingLineAnalystContainer.visibility = View.GONE
                }
                is UiState.Success -> {
                    binding.recommendBettingLineAnalystSkeletonContainer.visibility = View.GONE
                    binding.recommendBettingLineAnalystContainer.visibility = View.VISIBLE
                    // The Success payload is read as the maximum page number.
                    val maxPage = state.data.toInt()
                    binding.recommendBettingLineAnalystNextMaxPage.text = maxPage.toString()
                    nextPageToBettingLine()
                }
                else -> {
                    // Any other state hides the skeleton and the content, the same as Empty.
                    binding.recommendBettingLineAnalystSkeletonContainer.visibility = View.GONE
                    binding.recommendBettingLineAnalystContainer.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPreviewRecommendBettingLineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the fragment's disposables to the view model before the request below is made.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        initRecommendBettingLine()
        initListener()
        subscribe()
        // Requested last, so the observer set in subscribe is already attached when the state
        // changes.
        viewModel.requestRecommendBettingLineContent()
    }
}
