/*
 * Shows a bottom sheet of seven sort buttons and reports the chosen sort code to the
 * OnActionListener given at construction. On creation it applies the bottom sheet theme. Once the
 * view is inflated, it makes the sheet open expanded at its content height. Each button sends its
 * companion constant through onFilterClick and then dismisses the sheet.
 */
package com.prinorio.ui.popup.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prinorio.R
import com.prinorio.base.BaseBottomSheetDialog
import com.prinorio.databinding.BottomSheetAnalystSortBinding

class AnalystSortBottomSheet(private val listener: OnActionListener? = null) : BaseBottomSheetDialog() {

    private var _binding: BottomSheetAnalystSortBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // The system recreates the sheet without its caller's listener, so that sheet closes.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAnalystSortBinding.inflate(inflater, container, false)
        // If the dialog is a BottomSheetDialog, its behavior is set to fit the content and start
        // expanded, so the sheet opens at full content height rather than at a collapsed peek
        // height.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.let {
            val bottomSheetBehavior = bottomSheetDialog.behavior
            bottomSheetBehavior?.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held past the view's lifetime.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scopes any LiveData observed by the layout's binding expressions to this view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // Every button does the same thing: it notifies the listener if there is one, then
        // dismisses the sheet, even when the listener is null.
        binding.apply {
            analystSortRecommendBtn.setOnClickListener {
                listener?.onFilterClick(TYPE_RECOMMEND)
                dismiss()
            }
            analystSortAlphabetBtn.setOnClickListener {
                listener?.onFilterClick(TYPE_ALPHABET)
                dismiss()
            }
            analystSortTotalHitRateBtn.setOnClickListener {
                listener?.onFilterClick(TYPE_TOTAL_HIT_RATE)
                dismiss()
            }
            analystSortSoccerHitRateBtn.setOnClickListener {
                listener?.onFilterClick(TYPE_SOCCER_HIT_RATE)
                dismiss()
            }
            analystSortBaseballHitRateBtn.setOnClickListener {
                listener?.onFilterClick(TYPE_BASEBALL_HIT_RATE)
                dismiss()
            }
            analystSortBasketHitRateBtn.setOnClickListener {
                listener?.onFilterClick(TYPE_BASKETBALL_HIT_RATE)
                dismiss()
            }
            analystSortVolleyHitRateBtn.setOnClickListener {
                listener?.onFilterClick(TYPE_VOLLEYBALL_HIT_RATE)
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "analyst_sort_filter"
        /**
         * The TYPE constants are the sort codes passed to onFilterClick, one per button, so
         * receivers compare against these values.
         */
        const val TYPE_RECOMMEND = "recmm"
        const val TYPE_ALPHABET = "alpha"
        const val TYPE_TOTAL_HIT_RATE = "tohit"
        const val TYPE_SOCCER_HIT_RATE = "schit"
        const val TYPE_BASEBALL_HIT_RATE = "bshit"
        const val TYPE_BASKETBALL_HIT_RATE = "bkhit"
        const val TYPE_VOLLEYBALL_HIT_RATE = "vlhit"

        @Volatile
        private var instance: AnalystSortBottomSheet? = null

        /**
         * Same as calling the constructor, except that it requires a non-null listener.
         */
        fun newInstance(listener: OnActionListener): AnalystSortBottomSheet {
            return AnalystSortBottomSheet(listener)
        }
    }

    /**
     * The caller implements this to receive the selected sort code, which is one of the TYPE
     * constants.
     */
    interface OnActionListener {
        fun onFilterClick(sort: String)
    }
}
