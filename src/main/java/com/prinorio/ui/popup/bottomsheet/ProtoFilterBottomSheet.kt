/*
 * A bottom sheet with two filter buttons, each of which sends a fixed type string to the caller's
 * listener and then closes the sheet. newInstance stores the listener in the private field, and
 * the buttons are wired in onViewCreated once the binding exists.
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
import com.prinorio.databinding.BottomSheetProtoFilterBinding

class ProtoFilterBottomSheet : BaseBottomSheetDialog() {
    private var _binding: BottomSheetProtoFilterBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!
    /**
     * Null when the sheet is built without newInstance; the buttons then only dismiss it.
     */
    private var listener: OnActionListener? = null

    interface OnActionListener {
        fun onFilterClick(type: String)
    }

    companion object {
        const val TAG = "proto_filter"

        fun newInstance(listener: OnActionListener) : ProtoFilterBottomSheet{
            val dialog = ProtoFilterBottomSheet()
            dialog.listener = listener
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetProtoFilterBinding.inflate(inflater, container, false)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Fits the sheet to its content and shows it fully expanded rather than at a peek
            // height.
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

        // This button sends "match" and the other sends "global"; those literals are the only
        // values onFilterClick receives from this sheet.
        binding.protoFilterProtoBtn.setOnClickListener {
            listener?.onFilterClick("match")
            dismiss()
        }

        binding.protoFilterGlobalBtn.setOnClickListener {
            listener?.onFilterClick("global")
            dismiss()
        }
    }
}
