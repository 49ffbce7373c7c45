/*
 * A modal bottom sheet where the user picks one report reason from nine radio buttons and submits
 * its code to the caller. The listener comes in through the constructor, and onCreate closes the
 * sheet when it is absent. initView wires the buttons; each radio tap unchecks the others, checks
 * itself, and calls handleSelection, which maps the label to a code in reportType and enables
 * confirm. onCreateDialog blocks closing by back key, outside touch and drag, so the sheet closes
 * only through its close or confirm buttons.
 */
package com.prinorio.ui.popup.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prinorio.R
import com.prinorio.base.BaseBottomSheetDialog
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.BottomSheetReportBinding
import com.prinorio.extension.toResColor

class ReportBottomSheet(val listener: OnActionListener? = null
) : BaseBottomSheetDialog() {
    private var _binding: BottomSheetReportBinding? = null
    private val binding get() = _binding!!


    /**
     * Empty until a reason is picked; afterwards holds the code string passed to onSubmitClick.
     */
    private var reportType = ""

    interface OnActionListener {
        fun onSubmitClick(type: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        isCancelable = false
        // The system recreates the sheet without its caller's listener, so that sheet closes.
        if (listener == null) dismiss()
    }

    private fun initView() {
        // Disabled from the start, so nothing can be submitted until handleSelection enables it.
        binding.reportConfirmBtn.isEnabled = false

        binding.reportCloseBtn.setOnSingleClickListener {
            dismiss()
        }

        binding.reportConfirmBtn.setOnSingleClickListener {
            // An empty code is never sent, even if the button were enabled without a selection.
            if (reportType.isNotEmpty()) {
                listener?.onSubmitClick(reportType)
                dismiss()
            }
        }

        val radioButtons = listOf(
            binding.rbLegalAd,
            binding.rbObscene,
            binding.rbAbuse,
            binding.rbFraud,
            binding.rbCopyright,
            binding.rbPrivacy,
            binding.rbViolation,
            binding.rbSpam,
            binding.rbOther
        )

        radioButtons.forEach { radioButton ->
            radioButton.setOnClickListener {

                // Unchecking every button first leaves exactly one reason checked after each tap.
                radioButtons.forEach { it.isChecked = false }
                radioButton.isChecked = true

                // The label text, not the button id, chooses the code, so each label must equal
                // one of the report_type_option strings.
                handleSelection(radioButton.text.toString())
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Returns true only for the back key's release, consuming it so the dialog stays open;
        // every other key event is left unhandled.
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }

        dialog.setCanceledOnTouchOutside(false)
        // Expands fully once shown, then the callback forces any dragging or settling state back
        // to expanded, so the sheet cannot be swiped down.
        dialog.setOnShowListener { dialog ->
            val d = dialog as? BottomSheetDialog
            val behavior = d?.behavior
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED

            behavior?.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_SETTLING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            })
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetReportBinding.inflate(inflater, container, false)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            setFitToContents(true)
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
        initView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun handleSelection(option: String) {
        when (option) {
            // Codes follow the option numbers, with one exception: report_type_option9 maps to
            // "10". A label that matches no option leaves reportType unchanged.
            getString(R.string.report_type_option1) -> reportType = "01"
            getString(R.string.report_type_option2) -> reportType = "02"
            getString(R.string.report_type_option3) -> reportType = "03"
            getString(R.string.report_type_option4) -> reportType = "04"
            getString(R.string.report_type_option5) -> reportType = "05"
            getString(R.string.report_type_option6) -> reportType = "06"
            getString(R.string.report_type_option7) -> reportType = "07"
            getString(R.string.report_type_option8) -> reportType = "08"
            getString(R.string.report_type_option9) -> reportType = "10"
        }

        // Runs even when no option matched; confirm then still sends nothing while reportType is
        // empty.
        binding.reportConfirmBtn.isEnabled = true
        binding.reportConfirmBtn.setBackgroundColor(R.color.primary.toResColor())
    }
}
