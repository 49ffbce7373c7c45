/*
 * Lets the user choose game-state filters and two related switches, and saves them only on
 * confirm. A fixed label-to-code map supplies the chips. Each show rebuilds the chip selection
 * from the codes that GlobalFilterHandler has stored. Confirm maps the selected labels back to
 * codes and stores them, then writes both switch values to the preferences. The cancel button
 * closes the dialog without writing. Switch changes stay in two fields until confirm.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.CategoryFlexboxAdapter
import com.prinorio.custom.handler.GlobalFilterHandler
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.LayoutGlobalFilterDialogBinding
import com.prinorio.model.CategoryModel

class GlobalFilterDialog(context: Context): Dialog(context, R.style.FilterDialog) {
    private var binding = context.binding<LayoutGlobalFilterDialogBinding>(R.layout.layout_global_filter_dialog)

    /**
     * Keys are the display labels and values are the state codes that GlobalFilterHandler stores.
     */
    private var state: Map<String, String> = emptyMap()
    private val stateAdapter = CategoryFlexboxAdapter()

    /**
     * These fields take the switch edits and are written to the preferences only on confirm.
     */
    private var filterSave = ScoreApp.preference.isSaveGlobalFilter
    private var hideRate = ScoreApp.preference.isGlobalFilterShowRate

    init {
        setContentView(binding.root)
        initList()
    }

    private fun initList() {
        // linkedMapOf keeps insertion order, so this order becomes the chip order.
        state = linkedMapOf(
            binding.root.context.getString(R.string.all) to "",
            binding.root.context.getString(R.string.game_before) to "a",
            binding.root.context.getString(R.string.game_ing) to "i",
            binding.root.context.getString(R.string.game_end) to "e",
            binding.root.context.getString(R.string.game_delay) to "d",
            binding.root.context.getString(R.string.game_cancel) to "c"
        )
    }

    private fun initStateRecycler() {
        val label = binding.root.context.getString(R.string.all)
        binding.gameFilterStateRecyclerView.apply {
            layoutManager = FlexboxLayoutManager(this@GlobalFilterDialog.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }

            adapter = stateAdapter
        }
        stateAdapter.replaceAll(
            ArrayList<CategoryModel>().also {
                for(item in state.keys) {
                    // With no stored codes, only the all chip is selected. Otherwise a chip is
                    // selected when its code was stored: stored ["i", "e"] selects the game_ing
                    // and game_end chips.
                    if(GlobalFilterHandler.getFilterStateList().isEmpty()) {
                        it.add(CategoryModel(item, item == label))
                    } else {
                        it.add(
                            CategoryModel(
                                item,
                                GlobalFilterHandler.getFilterStateList().contains(state[item])
                            )
                        )
                    }
                }
            }
        )
    }


    override fun show() {
        // The chips are rebuilt on every show, so selections made during an earlier open that was
        // not confirmed are dropped.
        initStateRecycler()
        val label = binding.root.context.getString(R.string.all)
        binding.gameFilterReset.setOnSingleClickListener {
            // Reset only changes the chips on screen to select just the all chip. Nothing is
            // stored until confirm.
            val tempList = ArrayList<CategoryModel>()
            for(item in state.keys) {
                tempList.add(CategoryModel(item, item == label))
            }
            stateAdapter.replaceAll(tempList)
        }
        binding.gameFilterConfirm.setOnSingleClickListener {
            // Selected labels are mapped to codes through state, and mapNotNull drops any label
            // that has no entry.
            GlobalFilterHandler.insertFilterStateList(ArrayList(stateAdapter.getSelectList(label).mapNotNull { state[it] }))
            ScoreApp.preference.isSaveGlobalFilter = filterSave
            ScoreApp.preference.isGlobalFilterShowRate = hideRate
            cancel()
        }
        binding.gameFilterCancel.setOnSingleClickListener {
            // Dismissing here leaves the stored filter and both preferences as they were.
            dismiss()
        }

        binding.apply {
            // From the second show on, this assignment can fire the listener left from the
            // previous show, which resets the field to the stored value.
            switchFilterSave.isChecked = ScoreApp.preference.isSaveGlobalFilter
            switchFilterSave.setOnCheckedChangeListener { _, result ->
                filterSave = result
            }
            switchGlobalRate.isChecked = ScoreApp.preference.isGlobalFilterShowRate
            switchGlobalRate.setOnCheckedChangeListener { _, result ->
                hideRate = result
            }
        }


        super.show()
    }



}
