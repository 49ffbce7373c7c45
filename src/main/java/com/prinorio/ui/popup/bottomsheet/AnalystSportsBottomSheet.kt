/*
 * Shows a bottom sheet of five sport buttons and reports the chosen sport code to the caller's
 * OnActionListener. The caller builds it with newInstance and passes the listener. onCreateView
 * inflates the binding and opens the sheet fully expanded. onViewCreated attaches one click
 * listener per button, each carrying an index. That listener maps the index to a TYPE_ constant,
 * calls onFilterClick with it, then dismisses the sheet. The binding exists only between
 * onCreateView and onDestroyView.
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
import com.prinorio.databinding.BottomSheetAnalystSportsBinding

class AnalystSportsBottomSheet(
    private val listener: OnActionListener? = null
) : BaseBottomSheetDialog() {

    private var _binding: BottomSheetAnalystSportsBinding? = null

    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView, so
     * only view-lifecycle code may use it.
     */
    private val binding: BottomSheetAnalystSportsBinding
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
        _binding = BottomSheetAnalystSportsBinding.inflate(inflater, container, false)

        // The safe cast leaves the behavior untouched when the dialog is absent or not a
        // BottomSheetDialog; otherwise the sheet sizes to its content and opens expanded instead
        // of at a peek height.
        val bsd = dialog as? BottomSheetDialog
        bsd?.behavior?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view tree, which is destroyed while the fragment
        // itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        // Each button gets its own listener holding an index that onClick maps to a sport code;
        // for example, the soccer button carries 1 and reports TYPE_SOCCER.
        binding.analystSportsTotalBtn.setOnClickListener(AnalystSportsClickListener(this, 0))
        binding.analystSportsSoccerBtn.setOnClickListener(AnalystSportsClickListener(this, 1))
        binding.analystSportsBaseBallBtn.setOnClickListener(AnalystSportsClickListener(this, 2))
        binding.analystSportsBasketBallBtn.setOnClickListener(AnalystSportsClickListener(this, 3))
        binding.analystSportsVolleyBallBtn.setOnClickListener(AnalystSportsClickListener(this, 4))
    }

    companion object {
        const val TAG = "analyst_sports_filter"
        const val TYPE_TOTAL = ""
        const val TYPE_SOCCER = "sc"
        const val TYPE_BASEBALL = "bs"
        const val TYPE_BASKETBALL = "bk"
        const val TYPE_VOLLEYBALL = "vl"

        @Volatile
        private var instance: AnalystSportsBottomSheet? = null

        fun newInstance(listener: OnActionListener): AnalystSportsBottomSheet {
            // Each call creates a new sheet bound to the listener passed to it.
            return AnalystSportsBottomSheet(listener)
        }
    }

    interface OnActionListener {
        fun onFilterClick(sports: String)
    }

    /**
     * The listener is invoked before dismiss, so the caller gets the code while the sheet is still
     * attached; an index outside 0 to 4 does nothing and leaves the sheet open.
     */
    private class AnalystSportsClickListener(private val bottomSheet: AnalystSportsBottomSheet, private val type: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (type) {
                0 -> {
                    // Total
                    bottomSheet.listener?.onFilterClick(TYPE_TOTAL)
                    bottomSheet.dismiss()
                }
                1 -> {
                    // Soccer
                    bottomSheet.listener?.onFilterClick(TYPE_SOCCER)
                    bottomSheet.dismiss()
                }
                2 -> {
                    // Baseball
                    bottomSheet.listener?.onFilterClick(TYPE_BASEBALL)
                    bottomSheet.dismiss()
                }
                3 -> {
                    // BasketBall
                    bottomSheet.listener?.onFilterClick(TYPE_BASKETBALL)
                    bottomSheet.dismiss()
                }
                4 -> {
                    // VolleyBall
                    bottomSheet.listener?.onFilterClick(TYPE_VOLLEYBALL)
                    bottomSheet.dismiss()
                }
            }
        }
    }
}
