/*
 * Edits one saved calculator entry: the fragment shows the server game list, marks the picks
 * stored for that entry, and lets the user change them and the price before saving. It shares the
 * activity-scoped view model, and data reaches it only through the LiveData observed in subscribe.
 * listUpdateLive starts a fetch of the stored picks, and calDataSingle or calDataSingleTwo then
 * rebuild the list through handleListUpdate; the first load also snapshots the picks into
 * checkCompareList and loads the saved price. Saving goes through modifyCheckData, and msgLive
 * reports the result, finishing the activity with RESULT_OK on success.
 */
package com.prinorio.ui.calculator.proto

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.custom.adapter.ProtoEditCalculateAdapter
import com.prinorio.custom.decoration.ProtoCalculatorStickyDecoration
import com.prinorio.custom.dialog.CalculatorFilterEditDialog
import com.prinorio.custom.handler.CalculatorFilterEditHandler
import com.prinorio.custom.listener.OnCheckListener
import com.prinorio.databinding.FragmentCalculatorBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.firebase.FBUtil
import com.prinorio.model.ProtoCalculator
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.room.CalculatorData
import dagger.hilt.android.AndroidEntryPoint

/**
 * The game list of CalculatorEditActivity: the saved picks of one calculator entry, editable and
 * saved again under the same number.
 */
@AndroidEntryPoint
class CalculatorEditFragment : Hilt_CalculatorEditFragment() {

    companion object {
        fun newInstance() = CalculatorEditFragment()
    }

    private var _binding: FragmentCalculatorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so checkList and the price outlive this fragment's view and are
     * shared with the activity.
     */
    private val viewModel: CalculatorEditViewModel by activityViewModels()
    private lateinit var adapter: ProtoEditCalculateAdapter
    /**
     * Holds the cloned server items that handleListUpdate filters and marks; it is cleared on
     * every rebuild.
     */
    private val calculateList = ArrayList<MainListItem>()

    private fun initRecyclerView() {
        adapter = ProtoEditCalculateAdapter().apply {
            // Each checkbox change goes straight into the view model's checkList.
            listener = OnCheckListener { viewModel.changeCheckList(it) }
            isSaveList = true
        }
        binding.calculateRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.calculateRecyclerView.adapter = adapter
        binding.calculateRecyclerView.addItemDecoration(ProtoCalculatorStickyDecoration())
    }

    private fun initMenuHost() {
        // Bound to viewLifecycleOwner and RESUMED, so the items appear only while the fragment is
        // resumed and the provider is removed with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clearing first leaves only the calculate_save items in the menu.
                menu.clear()
                menuInflater.inflate(R.menu.calculate_save, menu)
                // The icon follows the filter state; showFilterDialog calls invalidateOptionsMenu
                // so this runs again after a filter change.
                menu.findItem(R.id.submenu)?.setIcon(
                    if (CalculatorFilterEditHandler.isFiltering()) R.drawable.ic_icn_filter_sel else R.drawable.ic_icn_filter
                )
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.save_action -> {
                        saveCheckData()
                        true
                    }

                    R.id.submenu -> {
                        showFilterDialog()
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * The same rules as the calculator's save: one game for a single bet or two for a
     * combination, a price in units of 1000 (single) or 100 (combination), held within the
     * minimum and 100,000.
     */
    private fun saveCheckData() {
        val checkList = viewModel.checkList
        val isSingle = CalculatorFilterEditHandler.isSingleBetType()
        if (isSingle && checkList.size < 1) {
            Toast.makeText(requireActivity(), R.string.calculate_not_select_single_game_msg, Toast.LENGTH_SHORT).show()
            return
        }
        if (!isSingle && checkList.size < 2) {
            Toast.makeText(requireActivity(), R.string.calculate_not_select_game_msg, Toast.LENGTH_SHORT).show()
            return
        }
        // Non-digits are stripped before parsing, so "12,000" becomes 12000.
        val bettingPrice = viewModel.bettingPrice.value?.replace("[^0-9]".toRegex(), "").toIntSafe()
        // Example: a single bet of 12000 passes (12000 % 1000 == 0), while a combination of 150
        // fails (150 % 100 == 50) and shows the combination message.
        if (bettingPrice % (if (isSingle) 1000 else 100) != 0) {
            val msg = if (isSingle) R.string.alert_msg_betting_price_single else R.string.alert_msg_betting_price_combination
            Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
            return
        }
        val minPrice = if (isSingle) 1000 else 100
        // Example: a combination price of 0 passes the check above and is raised to 100; 250000 is
        // lowered to 100000.
        val resultPrice = bettingPrice.coerceAtLeast(minPrice).coerceAtMost(100000)
        // The picks are saved under the number of the entry being edited, not as a new entry.
        viewModel.modifyCheckData(viewModel.getModifyNum(), checkList, resultPrice)
        FBUtil.createClickEventData(requireActivity(), "수정완료_배당률계산기")
    }

    private fun showFilterDialog() {
        val filterDialog = CalculatorFilterEditDialog(requireContext(), viewModel.leagueList)
        filterDialog.setOnCancelListener {
            // Rebuilding the menu updates the filter icon; the list is then requested again with
            // false, so onShowGameListChanged takes the non-first path and the saved price is not
            // reloaded.
            requireActivity().invalidateOptionsMenu()
            viewModel.requestSportsToToList { viewModel.setListUpdateLive(false) }
        }
        filterDialog.show()
    }

    /**
     * A new list from the server: true for the first load, which also takes the saved price and
     * the picks to compare against on leaving; false after a filter or bet type change.
     */
    private fun onShowGameListChanged(isFirst: Boolean) {
        if (isFirst) viewModel.fetchCalDataSingle() else viewModel.fetchCalDataSingleTwo()
    }

    private fun onCheckDataLoaded(savedData: List<CalculatorData>) {
        handleListUpdate(savedData)
        // Taken after handleListUpdate, so the snapshot holds the picks exactly as loaded from
        // storage.
        viewModel.checkCompareList = ArrayList(viewModel.checkList.values.map { it.clone() })
        viewModel.initBettingPrice(viewModel.getModifyNum())
    }

    /**
     * Shows the filtered list with the saved picks marked and makes them the current picks.
     */
    private fun handleListUpdate(savedData: List<CalculatorData>) {
        // If two saved rows share a gameNo, associate keeps the last one.
        val saved = savedData.associate { it.gameNo to it.checkState }
        calculateList.clear()
        viewModel.mainTotoResponse?.data?.list?.forEach { calculateList.add(it.clone()) }
        val filtered = viewModel.filterEidtList(calculateList)
        viewModel.checkList.clear()
        filtered.forEach { item ->
            item.checkState = saved[item.game_no.orEmpty()] ?: "n"
            if (item.checkState != "n") viewModel.checkList[item.game_no.toIntSafe()] = item
        }
        adapter.gameYear = viewModel.gameYear
        adapter.gameRound = viewModel.gameRound
        // The callback runs after the diff is applied and may come after the view is destroyed,
        // hence the _binding check.
        adapter.submitList(ProtoCalculator.of(filtered).toWinnerList()) {
            if (_binding != null) {
                (binding.calculateRecyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(adapter.getFirstCheckedPosition(), 0)
            }
        }
        // Odds are recomputed from the rebuilt checkList.
        viewModel.calculateOdds()
    }

    private fun onSaveResult(msg: Int) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        // Only the success message closes the screen; any other message is just shown.
        if (msg == R.string.save_success_msg) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    private fun onAdapterRefresh() {
        // A full rebind, since these updates do not go through submitList.
        adapter.notifyDataSetChanged()
    }

    private fun subscribe() {
        viewModel.listUpdateLive.observe(viewLifecycleOwner) { onShowGameListChanged(it) }
        viewModel.calDataSingle.observe(viewLifecycleOwner) { onCheckDataLoaded(it) }
        viewModel.calDataSingleTwo.observe(viewLifecycleOwner) { handleListUpdate(it) }
        viewModel.msgLive.observe(viewLifecycleOwner) { onSaveResult(it) }
        viewModel.disableUIUpdateLive.observe(viewLifecycleOwner) { onAdapterRefresh() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCalculatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before subscribe, because an observer runs at once if its
        // LiveData already holds a value.
        initRecyclerView()
        subscribe()
        initMenuHost()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
