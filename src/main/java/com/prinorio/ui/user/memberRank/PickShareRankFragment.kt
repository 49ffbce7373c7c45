/*
 * Shows the pick-share ranking list with a rank type switch, a monthly/weekly switch and a week
 * picker, backed by PickShareRankViewModel. onViewCreated wires the adapter, click listeners and
 * LiveData observers, then asks the view model to refresh. Every filter change writes the new
 * value into the view model and calls requestPickShareRank. Each answer arrives through state,
 * where handleUiState fills or clears the adapter and initWeekFilter rebuilds the week picker from
 * the week list in that answer. weekType decides whether the week picker is visible.
 */
package com.prinorio.ui.user.memberRank

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.base.BaseWebView
import com.prinorio.custom.adapter.PickShareRankAdapter
import com.prinorio.custom.dialog.FilterDialog
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentPickShareRankBinding
import com.prinorio.extension.toGone
import com.prinorio.extension.toResString
import com.prinorio.extension.toVisible
import com.prinorio.network.respone.rank.PickShareRankResponse
import com.prinorio.util.WebViewUrlUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickShareRankFragment : Hilt_PickShareRankFragment() {
    private var _binding: FragmentPickShareRankBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private val viewModel: PickShareRankViewModel by viewModels()
    private lateinit var adapter: PickShareRankAdapter

    /**
     * Null until a successful answer carries at least one week with a key, so the week button does
     * nothing before then.
     */
    private var weekFilterDialog: FilterDialog? = null

    companion object {
        const val TYPE_HIT_RATE = "hit_rate"
        const val TYPE_RETURN_RATE = "return_rate"

        fun newInstance(): PickShareRankFragment {
            return PickShareRankFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPickShareRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Created before subscribe because handleUiState uses this lateinit adapter.
        adapter = PickShareRankAdapter()
        binding.rankRecyclerView.adapter = adapter

        setListener()
        subscribe()
        viewModel.refresh()
    }

    private fun setListener() {
        binding.btnInfo.setOnClickListener { showInfoDialog() }
        binding.likeBtn.setOnClickListener { onRankTypeClick(PickShareRankViewModel.TYPE_LIKE_COUNT) }
        binding.hitBtn.setOnClickListener { onRankTypeClick(TYPE_HIT_RATE) }
        binding.earnBtn.setOnClickListener { onRankTypeClick(TYPE_RETURN_RATE) }
        binding.weekTypeFilterContainerBtn.setOnClickListener { showWeekTypeFilter() }
        binding.weekFilterContainerBtn.setOnClickListener { weekFilterDialog?.show() }
    }

    private fun subscribe() = with(viewModel) {
        state.observe(viewLifecycleOwner) { handleUiState(it) }
        isLoading.observe(viewLifecycleOwner) { showLoadingDialog(it) }
        weekType.observe(viewLifecycleOwner) { handleWeekType(it) }
    }

    private fun onRankTypeClick(rankType: String) {
        // Tapping the type that is already active returns here, so no duplicate request is sent.
        if (viewModel.rankType.value == rankType) return
        viewModel.setRankType(rankType)
        adapter.setRankType(rankType)
        // Any type other than hit rate or return rate, including TYPE_LIKE_COUNT, gets the
        // like-count title; for example, tapping earnBtn sets return_rate and shows the
        // return-rate title.
        binding.tvLikeTitle.text = when (rankType) {
            TYPE_HIT_RATE -> R.string.pick_share_rank_hit_rate.toResString()
            TYPE_RETURN_RATE -> R.string.pick_share_rank_return_rate.toResString()
            else -> R.string.pick_share_rank_like_count.toResString()
        }
        viewModel.requestPickShareRank()
    }

    private fun handleUiState(state: UiState<PickShareRankResponse?>) {
        when (state) {
            is UiState.Success -> {
                // A null response or null data falls through to the empty view, because list is
                // then null.
                val data = state.data?.data
                // Runs before the list check, so the week picker is refreshed even when the list
                // is empty.
                initWeekFilter(data?.weekRound)
                val list = data?.list
                if (list.isNullOrEmpty()) {
                    binding.emptyView.toVisible()
                    adapter.clear()
                } else {
                    binding.emptyView.toGone()
                    adapter.addAll(list)
                }
            }
            is UiState.Error -> {
                // Errors reuse the empty view and drop any rows left from an earlier answer.
                binding.emptyView.toVisible()
                adapter.clear()
            }
            else -> {}
        }
    }

    private fun handleWeekType(weekType: String) {
        // Only WEEK_TYPE_WEEK shows the week picker; any other value is shown as monthly.
        if (weekType == PickShareRankViewModel.WEEK_TYPE_WEEK) {
            binding.weekTypeFilterTitle.setText(R.string.pick_share_rank_weekly)
            binding.weekFilterContainerBtn.toVisible()
        } else {
            binding.weekTypeFilterTitle.setText(R.string.pick_share_rank_monthly)
            binding.weekFilterContainerBtn.toGone()
        }
    }

    private fun showWeekTypeFilter() {
        val items = arrayListOf(
            FilterDialog.FilterModel(R.string.pick_share_rank_monthly.toResString(), PickShareRankViewModel.WEEK_TYPE_MONTH),
            FilterDialog.FilterModel(R.string.pick_share_rank_weekly.toResString(), PickShareRankViewModel.WEEK_TYPE_WEEK)
        )
        // Declared first so that the listener below can dismiss the dialog it belongs to.
        var dialog: FilterDialog? = null
        dialog = FilterDialog(requireContext(), items, object : FilterDialog.ActionFilter {
            override fun clickFilter(title: String, type: String) {
                dialog?.dismiss()
                // Picking the current type only closes the dialog; a new type updates the view
                // model and requests again.
                if (viewModel.weekType.value != type) {
                    viewModel.setWeekType(type)
                    viewModel.requestPickShareRank()
                }
            }
        })
        dialog.show()
    }

    /**
     * The week list comes with every answer; the first week is taken when none was chosen yet.
     */
    private fun initWeekFilter(weekRound: ArrayList<PickShareRankResponse.PickShareWeekInfo>?) {
        val models = arrayListOf<FilterDialog.FilterModel>()
        // Weeks without a weekKey are skipped, and a null gameRound is formatted as an empty
        // string.
        weekRound?.forEach { info ->
            val key = info.weekKey ?: return@forEach
            models.add(FilterDialog.FilterModel(R.string.pick_share_rank_round.toResString().format(info.gameRound ?: ""), key))
        }
        // With no usable week, the old picker and title stay as they were.
        if (models.isEmpty()) return
        // Keeps the current week if the new list still has it, otherwise falls back to the first
        // entry. For example, with keys A and B and current week B, B stays; with current week C,
        // A is chosen and written back to the view model.
        val selected = models.firstOrNull { it.type == viewModel.week.value } ?: models[0]
        if (viewModel.week.value != selected.type) viewModel.setWeek(selected.type)
        binding.weekFilterTitle.text = selected.title
        // Replaced on every successful answer; this listener requests again even when the same
        // week is picked.
        weekFilterDialog = FilterDialog(requireContext(), models, object : FilterDialog.ActionFilter {
            override fun clickFilter(title: String, type: String) {
                weekFilterDialog?.dismiss()
                binding.weekFilterTitle.text = title
                viewModel.setWeek(type)
                viewModel.requestPickShareRank()
            }
        })
    }

    private fun showInfoDialog() {
        val container = RelativeLayout(requireActivity())
        val webView = BaseWebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.loadUrl(WebViewUrlUtils.getPickShareGuide())
        // Returning true consumes long presses, so the page's default long-press handling does not
        // run.
        webView.setOnLongClickListener { true }
        container.addView(webView)

        // The dialog has only a negative confirm button, which just dismisses it.
        AlertDialog.Builder(activity, R.style.myDialogStyle)
            .setTitle(R.string.title_dialog_member_ranking_guide)
            .setView(container)
            .setNegativeButton(R.string.confirm) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
