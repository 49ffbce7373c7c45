/*
 * Shows a bottom sheet with two sort buttons and passes the chosen sort key to the caller's
 * OnActionListener. The caller creates it through newInstance with a listener. onCreateView
 * inflates the binding and expands the sheet. onViewCreated gives each button a click listener
 * with an index, and that listener sends "date" or "rate" and then closes the sheet.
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
import com.prinorio.databinding.BottomSheetBettingLineSortBinding

class BettingLineSortBottomSheet(
    private val listener: OnActionListener? = null
) : BaseBottomSheetDialog() {

    private var _binding: BottomSheetBettingLineSortBinding? = null

    /**
     * Throws outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding: BottomSheetBettingLineSortBinding
        get() = _binding!!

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
        _binding = BottomSheetBettingLineSortBinding.inflate(inflater, container, false)

        // Fit-to-contents with STATE_EXPANDED opens the sheet at its full content height; the safe
        // cast skips this if the dialog is not a BottomSheetDialog.
        val bsd = dialog as? BottomSheetDialog
        bsd?.behavior?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        // Index 0, the latest button, maps to the key "date", and index 1, the hit-rate button,
        // maps to "rate" in BettingLineSortClickListener.
        binding.bettingLineSortLatestBtn.setOnClickListener(BettingLineSortClickListener(this, 0))
        binding.bettingLineSortHitRateBtn.setOnClickListener(BettingLineSortClickListener(this, 1))
    }

    companion object {
        const val TAG = "betting_line_sort_filter"

        fun newInstance(listener: OnActionListener): BettingLineSortBottomSheet {
            return BettingLineSortBottomSheet(listener)
        }
    }

    interface OnActionListener {
        fun onFilterClick(sort: String)
    }

    /**
     * onFilterClick runs before dismiss; any index other than 0 or 1 is ignored and the sheet
     * stays open.
     */
    private class BettingLineSortClickListener(private val bottomSheet: BettingLineSortBottomSheet, private val type: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (type) {
                0 -> {
                    bottomSheet.listener?.onFilterClick("date")
                    bottomSheet.dismiss()
                }
                1 -> {
                    bottomSheet.listener?.onFilterClick("rate")
                    bottomSheet.dismiss()
                }
            }
        }
    }
}
