/*
 * Shows a filter dialog with five chip groups (bet type, sports, league, market type and game
 * state), each a flexbox RecyclerView driven by its own CategoryFlexboxAdapter. Chips display the
 * keys of label-to-code maps, while FavoritesFilterHandler stores the matching values. On show,
 * each group's selection is rebuilt from what the handler holds. Confirm maps the selected labels
 * back to codes and writes them to the handler, reset restores the defaults without saving, and
 * cancel only closes the dialog.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.prinorio.R
import com.prinorio.custom.adapter.CategoryFlexboxAdapter
import com.prinorio.custom.handler.FavoritesFilterHandler
import com.prinorio.databinding.LayoutGameFilterDialogBinding
import com.prinorio.model.CategoryModel

/**
 * leagueList comes from the caller with labels as keys and codes as values; the default league
 * selection only works if it contains the "전체" key.
 */
class FavoritesFilterDialog (context: Context, val leagueList: LinkedHashMap<String, String>) : Dialog(context, R.style.FilterDialog) {

    private var binding: LayoutGameFilterDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_game_filter_dialog, null, false
    )

    /**
     * Key insertion order of these LinkedHashMaps fixes the chip order in each group. betType has
     * no "전체" entry, so its default chip is "조합" instead.
     */
    private val betType : LinkedHashMap<String, String> = linkedMapOf(
        "조합" to "n",
        "한경기" to "y"
    )

    private val sports : LinkedHashMap<String, String> = linkedMapOf(
        "전체" to "",
        "축구" to "sc",
        "야구" to "bs",
        "농구" to "bk",
        "배구" to "vl"
    )

    private val type : LinkedHashMap<String, String> = linkedMapOf(
        "전체" to "",
        "일반" to "n",
        "핸디캡" to "y",
        "언더/오버" to "u"
    )

    private val state : LinkedHashMap<String, String> = linkedMapOf(
        "전체" to "",
        "경기예정" to "a",
        "경기중" to "i",
        "경기종료" to "e",
        "경기연기" to "d",
        "경기취소" to "c"
    )

    init {
        // The binding is inflated with a null parent, so its root is attached to the dialog here.
        // This init block runs before the adapter properties declared below are initialized, so it
        // must not touch them.
        setContentView(binding.root)
    }

    private val betTypeAdapter = CategoryFlexboxAdapter()
    private val sportsAdapter = CategoryFlexboxAdapter()
    private val leagueAdapter = CategoryFlexboxAdapter()
    private val typeAdapter = CategoryFlexboxAdapter()
    private val stateAdapter = CategoryFlexboxAdapter()

    companion object {
        // Restores every category to its default selection.
        private fun selectAllCategories(dialog: FavoritesFilterDialog, view: View) {
            // Only the adapters' lists are replaced here; nothing reaches FavoritesFilterHandler
            // until confirm is pressed, so closing after a reset keeps the previously saved
            // filters.
            dialog.betTypeAdapter.submitList(dialog.betType.keys.map { CategoryModel(it, it == "조합") })
            dialog.sportsAdapter.submitList(dialog.sports.keys.map { CategoryModel(it, it == "전체") })
            dialog.leagueAdapter.submitList(dialog.leagueList.keys.map { CategoryModel(it, it == "전체") })
            dialog.typeAdapter.submitList(dialog.type.keys.map { CategoryModel(it, it == "전체") })
            dialog.stateAdapter.submitList(dialog.state.keys.map { CategoryModel(it, it == "전체") })
        }

        private fun closeDialog(dialog: FavoritesFilterDialog, view: View) {
            dialog.dismiss()
        }

        private fun saveSelectedFilters(dialog: FavoritesFilterDialog, view: View) {
            // Each group takes the selected labels from its adapter and looks up their codes in
            // the same map that built the chips; mapNotNull drops any label with no entry in the
            // map. The result is copied into an ArrayList before being handed to the handler.
            val selectedBetTypeCategories = dialog.betTypeAdapter.getSelectList("전체")
            val selectedBetTypes = selectedBetTypeCategories.mapNotNull { dialog.betType[it] }
            FavoritesFilterHandler.insertFilterBetType(ArrayList(selectedBetTypes))

            val selectedSportCategories = dialog.sportsAdapter.getSelectList("전체")
            val selectedSports = selectedSportCategories.mapNotNull { dialog.sports[it] }
            FavoritesFilterHandler.insertFilterSportsList(ArrayList(selectedSports))

            val selectedLeagueCategories = dialog.leagueAdapter.getSelectList("전체")
            val selectedLeagues = selectedLeagueCategories.mapNotNull { dialog.leagueList[it] }
            FavoritesFilterHandler.insertFilterLeagueList(ArrayList(selectedLeagues))

            val selectedTypeCategories = dialog.typeAdapter.getSelectList("전체")
            val selectedTypes = selectedTypeCategories.mapNotNull { dialog.type[it] }
            FavoritesFilterHandler.insertFilterTypeList(ArrayList(selectedTypes))

            val selectedStateCategories = dialog.stateAdapter.getSelectList("전체")
            val selectedStates = selectedStateCategories.mapNotNull { dialog.state[it] }
            FavoritesFilterHandler.insertFilterStateList(ArrayList(selectedStates))

            // cancel() rather than dismiss(): Dialog.cancel invokes any registered
            // OnCancelListener before dismissing, which the plain close button's dismiss() does
            // not.
            dialog.cancel()
        }
    }

    private fun initBetTypeRecycler() {
        binding.gameFilterSingleRecyclerView.layoutManager = FlexboxLayoutManager(context).also {
            it.flexDirection = FlexDirection.ROW
            it.justifyContent = JustifyContent.FLEX_START
        }
        binding.gameFilterSingleRecyclerView.adapter = betTypeAdapter

        // An empty stored list selects only the default chip. Otherwise each chip is selected when
        // its code is in the stored list. For example, stored sports codes ["sc", "bk"] select
        // "축구" and "농구" only, and a stored [""] selects just "전체", since its code is "".
        val result = betType.keys.map {
            if (FavoritesFilterHandler.getFilterBetType().isEmpty()) {
                CategoryModel(it, it == "조합")
            } else {
                val isSelected = FavoritesFilterHandler.getFilterBetType().contains(betType[it])
                CategoryModel(it, isSelected)
            }
        }

        betTypeAdapter.submitList(result)
    }

    private fun initLeagueRecycler() {
        binding.gameFilterLeagueRecyclerView.layoutManager = FlexboxLayoutManager(context).also {
            it.flexDirection = FlexDirection.ROW
            it.justifyContent = JustifyContent.FLEX_START
        }
        binding.gameFilterLeagueRecyclerView.adapter = leagueAdapter

        // Same rule as the other groups, but membership is checked against the caller-supplied
        // leagueList codes, so a stored league code missing from the current map selects nothing.
        val result = leagueList.keys.map {
            if (FavoritesFilterHandler.getFilterLeagueList().isEmpty()) {
                CategoryModel(it, it == "전체")
            } else {
                val isSelected = FavoritesFilterHandler.getFilterLeagueList().contains(leagueList[it])
                CategoryModel(it, isSelected)
            }
        }

        leagueAdapter.submitList(result)
    }

    private fun initSportsRecycler() {
        binding.gameFilterSportsRecyclerView.layoutManager = FlexboxLayoutManager(context).also {
            it.flexDirection = FlexDirection.ROW
            it.justifyContent = JustifyContent.FLEX_START
        }
        binding.gameFilterSportsRecyclerView.adapter = sportsAdapter

        val result = sports.keys.map {
            if (FavoritesFilterHandler.getFilterSportsList().isEmpty()) {
                CategoryModel(it, it == "전체")
            } else {
                val isSelected = FavoritesFilterHandler.getFilterSportsList().contains(sports[it])
                CategoryModel(it, isSelected)
            }
        }

        sportsAdapter.submitList(result)
    }

    private fun initStateRecycler() {
        binding.gameFilterStateRecyclerView.layoutManager = FlexboxLayoutManager(context).also {
            it.flexDirection = FlexDirection.ROW
            it.justifyContent = JustifyContent.FLEX_START
        }
        binding.gameFilterStateRecyclerView.adapter = stateAdapter

        val result = state.keys.map {
            if (FavoritesFilterHandler.getFilterStateList().isEmpty()) {
                CategoryModel(it, it == "전체")
            } else {
                val isSelected = FavoritesFilterHandler.getFilterStateList().contains(state[it])
                CategoryModel(it, isSelected)
            }
        }

        stateAdapter.submitList(result)
    }

    private fun initTypeRecycler() {
        binding.gameFilterTypeRecyclerView.layoutManager = FlexboxLayoutManager(context).also {
            it.flexDirection = FlexDirection.ROW
            it.justifyContent = JustifyContent.FLEX_START
        }
        binding.gameFilterTypeRecyclerView.adapter = typeAdapter

        val result = type.keys.map {
            if (FavoritesFilterHandler.getFilterTypeList().isEmpty()) {
                CategoryModel(it, it == "전체")
            } else {
                val isSelected = FavoritesFilterHandler.getFilterTypeList().contains(type[it])
                CategoryModel(it, isSelected)
            }
        }

        typeAdapter.submitList(result)
    }

    /**
     * Every showing rebuilds all five groups from the handler, so chip changes left unconfirmed
     * from an earlier showing are discarded. This must happen before super.show() so the lists are
     * filled when the dialog appears.
     */
    override fun show() {
        initBetTypeRecycler()
        initSportsRecycler()
        initLeagueRecycler()
        initTypeRecycler()
        initStateRecycler()

        // Click listeners are set again on each show, replacing the earlier ones rather than
        // stacking.
        binding.gameFilterReset.setOnClickListener { selectAllCategories(this, it) }
        binding.gameFilterConfirm.setOnClickListener { saveSelectedFilters(this, it) }
        binding.gameFilterCancel.setOnClickListener { closeDialog(this, it) }

        super.show()
    }
}
