/*
 * A filter picker dialog that lets the user choose sports, leagues, bet types and game states as
 * chip lists laid out in flexbox rows. Each time `show` runs, every list is rebuilt from the
 * selections stored in `CalculatorFilterEditHandler`. Confirm maps the chosen labels back to codes
 * and writes all four lists to that handler. Reset only changes the on-screen selection, and the
 * save switch writes its preference as soon as it is toggled.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.CategoryFlexboxAdapter
import com.prinorio.custom.handler.CalculatorFilterEditHandler
import com.prinorio.databinding.LayoutGameFilterDialogBinding
import com.prinorio.model.CategoryModel

/**
 * `leagueList` maps each league label to its filter code, and its key order is the chip order. A
 * "전체" key is needed for the all-leagues chip to appear selected when no league filter is stored.
 */
class CalculatorFilterEditDialog(context: Context, val leagueList: LinkedHashMap<String, String>) : Dialog(context, R.style.FilterDialog) {
    /**
     * Inflated once when the dialog is built, so every `show` reuses the same views.
     */
    private var binding = LayoutGameFilterDialogBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Label to code, in display order; "전체" maps to an empty code.
     */
    private val sports = linkedMapOf("전체" to "", "축구" to "sc","야구" to "bs", "농구" to "bk", "배구" to "vl")
    private val type = linkedMapOf("전체" to "", "일반" to "n", "핸디캡" to "y", "언더/오버" to "u", "승\u24f5패" to "1", "승\u24f9패" to "5", "SUM" to "e", "전반 일반" to "hn", "전반 핸디캡" to "hy", "전반 언더/오버" to "hu")
    private val state = linkedMapOf("전체" to "", "경기예정" to "a", "경기중" to "i", "경기종료" to "e","경기연기" to "d", "경기취소" to "c")

    /**
     * There is one adapter per category, and the private `init…Recycler` methods and the companion
     * handlers read and replace their lists.
     */
    private val sportsAdapter = CategoryFlexboxAdapter()
    private val leagueAdapter = CategoryFlexboxAdapter()

    private val typeAdapter = CategoryFlexboxAdapter()
    private val stateAdapter = CategoryFlexboxAdapter()
    /**
     * The content view is set at construction, so the listeners and recyclers wired in `show`
     * refer to views that already belong to this dialog.
     */
    init {
        setContentView(binding.root)
    }

    private fun initLeagueRecycler() {
        binding.gameFilterLeagueRecyclerView.apply {
            val manager = FlexboxLayoutManager(this@CalculatorFilterEditDialog.context)
            manager.flexDirection = FlexDirection.ROW
            manager.justifyContent = JustifyContent.FLEX_START
            binding.gameFilterLeagueRecyclerView.layoutManager = manager
        }
        binding.gameFilterLeagueRecyclerView.adapter = leagueAdapter
        // If no league filter is stored, only the "전체" chip starts selected. Otherwise a chip
        // starts selected when its code is in the stored list.
        val data = leagueList.keys.map {
            CategoryModel(
               it, if (CalculatorFilterEditHandler.getFilterLeagueList().isEmpty()) it == "전체"
                else CalculatorFilterEditHandler.getFilterLeagueList().contains(leagueList[it])
            )
        }
        leagueAdapter.setList(data)
    }

    private fun initSportsRecycler() {
        binding.gameFilterSportsRecyclerView.apply {
            val manager = FlexboxLayoutManager(this@CalculatorFilterEditDialog.context)
            manager.flexDirection = FlexDirection.ROW
            manager.justifyContent = JustifyContent.FLEX_START
            binding.gameFilterSportsRecyclerView.layoutManager = manager
        }
        binding.gameFilterSportsRecyclerView.adapter = sportsAdapter
        // For example, a stored sports list of ["sc", "bk"] selects 축구 and 농구 and leaves 전체
        // unselected.
        val data = sports.keys.map {
            CategoryModel(
                it, if (CalculatorFilterEditHandler.getFilterSportsList().isEmpty()) it == "전체"
                else CalculatorFilterEditHandler.getFilterSportsList().contains(sports[it])
            )
        }
        sportsAdapter.setList(data)
    }

    private fun initStateRecycler() {
        binding.gameFilterStateRecyclerView.apply {
            val manager = FlexboxLayoutManager(this@CalculatorFilterEditDialog.context)
            manager.flexDirection = FlexDirection.ROW
            manager.justifyContent = JustifyContent.FLEX_START
            binding.gameFilterStateRecyclerView.layoutManager = manager
        }
        binding.gameFilterStateRecyclerView.adapter = stateAdapter
        val data = state.keys.map {
            CategoryModel(
                it, if (CalculatorFilterEditHandler.getFilterStateList().isEmpty()) it == "전체"
                else CalculatorFilterEditHandler.getFilterStateList().contains(state[it])
            )
        }
        stateAdapter.setList(data)
    }

    private fun initTypeRecycler() {
        binding.gameFilterTypeRecyclerView.apply {
            val manager = FlexboxLayoutManager(this@CalculatorFilterEditDialog.context)
            manager.flexDirection = FlexDirection.ROW
            manager.justifyContent = JustifyContent.FLEX_START
            binding.gameFilterTypeRecyclerView.layoutManager = manager
        }
        binding.gameFilterTypeRecyclerView.adapter = typeAdapter
        val data = type.keys.map {
            CategoryModel(
                it, if (CalculatorFilterEditHandler.getFilterTypeList().isEmpty()) it == "전체"
                else CalculatorFilterEditHandler.getFilterTypeList().contains(type[it])
            )
        }
        typeAdapter.setList(data)
    }

    companion object {
        /**
         * Each adapter returns its selected labels, and each label is looked up in the same map
         * that built the chips. `mapNotNull` drops any label with no entry. The four lists are
         * written in a fixed order, and all of them are written before the dialog closes.
         */
        private fun applyFilters(dialog: CalculatorFilterEditDialog, view: View) {
            // Update sports filter list
            val sportsList = dialog.sportsAdapter.getSelectList("전체")
            val sportsIds = sportsList.mapNotNull {
                dialog.sports[it]
            }
            // A fresh `ArrayList` is handed over, so the stored list is separate from the list
            // `mapNotNull` produced.
            CalculatorFilterEditHandler.insertFilterSportsList(ArrayList(sportsIds))

            // Update league filter list
            val leagueList = dialog.leagueAdapter.getSelectList("전체")
            val leagueIds = leagueList.mapNotNull {
                dialog.leagueList[it]
            }
            CalculatorFilterEditHandler.insertFilterLeagueList(ArrayList(leagueIds))

            // Update type filter list
            val typeList = dialog.typeAdapter.getSelectList("전체")
            val typeIds = typeList.mapNotNull {
                dialog.type[it]
            }
            CalculatorFilterEditHandler.insertFilterTypeList(ArrayList(typeIds))

            // Update state filter list
            val stateList = dialog.stateAdapter.getSelectList("전체")
            val stateIds = stateList.mapNotNull {
                dialog.state[it]
            }
            CalculatorFilterEditHandler.insertFilterStateList(ArrayList(stateIds))

            // Finally, call cancel
            dialog.cancel()
        }

        /**
         * Closes the dialog without writing anything, so the handler keeps its previous lists and
         * the next `show` restores them.
         */
        private fun dismissDialog(dialog: CalculatorFilterEditDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Persists the switch state immediately, whether or not the filters are later confirmed.
         */
        private fun saveFilterPreference(button: CompoundButton, isChecked: Boolean) {
            ScoreApp.preference.setSaveCalculatorEditFilter(isChecked)
        }

        /**
         * Selects only the "전체" chip in every category. The handler's lists change only if the
         * user then confirms.
         */
        private fun selectAll(dialog: CalculatorFilterEditDialog, view: View) {
            //sport
            val data = dialog.sports.keys.map {
                CategoryModel(
                    it, it == "전체",
                )
            }
            dialog.sportsAdapter.setList(data)

            //league
            val leagueData = dialog.leagueList.keys.map {
                CategoryModel(
                    it, it == "전체",
                )
            }
            dialog.leagueAdapter.setList(leagueData)

            //type
            val typeData = dialog.type.keys.map {
                CategoryModel(
                    it, it == "전체",
                )
            }
            dialog.typeAdapter.setList(typeData)

            //state
            val stateData = dialog.state.keys.map {
                CategoryModel(
                    it, it == "전체",
                )
            }
            dialog.stateAdapter.setList(stateData)
        }
    }

    /**
     * Rebuilding all four lists on every call throws away any chip changes from a previous opening
     * that was not confirmed. The click listeners are reassigned each time, replacing the earlier
     * ones.
     */
    override fun show() {
        initSportsRecycler()
        initLeagueRecycler()
        initTypeRecycler()
        initStateRecycler()

        binding.gameFilterReset.setOnClickListener { view -> selectAll(this, view) }
        binding.gameFilterConfirm.setOnClickListener { view -> applyFilters(this, view) }
        binding.gameFilterCancel.setOnClickListener { view -> dismissDialog(this, view) }

        // The switch state is restored before its listener is attached in this call. On the first
        // show, restoring it therefore does not write the preference back.
        binding.switchFilterSave.isChecked = ScoreApp.preference.isSaveCalculatorEditFilter()
        binding.switchFilterSave.setOnCheckedChangeListener { button, isChecked -> saveFilterPreference(button, isChecked) }

        // The single-selection section is hidden, so only the four categories above are offered.
        binding.gameFilterSingle.visibility = View.GONE
        binding.gameFilterSingleRecyclerView.visibility = View.GONE

        // Called last, so every list and listener is in place before the dialog becomes visible.
        super.show()
    }
}
