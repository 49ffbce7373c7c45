/*
 * Shows one page of up to three recommended analysis items for a match, with a styled title and a
 * page indicator. The fragment-scoped view model loads the content and tracks paging, while the
 * activity-scoped detail view model receives taps on paid items for a payment check. onViewCreated
 * shares the fragment's disposables with the view model, builds the title, wires the click
 * listeners and starts observing state before it requests the content. A Success state carries the
 * maximum page count and triggers rendering of the current page from the view model's contents,
 * index and pageCount.
 */
package com.prinorio.ui.preview.detail

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.prinorio.databinding.FragmentPreviewRecommendTotoBinding
import com.prinorio.extension.toResString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewRecommendTotoFragment : Hilt_PreviewRecommendTotoFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView, so reading binding outside that
     * window throws through the !! in its getter.
     */
    private var _binding: FragmentPreviewRecommendTotoBinding? = null
    private val binding: FragmentPreviewRecommendTotoBinding
        get() = _binding!!
    private val viewModel: PreviewRecommendTotoViewModel by viewModels()
    private val activityViewModel: PreviewDetailViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreviewRecommendTotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the same disposables object the fragment holds, so both track
        // subscriptions in one place.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        initRecommendBettingLine()
        initListener()
        subscribe()
        viewModel.requestRecommendTotoContent()
    }

    private fun initListener() {
        // Re-renders the slots from whatever contents, index and pageCount the view model holds
        // when the button is tapped.
        binding.recommendTotoMatchNextBtn.setOnClickListener {
            nextPageToBettingLine()
        }

        binding.recommendTotoMatchAnalysisFirstContent.setOnClickListener {
            // A slot without paidContent ignores the tap; otherwise the content goes to the shared
            // activity view model for the payment check.
            binding.recommendTotoMatchAnalysisFirstContent.paidContent?.let {
                activityViewModel.checkPayment(it)
            }
        }

        binding.recommendTotoMatchAnalysisSecondContent.setOnClickListener {
            binding.recommendTotoMatchAnalysisSecondContent.paidContent?.let {
                activityViewModel.checkPayment(it)
            }
        }

        binding.recommendTotoMatchAnalysisThirdContent.setOnClickListener {
            binding.recommendTotoMatchAnalysisThirdContent.paidContent?.let {
                activityViewModel.checkPayment(it)
            }
        }
    }

    private fun initRecommendBettingLine() {
        // A null or empty name falls back to a fixed title; otherwise the title becomes name,
        // round and a category suffix.
        if (viewModel.name.isNullOrEmpty()) {
            binding.recommendTotoMatchTitle.text =
                toResString(R.string.analysis_detail_recommend_another_analysis_match)
        } else {
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(ScoreApp.applicationContext(), R.color.sub001)
            )
            val styleSpan = StyleSpan(Typeface.BOLD)
            val builder = SpannableStringBuilder()
            // The builder is empty here, so start is 0 and both spans cover the name, the round
            // text and the trailing space; a null round is shown as "-". With EXCLUSIVE_EXCLUSIVE,
            // the suffix appended afterwards at the span's end stays unstyled.
            val start = builder.length
            builder
                .append(viewModel.name)
                .append(" ")
                .append(
                    binding.root.context.getString(
                        R.string.preview_game_round,
                        viewModel.round ?: "-"
                    )
                )
                .append(" ")
            builder.setSpan(colorSpan, start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(styleSpan, start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(toResString(R.string.analysis_detail_recommend_category_analysis_match))
            binding.recommendTotoMatchTitle.text = builder
        }
    }

    private fun nextPageToBettingLine() {
        // All three slots are hidden first, so slots beyond the size of contents stay gone. The
        // next button is hidden only when there is exactly one page.
        if (viewModel.pageCount == 1) {
            binding.recommendTotoMatchAnalysisFirstContent.visibility = View.GONE
            binding.recommendTotoMatchAnalysisSecondContent.visibility = View.GONE
            binding.recommendTotoMatchAnalysisThirdContent.visibility = View.GONE
            binding.recommendTotoMatchNextBtn.visibility = View.GONE
        } else {
            binding.recommendTotoMatchAnalysisFirstContent.visibility = View.GONE
            binding.recommendTotoMatchAnalysisSecondContent.visibility = View.GONE
            binding.recommendTotoMatchAnalysisThirdContent.visibility = View.GONE
            binding.recommendTotoMatchNextBtn.visibility = View.VISIBLE
        }

        viewModel.contents.forEachIndexed { index, content ->
            // false only for the last content when there is a single page
            val isNotLast = !(viewModel.pageCount == 1 && index == viewModel.contentCount - 1)
            // Indices above 2 have no slot and are skipped, and the third slot always receives
            // false regardless of isNotLast.
            when (index) {
                0 -> {
                    binding.recommendTotoMatchAnalysisFirstContent.visibility = View.VISIBLE
                    binding.recommendTotoMatchAnalysisFirstContent.initContent(content, isNotLast)
                }

                1 -> {
                    binding.recommendTotoMatchAnalysisSecondContent.visibility = View.VISIBLE
                    binding.recommendTotoMatchAnalysisSecondContent.initContent(content, isNotLast)
                }

                2 -> {
                    binding.recommendTotoMatchAnalysisThirdContent.visibility = View.VISIBLE
                    binding.recommendTotoMatchAnalysisThirdContent.initContent(content, false)
                }
            }
        }
        // The current page label shows the view model's index unchanged, next to the max page set
        // from the Success state.
        binding.recommendTotoMatchNextPage.text = viewModel.index.toString()
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Uninitialized -> {
                    // Only the skeleton is shown here; the content container keeps whatever
                    // visibility it already had.
                    binding.recommendTotoMatchSkeletonContainer.visibility = View.VISIBLE
                }

                is UiState.Empty -> {
                    binding.recommendTotoMatchSkeletonContainer.visibility = View.GONE
                    binding.recommendTotoMatchContainer.visibility = View.GONE
                }

                is UiState.Success<*> -> {
                    binding.recommendTotoMatchSkeletonContainer.visibility = View.GONE
                    binding.recommendTotoMatchContainer.visibility = View.VISIBLE
                    // Success data must be an Int page count, because the cast throws
                    // ClassCastException for any other payload.
                    binding.recommendTotoMatchNextMaxPage.text =
                        (state.data as Int).toString()
                    nextPageToBettingLine()
                }

                else -> {
                    // Every other state, such as an error, hides both the skeleton and the
                    // content, the same as Empty.
                    binding.recommendTotoMatchSkeletonContainer.visibility = View.GONE
                    binding.recommendTotoMatchContainer.visibility = View.GONE
                }
            }
        }
    }
}
