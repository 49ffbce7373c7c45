/*
 * Shows a bottom sheet that lists LiveScoreItem entries through ListSortAdapter and reports the
 * tapped item to an OnActionListener. newInstance stores the listener and the list before the
 * dialog is shown. onViewCreated then builds the adapter from that list. Tapping an item's
 * gameScoreRoot calls the listener and dismisses the sheet.
 */
package com.prinorio.ui.popup.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prinorio.R
import com.prinorio.base.BaseBottomSheetDialog
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.databinding.BottomSheetPickSortBinding

class ListBottomSheet : BaseBottomSheetDialog(), OnRecyclerItemClick {

    private var _binding: BottomSheetPickSortBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is non-null only
     * between them.
     */
    private val binding get() = _binding!!

    private var listener: OnActionListener? = null
    fun init(onActionListener: OnActionListener, tempList: List<LiveScoreItem>) {
        listener = onActionListener
        list = tempList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Expands the sheet at once and sizes it to its content, rather than opening at the peek
        // height.
        _binding = BottomSheetPickSortBinding.inflate(inflater, container, false)
        (dialog as? BottomSheetDialog)?.behavior?.let {
            it.isFitToContents = true
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
    }

    private var list = listOf<LiveScoreItem>()
    /**
     * The list is handed to the adapter before the adapter is attached, because setItem does not
     * notify the adapter of changes.
     */
    fun initUi() {
        val adapter = ListSortAdapter().apply {
            setListener(this@ListBottomSheet)
            setItem(list)
        }
        binding.sortRecycler.apply {
            layoutManager = LinearLayoutManager(requireActivity()).apply {
                this.orientation = LinearLayoutManager.VERTICAL
            }
            this.adapter = adapter
        }
    }

    interface OnActionListener {
        fun onFilterClick(score: LiveScoreItem)
    }

    override fun onItemClick(view: View, position: Int, item: Any) {
        // Only clicks from the gameScoreRoot view that carry a LiveScoreItem are forwarded. Other
        // clicks are ignored and the sheet stays open.
        when (view.id) {
            R.id.gameScoreRoot -> {
                if (item is LiveScoreItem) {
                    listener?.onFilterClick(item)
                    dismiss()
                }
            }
        }
    }

    companion object {
        const val TAG = "pick_filter"

        fun newInstance(onActionListener: OnActionListener, tempList: List<LiveScoreItem>): ListBottomSheet {
            return ListBottomSheet().apply {
                init(onActionListener, tempList)
            }
        }
    }
}
