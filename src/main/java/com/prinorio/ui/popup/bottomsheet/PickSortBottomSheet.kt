/*
 * A bottom sheet that lists sort choices and hands the picked one to the caller before closing.
 * newInstance stores the caller's OnActionListener, and setSortList must be called before the view
 * is created, because onViewCreated runs initUi, which gives the current list to a new
 * PickSortAdapter. The sheet registers itself as that adapter's click listener, so a tap on a
 * row's sort button returns through onItemClick, which forwards the SortItem and dismisses.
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

class PickSortBottomSheet : BaseBottomSheetDialog(), OnRecyclerItemClick {

    private var _binding: BottomSheetPickSortBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private var listener: OnActionListener? = null
    private var sortList: List<SortItem> = mutableListOf()

    interface OnActionListener {
        fun onFilterClick(sort: SortItem)
    }

    fun init(onActionListener: OnActionListener) {
        listener = onActionListener
    }

    companion object {
        const val TAG = "pick_filter"

        fun newInstance(onActionListener: OnActionListener): PickSortBottomSheet{
            val dialog = PickSortBottomSheet()
            dialog.init(onActionListener)
            return dialog
        }
    }

    fun initUi(){
        val adapter = PickSortAdapter().apply {
            // Row taps come back to this sheet's onItemClick.
            setListener(this@PickSortBottomSheet)
            setItem(sortList)
        }
        binding.sortRecycler.apply {
            layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            this.adapter = adapter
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
        _binding = BottomSheetPickSortBinding.inflate(inflater, container, false)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Sizes the sheet to its content and opens it fully expanded instead of at a peek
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
        initUi()
    }

    override fun onItemClick(view: View, position: Int, item: Any) {
        // Only taps from the view with id sortBtn count; any other id, or a payload that is not a
        // SortItem, is ignored and the sheet stays open.
        when(view.id){
            R.id.sortBtn -> {
                if (item is SortItem){
                    listener?.onFilterClick(item)
                    dismiss()
                }
            }
        }
    }

    /**
     * Only takes effect before onViewCreated; a later call changes sortList but not the adapter
     * already built from the old list.
     */
    fun setSortList(tempList: ArrayList<SortItem>) {
        sortList = tempList
    }
}
