/*
 * Shows a chip-style filter dialog with five groups: bet type, sports, league, type and state.
 * Each group pairs a label-to-code map with its own CategoryFlexboxAdapter. show() rebuilds every
 * group from the codes stored in ProtoFilterHandler, wires the buttons and only then calls
 * super.show(). Confirm turns each adapter's selected labels back into codes through the same map
 * and stores them. Reset only reselects each group's default label, and the save switch writes a
 * preference flag straight away.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.CategoryFlexboxAdapter
import com.prinorio.custom.handler.ProtoFilterHandler
import com.prinorio.databinding.LayoutGameFilterDialogBinding
import com.prinorio.model.CategoryModel

/**
 * leagueList maps league labels to codes and comes from the caller. It is read when the league
 * group is built and on confirm, and getLeagueList returns the same instance.
 */
class ProtoFilterDialog(context: Context, private val leagueList: LinkedHashMap<String, String>): Dialog(context, R.style.FilterDialog) {

    /**
     * The handlers take the dialog as an explicit parameter, which lets them reach its private
     * maps and adapters.
     */
    companion object {
        private fun onCancelClick(dialog: ProtoFilterDialog, view: View) {
            dialog.dismiss()
        }

        private fun onConfirmClick(dialog: ProtoFilterDialog, view: View) {
            val betTypeList = mutableListOf<String>()
            // Each group turns its selected labels into codes through its own map, and a label
            // missing from the map is dropped by ?.let. The selection call gets the same key that
            // reset marks as the default. For example, if the sports group returns its default
            // label and one other label, the stored list holds "" followed by that label's code.
            dialog.betTypeAdapter.getSelectList("조합").forEach {
                dialog.betType[it]?.let { it1 ->
                    betTypeList.add(it1)
                }
            }
            // A fresh ArrayList copy is handed over, so later changes to the local list cannot
            // reach the handler.
            ProtoFilterHandler.insertFilterBetType(ArrayList(betTypeList))

            val sportsList = mutableListOf<String>()
            dialog.sportsAdapter.getSelectList("전체").forEach {
                dialog.sports[it]?.let { it1 ->
                    sportsList.add(it1)
                }
            }
            ProtoFilterHandler.insertFilterSportsList(ArrayList(sportsList))

            val leagueList = mutableListOf<String>()
            dialog.leagueAdapter.getSelectList("전체").forEach {
                dialog.leagueList[it]?.let { it1 ->
                    leagueList.add(it1)
                }
            }
            ProtoFilterHandler.insertFilterLeagueList(ArrayList(leagueList))

            val typeList = mutableListOf<String>()
            dialog.typeAdapter.getSelectList("전체").forEach {
                dialog.type[it]?.let { it1 ->
                    typeList.add(it1)
                }
            }
            ProtoFilterHandler.insertFilterTypeList(ArrayList(typeList))

            val stateList = mutableListOf<String>()
            dialog.stateAdapter.getSelectList("전체").forEach {
                dialog.state[it]?.let { it1 ->
                    stateList.add(it1)
                }
            }
            ProtoFilterHandler.insertFilterStateList(ArrayList(stateList))

            // cancel() fires any cancel listener before dismissing, whereas the cancel button only
            // dismisses. Every list above has already been written by this point.
            dialog.cancel()
        }

        /**
         * Reset only resubmits lists with the default label selected and writes nothing to
         * ProtoFilterHandler. Closing without confirm leaves the stored filters as they were.
         */
        private fun onResetClick(dialog: ProtoFilterDialog, view: View) {

            dialog.betType.keys.map {
                CategoryModel(it, it == "조합")
            }.apply { dialog.betTypeAdapter.submitList(this) }

            dialog.sports.keys.map {
                CategoryModel(it, it == "전체")
            }.apply { dialog.sportsAdapter.submitList(this) }

            dialog.leagueList.keys.map {
                CategoryModel(it, it == "전체")
            }.apply { dialog.leagueAdapter.submitList(this) }

            dialog.type.keys.map {
                CategoryModel(it, it == "전체")
            }.apply { dialog.typeAdapter.submitList(this) }

            dialog.state.keys.map {
                CategoryModel(it, it == "전체")
            }.apply { dialog.stateAdapter.submitList(this) }
        }

        /**
         * The preference is written on every toggle, whether the dialog later closes through
         * confirm or cancel.
         */
        private fun onSaveFilterChanged(button: CompoundButton, isSave: Boolean) {
            ScoreApp.preference.isSaveProtoFilter = isSave
        }
    }

    /**
     * Inflated with no parent and set as the content view in init, so binding is usable before
     * show() runs.
     */
    private var binding: LayoutGameFilterDialogBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_game_filter_dialog, null, false)

    /**
     * Insertion order in these linked maps fixes the chip order, and the values are the codes that
     * confirm stores.
     */
    private val betType = linkedMapOf<String, String>().apply {
        put("조합", "n")
        put("한경기", "y")
    }

    private val sports = linkedMapOf<String, String>().apply {
        // The default key maps to an empty code, so choosing it adds "" to the stored list rather
        // than leaving it empty.
        put("전체", "")
        put("축구", "sc")
        put("야구", "bs")
        put("농구", "bk")
        put("배구", "vl")
    }

    private val type = linkedMapOf<String, String>().apply {
        put("전체", "")
        put("일반", "n")
        put("핸디캡", "y")
        put("언더/오버", "u")
        put("승\u24f5패", "1")
        put("승\u24f9패", "5")
        put("SUM", "e")
        put("전반 일반", "hn")
        put("전반 핸디캡", "hy")
        put("전반 언더/오버", "hu")
    }

    private val state = linkedMapOf<String, String>().apply {
        put("전체", "")
        put("경기예정", "a")
        put("경기중", "i")
        put("경기종료", "e")
        put("경기연기", "d")
        put("경기취소", "c")
    }
    private val betTypeAdapter = CategoryFlexboxAdapter()
    private val sportsAdapter = CategoryFlexboxAdapter()
    private val leagueAdapter = CategoryFlexboxAdapter()
    private val typeAdapter = CategoryFlexboxAdapter()
    private val stateAdapter = CategoryFlexboxAdapter()

    init {
        // The content view must be in place before show() touches the binding's views.
        setContentView(binding.root)
    }

    private fun initBetTypeRecycler() {
        binding.gameFilterSingleRecyclerView.run {
            layoutManager = FlexboxLayoutManager(this@ProtoFilterDialog.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = betTypeAdapter
            // With no stored codes, only the default label is selected. Otherwise a label is
            // selected when its code is in the stored list. For example, if the stored list is
            // ["y"], only the second key is selected and the first is not.
            betTypeAdapter.submitList(betType.keys.map {
                if (ProtoFilterHandler.getFilterBetType().isEmpty()) {
                    CategoryModel(it, it == "조합")
                } else {
                    CategoryModel(it, ProtoFilterHandler.getFilterBetType().contains(betType[it]))
                }
            })
        }
    }

    private fun initSportsRecycler() {
        binding.gameFilterSportsRecyclerView.run {
            layoutManager = FlexboxLayoutManager(this@ProtoFilterDialog.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = sportsAdapter
            sportsAdapter.submitList(sports.keys.map {
                if (ProtoFilterHandler.getFilterSportsList().isEmpty()) {
                    CategoryModel(it, it == "전체")
                } else {
                    // Because the default label's code is "", it comes back selected only when ""
                    // itself was stored.
                    CategoryModel(it, ProtoFilterHandler.getFilterSportsList().contains(sports[it]))
                }
            })
        }
    }

    private fun initLeagueRecycler() {
        binding.gameFilterLeagueRecyclerView.run {
            layoutManager = FlexboxLayoutManager(this@ProtoFilterDialog.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = leagueAdapter
            leagueAdapter.submitList(leagueList.keys.map {
                if (ProtoFilterHandler.getFilterLeagueList().isEmpty()) {
                    CategoryModel(it, it == "전체")
                } else {
                    CategoryModel(it, ProtoFilterHandler.getFilterLeagueList().contains(leagueList[it]))
                }
            })
        }
    }

    private fun initTypeRecycler() {
        binding.gameFilterTypeRecyclerView.run {
            layoutManager = FlexboxLayoutManager(this@ProtoFilterDialog.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = typeAdapter
            typeAdapter.submitList(type.keys.map {
                if (ProtoFilterHandler.getFilterTypeList().isEmpty()) {
                    CategoryModel(it, it == "전체")
                } else {
                    CategoryModel(it, ProtoFilterHandler.getFilterTypeList().contains(type[it]))
                }
            })
        }
    }

    private fun initStateRecycler() {
        binding.gameFilterStateRecyclerView.run {
            layoutManager = FlexboxLayoutManager(this@ProtoFilterDialog.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = stateAdapter
            stateAdapter.submitList(state.keys.map {
                if (ProtoFilterHandler.getFilterStateList().isEmpty()) {
                    CategoryModel(it, it == "전체")
                } else {
                    CategoryModel(it, ProtoFilterHandler.getFilterStateList().contains(state[it]))
                }
            })
        }
    }

    /**
     * Returns the caller's map itself, not a copy.
     */
    fun getLeagueList(): LinkedHashMap<String, String> {
        return leagueList
    }

    /**
     * Every call rebuilds all five adapters from the handler's current lists, so reopening the
     * dialog shows the last confirmed state. Listeners are reattached on each call.
     */
    override fun show() {
        initBetTypeRecycler()
        initSportsRecycler()
        initLeagueRecycler()
        initTypeRecycler()
        initStateRecycler()
        binding.gameFilterReset.setOnClickListener { onResetClick(this@ProtoFilterDialog, it) }
        binding.gameFilterConfirm.setOnClickListener { onConfirmClick(this@ProtoFilterDialog, it) }
        binding.gameFilterCancel.setOnClickListener { onCancelClick(this@ProtoFilterDialog, it) }
        // The switch is set before its listener is attached, so restoring the saved value does not
        // write the preference again.
        binding.switchFilterSave.isChecked = ScoreApp.preference.isSaveProtoFilter
        binding.switchFilterSave.setOnCheckedChangeListener { button, isChecked ->
            onSaveFilterChanged(button, isChecked)
        }
        // Both the bet type header and its list are hidden. Its adapter is still filled above and
        // still read on confirm.
        binding.gameFilterSingle.visibility = View.GONE
        binding.gameFilterSingleRecyclerView.visibility = View.GONE
        super.show()
    }
}
