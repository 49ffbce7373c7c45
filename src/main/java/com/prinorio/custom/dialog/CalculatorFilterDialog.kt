/*
 * Shows a filter dialog with four chip lists: sport, league, bet type and game state. Each list
 * sits in a flexbox recycler and is pre-selected from the codes that CalculatorFilterHandler
 * currently holds. Each category map pairs a display label with a code, and confirming writes the
 * selected codes back to the handler. show() rebuilds every list and rewires every button on each
 * call, so the chips match the handler's state whenever the dialog opens. Reset changes only what
 * is on screen; nothing is stored until confirm.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.CategoryFlexboxAdapter
import com.prinorio.custom.handler.CalculatorFilterHandler
import com.prinorio.databinding.LayoutGameFilterDialogBinding
import com.prinorio.model.CategoryModel

/**
 * leagueList keys are the chip labels and its values are the league codes saved in the handler. If
 * it has no "전체" key and the handler's league list is empty, no league chip starts selected.
 */
class CalculatorFilterDialog(
    context: Context,
    val leagueList: LinkedHashMap<String, String>
) : Dialog(context, R.style.FilterDialog) {
    private val binding =
        LayoutGameFilterDialogBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * linkedMapOf keeps insertion order, so chips appear in this order. Here "전체" maps to an empty
     * code.
     */
    private val sports = linkedMapOf(
        "전체" to "",
        "축구" to "sc",
        "야구" to "bs",
        "농구" to "bk",
        "배구" to "vl"
    )
    private val sportsAdapter = CategoryFlexboxAdapter()

    private val leagueAdapter = CategoryFlexboxAdapter()

    private val type = linkedMapOf(
        "전체" to "",
        "일반" to "n",
        "핸디캡" to "y",
        "언더/오버" to "u",
        "승Ⓟ패" to "1",
        "승Ⓙ패" to "5",
        "SUM" to "e",
        "전반 일반" to "hn",
        "전반 핸디캡" to "hy",
        "전반 언더/오버" to "hu"
    )
    private val typeAdapter = CategoryFlexboxAdapter()

    private val state = linkedMapOf(
        "전체" to "",
        "경기예정" to "a",
        "경기중" to "i",
        "경기종료" to "e",
        "경기연기" to "d",
        "경기취소" to "c"
    )
    private val stateAdapter = CategoryFlexboxAdapter()

    init {
        // The content view is set once at construction, so binding views exist before show()
        // configures them.
        setContentView(binding.root)
    }

    private fun initSportsRecycler() {
        with(binding.gameFilterSportsRecyclerView) {
            adapter = sportsAdapter
            val flexboxLayoutManager = FlexboxLayoutManager(this@CalculatorFilterDialog.context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
        }

        // If the handler's sports list is empty, only "전체" is selected. If it holds ["sc", "bk"],
        // the 축구 and 농구 chips are selected and 전체 is not.
        sportsAdapter.setList(
            sports.keys.map { key ->
                CategoryModel(
                    key,
                    if (CalculatorFilterHandler.getFilterSportsList().isEmpty()) key == "전체"
                    else CalculatorFilterHandler.getFilterSportsList().contains(
                        sports[key]
                    )
                )
            }
        )
    }

    private fun initLeagueRecycler() {
        with(binding.gameFilterLeagueRecyclerView) {
            adapter = leagueAdapter
            val flexboxLayoutManager = FlexboxLayoutManager(this@CalculatorFilterDialog.context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
        }

        // The same selection rule as the sports list, matched against leagueList values.
        leagueAdapter.setList(
            leagueList.keys.map { key ->
                CategoryModel(
                    key,
                    if (CalculatorFilterHandler.getFilterLeagueList().isEmpty()) key == "전체"
                    else CalculatorFilterHandler.getFilterLeagueList().contains(
                        leagueList[key]
                    )
                )
            }
        )
    }

    private fun initTypeRecycler() {
        with(binding.gameFilterTypeRecyclerView) {
            adapter = typeAdapter
            val flexboxLayoutManager = FlexboxLayoutManager(this@CalculatorFilterDialog.context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
        }

        // The same selection rule, matched against the type codes.
        typeAdapter.setList(
            type.keys.map { key ->
                CategoryModel(
                    key,
                    if (CalculatorFilterHandler.getFilterTypeList().isEmpty()) key == "전체"
                    else CalculatorFilterHandler.getFilterTypeList().contains(
                        type[key]
                    )
                )
            }
        )
    }

    private fun initStateRecycler() {
        with(binding.gameFilterStateRecyclerView) {
            adapter = stateAdapter
            val flexboxLayoutManager = FlexboxLayoutManager(this@CalculatorFilterDialog.context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
        }

        // The same selection rule, matched against the state codes.
        stateAdapter.setList(
            state.keys.map { key ->
                CategoryModel(
                    key,
                    if (CalculatorFilterHandler.getFilterStateList().isEmpty()) key == "전체"
                    else CalculatorFilterHandler.getFilterStateList().contains(
                        state[key]
                    )
                )
            }
        )
    }

    /**
     * The lists are rebuilt here rather than in init, so reopening the same dialog reflects any
     * handler changes made since it was built.
     */
    override fun show() {
        initSportsRecycler()
        initLeagueRecycler()
        initTypeRecycler()
        initStateRecycler()
        // Reset only replaces adapter contents with "전체" selected. The handler is untouched, so
        // leaving through cancel keeps the previous filter.
        binding.gameFilterReset.setOnClickListener {
            sportsAdapter.setList(sports.keys.map { key ->
                CategoryModel(
                    key,
                    key == "전체"
                )
            })
            leagueAdapter.setList(leagueList.keys.map { key ->
                CategoryModel(
                    key,
                    key == "전체"
                )
            })
            typeAdapter.setList(type.keys.map { key -> CategoryModel(key, key == "전체") })
            stateAdapter.setList(state.keys.map { key -> CategoryModel(key, key == "전체") })
        }

        binding.gameFilterConfirm.setOnClickListener {
            // Selected labels are turned back into codes through the same map. mapNotNull drops
            // any label with no entry, and each result is copied into a new ArrayList for the
            // handler.
            CalculatorFilterHandler.insertFilterSportsList(ArrayList(sportsAdapter.getSelectList("전체").mapNotNull { name -> sports[name] }))
            CalculatorFilterHandler.insertFilterLeagueList(ArrayList(leagueAdapter.getSelectList("전체").mapNotNull { name -> leagueList[name] }))
            CalculatorFilterHandler.insertFilterTypeList(ArrayList(typeAdapter.getSelectList("전체").mapNotNull { name -> type[name] }))
            CalculatorFilterHandler.insertFilterStateList(ArrayList(stateAdapter.getSelectList("전체").mapNotNull { name -> state[name] }))
            // Dialog.cancel() also fires any cancel listener before dismissing, so confirming
            // notifies that listener while the cancel button below does not.
            cancel()
        }

        binding.gameFilterCancel.setOnClickListener {
            dismiss()
        }

        // The switch shows the stored preference each time the dialog opens. Toggling it writes
        // the preference immediately, whether or not the filter is confirmed.
        binding.switchFilterSave.isChecked = ScoreApp.preference.isSaveCalculatorFilter
        binding.switchFilterSave.setOnCheckedChangeListener { _, isChecked ->
            ScoreApp.preference.isSaveCalculatorFilter = isChecked
        }

        // The single-game section of the shared layout is hidden in this dialog.
        binding.gameFilterSingle.isVisible = false
        binding.gameFilterSingleRecyclerView.isVisible = false
        // The base show() runs last, so the lists and listeners are ready before the dialog
        // becomes visible.
        super.show()
    }


}
