/*
 * Shows a non-cancelable dialog that lists a fixed set of combination values, with a check beside
 * the one passed in. Each show() builds a fresh CombinationAdapter from combinationList, marking
 * the entry equal to the current combination as selected. Tapping a row passes its value to
 * onClick and then dismisses. The close button dismisses without calling onClick.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.DialogCombinationBinding
import com.prinorio.databinding.LayoutCombinationRowBinding

class CombinationDialog(context: Context, private var combination: Int, private val onClick: (Int) -> Unit) :
    Dialog(context, R.style.BillingAgreementDialog) {
    /**
     * Inflated without a parent because the dialog window becomes its parent through
     * setContentView in init.
     */
    private val binding = DialogCombinationBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * The rows appear in this order. Only an entry equal to combination is marked, so a value
     * outside this list leaves every row unchecked.
     */
    private val combinationList = listOf(1, 2, 3, 4, 6, 8, 9, 12, 16, 18, 24, 27, 32, 36, 48, 54, 64, 72, 81, 96)

    init {
        setContentView(binding.root)
        // Back presses and outside touches cannot close it, so only a row tap or the close button
        // ends it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        // This lambda's combination is the tapped row's value and shadows the constructor field,
        // so onClick gets the new choice.
        val adapter = CombinationAdapter { combination ->
            onClick(combination)
            dismiss()
        }
        binding.combinationRecyclerView.adapter = adapter
        adapter.submitList(combinationList.map {
            if (it == combination) {
                CombinationModel(it, true)
            } else {
                CombinationModel(it)
            }
        })
        binding.combinationToolbarCloseBtn.setOnClickListener {
            dismiss()
        }
        super.show()
    }
    /**
     * A row's value and whether its check mark shows; isSelected defaults to false for every entry
     * except the current one.
     */
    data class CombinationModel(var combination: Int, var isSelected: Boolean = false)

    class CombinationAdapter(private val onClick: (Int) -> Unit) : ListAdapter<CombinationModel, RecyclerView.ViewHolder>(
        CombinationDiffCallback
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = LayoutCombinationRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CombinationViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only ever creates CombinationViewHolder, so this branch handles
            // every row.
            when (holder) {
                is CombinationViewHolder -> {
                    holder.bind(currentList[position], onClick)
                }
            }
        }

        class CombinationViewHolder(val binding: LayoutCombinationRowBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(combinationModel: CombinationModel, onClick: (Int) -> Unit) {
                // Fills the title by formatting the row's number into the
                // combination_category_title string resource.
                binding.combinationRowTitle.text = binding.root.context.getString(R.string.combination_category_title, combinationModel.combination)
                // INVISIBLE rather than GONE keeps the check's space, so titles line up whether or
                // not a row is selected.
                binding.combinationRowCheck.visibility = if (combinationModel.isSelected) View.VISIBLE else View.INVISIBLE
                // The listener is set again on each bind, so a recycled holder reports the value
                // of the item it now shows.
                binding.root.setOnClickListener {
                    onClick(combinationModel.combination)
                }
            }
        }
    }

    /**
     * Rows are matched by value. Of two rows with the same value, only one whose isSelected
     * changed is redrawn, since the value is the only other field.
     */
    object CombinationDiffCallback : DiffUtil.ItemCallback<CombinationModel>() {
        override fun areItemsTheSame(oldItem: CombinationModel, newItem: CombinationModel): Boolean {
            return oldItem.combination == newItem.combination
        }

        override fun areContentsTheSame(oldItem: CombinationModel, newItem: CombinationModel): Boolean {
            return oldItem.isSelected == newItem.isSelected
        }
    }

}
