/*
 * Shows a paged, filterable list of paid analysis posts on the analyst screen. Filter bottom
 * sheets write the list type, sports and league into a fragment-scoped view model and call
 * replaceContents, and the scroll listener calls pagingContents. Each UiState the view model emits
 * switches the skeleton, empty view, adapter contents and paging flag. A view model shared with
 * the activity takes content clicks for payment checks and reports content updates that redraw the
 * list. The binding is valid only between onCreateView and onDestroyView.
 */
package com.prinorio.ui.analyst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.decoration.AnalysisDecoration
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentMatchAnalysisContentBinding
import com.prinorio.extension.toResString
import com.prinorio.extension.updateFilter
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PaidContent
import com.prinorio.ui.popup.bottomsheet.AnalysisFilterBottomSheet
import com.prinorio.ui.popup.bottomsheet.ProtoFilterBottomSheet
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalystMatchAnalysisContentFragment : Hilt_AnalystMatchAnalysisContentFragment() {

    private var _binding: FragmentMatchAnalysisContentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<AnalystMatchAnalysisContentViewModel>()
    /**
     * Scoped to the activity, so it is shared with the other analyst screens, unlike the
     * fragment-scoped view model above.
     */
    private val parentViewModel by activityViewModels<AnalystViewModel>()

    private var adapter: PaidContentAdapter? = null
    /**
     * Used when listType is "match". It stays null until the league list first arrives, and the
     * show method does nothing while it is null.
     */
    private var analysisFilterBottomSheet: AnalysisFilterBottomSheet? = null
    /**
     * The "global" counterpart of the sheet above, fed by globalLeagueListLive instead of
     * leagueListLive.
     */
    private var globalAnalysisFilterBottomSheet: AnalysisFilterBottomSheet? = null
    private var protoFilterBottomSheet: ProtoFilterBottomSheet? = null

    private var mScrollListener: PageScrollListener? = null

    /**
     * Set when the list type changes so the next league list emission rebuilds a sheet with the
     * new leagues. Both league observers check this one flag, and whichever runs first clears it.
     */
    private var isChangeProtoFilter = false

    /**
     * Built at construction, before any view exists, so each new view's RecyclerView gets the same
     * listener in initRecyclerView.
     */
    init {
        mScrollListener = object : PageScrollListener() {
            override fun onNextPaging() {
                // Paging stays off until a Success state turns it back on from isMore, or an Error
                // state turns it back on so the failed page can be requested again. Without this,
                // repeated scroll events would request the same page again.
                this.setPagingEnable(false)
                viewModel.pagingContents()
            }

            override fun onTop(isTop: Boolean) {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMatchAnalysisContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the view model the fragment's disposables before any load is requested below.
        viewModel.disposables = disposables

        binding.lifecycleOwner = viewLifecycleOwner

        // The recycler view goes first so the adapter exists before subscribe() starts submitting
        // lists to it.
        initRecyclerView()
        initData()
        initListener()
        subscribe()

        // 게시물 불러오기
        viewModel.replaceContents()
    }

    /**
     * Only the list-type sheet can be built up front, because the analysis sheets need league
     * lists from the view model.
     */
    private fun initData() {
        protoFilterBottomSheet = ProtoFilterBottomSheet.newInstance(object : ProtoFilterBottomSheet.OnActionListener {
            override fun onFilterClick(type: String) {
                viewModel.listType = type
                changeListTypeFilter(type)
                // Sports and leagues belong to one list type, so switching type clears both chips
                // and both view model filters before the reload.
                binding.matchAnalysisFilterChipSports.updateFilter(toResString(R.string.sports), emptySet())
                binding.matchAnalysisFilterChipLeague.updateFilter(toResString(R.string.league), emptySet())
                viewModel.setSports(emptySet())
                viewModel.setLeague(emptySet())
                isChangeProtoFilter = true
                viewModel.replaceContents()
            }
        })
    }

    private fun changeListTypeFilter(type: String) {
        // For example, "match" shows the proto title, "global" shows the global title, and any
        // other value shows "-".
        binding.matchAnalysisFilterChipProto.text =
            if (type == "match") toResString(R.string.proto_title) else if (type == "global") toResString(R.string.global_title) else "-"
    }

    private fun subscribe() {
        // Uninitialized shows the skeleton and Loading changes nothing. Every other state hides
        // the loading dialog.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Uninitialized) {
                binding.skeletonViewContainer.visibility = View.VISIBLE
            } else if (state is UiState.Loading) {
            } else if (state is UiState.Empty) {
                binding.skeletonViewContainer.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                // Clears the adapter so rows from the previous filter are not left under the empty
                // view.
                adapter?.submitList(emptyList())
                showLoadingDialog(false)
            } else if (state is UiState.Success) {
                binding.skeletonViewContainer.visibility = View.GONE
                binding.emptyView.visibility = View.GONE

                // Paging stays enabled only while the server reports more pages, which stops
                // requests after the last page.
                mScrollListener?.setPagingEnable(state.isMore)

                adapter?.submitList(state.data)
                showLoadingDialog(false)
            } else if (state is UiState.Error) {
                Toast.makeText(ScoreApp.applicationContext(), state.msg, Toast.LENGTH_SHORT).show()
                // Re-enables paging so that scrolling again retries the page that failed.
                mScrollListener?.setPagingEnable(true)
                showLoadingDialog(false)
            }
        }
        viewModel.leagueListLive.observe(viewLifecycleOwner) {

            if (analysisFilterBottomSheet == null
                || isChangeProtoFilter) {
                // The new sheet gets the emitted league list. Its selection updates both chips and
                // the view model filters, then reloads from the first page.
                analysisFilterBottomSheet = AnalysisFilterBottomSheet.newInstance(object : AnalysisFilterBottomSheet.OnActionListener {
                    override fun onFilterClick(sportsTitle: String, sports: Set<String>, leagueTitle: String, league: Set<String>, categoryTitle: String, category: Set<String>) {
                        binding.matchAnalysisFilterChipSports.updateFilter(sportsTitle, sports)
                        binding.matchAnalysisFilterChipLeague.updateFilter(leagueTitle, league)
                        viewModel.setSports(sports)
                        viewModel.setLeague(league)
                        viewModel.replaceContents()
                    }
                }, it)
                isChangeProtoFilter = false
            }
        }

        viewModel.globalLeagueListLive.observe(viewLifecycleOwner) {

            if (globalAnalysisFilterBottomSheet == null
                || isChangeProtoFilter) {
                globalAnalysisFilterBottomSheet = AnalysisFilterBottomSheet.newInstance(object : AnalysisFilterBottomSheet.OnActionListener {
                    override fun onFilterClick(sportsTitle: String, sports: Set<String>, leagueTitle: String, league: Set<String>, categoryTitle: String, category: Set<String>) {
                        binding.matchAnalysisFilterChipSports.updateFilter(sportsTitle, sports)
                        binding.matchAnalysisFilterChipLeague.updateFilter(leagueTitle, league)
                        viewModel.setSports(sports)
                        viewModel.setLeague(league)
                        viewModel.replaceContents()
                    }
                }, it)
                isChangeProtoFilter = false
            }
        }

        // Only a Success carrying paid content with a non-null seq redraws every row. The list
        // itself is not resubmitted.
        parentViewModel.updateContentLive.observe(viewLifecycleOwner) {

            if (it is UiState.Success) {
                val content = it.data.paidContent
                if (content?.seq == null) {
                } else {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initListener() {
        binding.matchAnalysisFilterChipProto.setOnClickListener {
            showProtoFilterBottomSheet()
        }
        binding.matchAnalysisFilterChipSports.setOnClickListener {
            // undo the chip's own check toggle; checked state reflects the applied filter
            binding.matchAnalysisFilterChipSports.isChecked = !binding.matchAnalysisFilterChipSports.isChecked
            showAnalysisFilterBottomSheet()
        }
        binding.matchAnalysisFilterChipLeague.setOnClickListener {
            // The same toggle undo as on the sports chip, so the checked state changes only when a
            // filter is applied.
            binding.matchAnalysisFilterChipLeague.isChecked = !binding.matchAnalysisFilterChipLeague.isChecked
            showAnalysisFilterBottomSheet()
        }
    }

    private fun initRecyclerView() {

        adapter = PaidContentAdapter(object : PaidContentAdapter.OnActionListener {
            override fun onContentClick(content: PaidContent) {
                // Guests get the login popup instead, and no payment check or click event is sent.
                if (CommonUtils.isLoggedIn()) {
                    parentViewModel.checkPayment(content)
                    firebaseClickEvent("상세보기_분석글_분석위원상세")
                } else {
                    CommonUtils.showLoginPopup(binding.root.context, null)
                }
            }
        })
        binding.matchAnalysisRecyclerView.adapter = adapter

        val decorationSpace = binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_4)
        // The spacing comes from the dp_4 dimension in pixels and is added once for each created
        // view.
        binding.matchAnalysisRecyclerView.addItemDecoration(AnalysisDecoration(decorationSpace))
        mScrollListener?.let { binding.matchAnalysisRecyclerView.addOnScrollListener(it) }
    }

    private fun showProtoFilterBottomSheet() {
        // Before initData runs the sheet is null. The isAdded check stops a second tap from
        // showing a sheet that is already on screen.
        if (protoFilterBottomSheet == null)
            return
        if (protoFilterBottomSheet!!.isAdded)
            return
        // This sheet goes through the child fragment manager, while both analysis sheets use the
        // parent manager under the same "analysis_filter" tag.
        protoFilterBottomSheet!!.show(childFragmentManager, "proto_filter")
    }

    private fun showFilterBottomSheet() {
        if (analysisFilterBottomSheet == null)
            return
        if (analysisFilterBottomSheet!!.isAdded)
            return
        analysisFilterBottomSheet!!.show(parentFragmentManager, "analysis_filter")
    }

    private fun showAnalysisFilterBottomSheet() {
        // Any listType other than "match" or "global" opens no sheet.
        if (this.viewModel.listType == "match") {
            showFilterBottomSheet()
        }
        else if (this.viewModel.listType == "global") {
            showGlobalAnalysisFilter()
        }
    }

    private fun showGlobalAnalysisFilter() {

        if (globalAnalysisFilterBottomSheet == null)
            return
        if (globalAnalysisFilterBottomSheet!!.isAdded)
            return
        globalAnalysisFilterBottomSheet!!.show(parentFragmentManager, "analysis_filter")
    }

    private fun firebaseClickEvent(btnName: String) {
        // requireActivity throws if the fragment is not attached.
        FBUtil.createClickEventData(requireActivity(), btnName)
    }

}
