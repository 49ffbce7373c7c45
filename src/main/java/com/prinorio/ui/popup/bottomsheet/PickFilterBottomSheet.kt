/*
 * Shows a bottom sheet where the user picks one game state and any number of tags, then returns
 * the choice through OnActionListener. The caller gets an instance from newInstance, which stores
 * the listener, and must call setFilter before the view is built, because initUi reads the stored
 * filter and current selection. initList turns the filter's states, and the tags of the current
 * state, into PickFilterModel lists. Picking another state rebuilds the tags through changeTag,
 * and confirm reports the selected items and closes the sheet.
 */
package com.prinorio.ui.popup.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prinorio.R
import com.prinorio.base.BaseBottomSheetDialog
import com.prinorio.custom.adapter.PickFilterFlexboxAdapter
import com.prinorio.databinding.BottomSheetPickFilterBinding
import com.prinorio.network.respone.picksharing.PickFilter

class PickFilterBottomSheet : BaseBottomSheetDialog(), View.OnClickListener {
    companion object {
        const val TAG = "pick_filter"
        fun newInstance(onActionListener: OnActionListener): PickFilterBottomSheet {
            val instance = PickFilterBottomSheet()
            instance.init(onActionListener)
            return instance
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! check throws.
     */
    private val binding get() = _binding!!
    private var _binding: BottomSheetPickFilterBinding? = null
    private var gameStateAdapter: PickFilterFlexboxAdapter? = null
    private var tagAdapter: PickFilterFlexboxAdapter? = null

    // 넘겨받은 현재 상태
    private var currentState: PickFilterModel? = null
    /**
     * Tags chosen before the sheet opened; initList marks a tag selected when its type matches one
     * of these.
     */
    private var currentTagList = listOf<PickFilterModel>()

    private var filter: PickFilter? = null

    // View 갱신용 리스트
    private var currentStateList: List<PickFilterModel>? = null
    private var category: List<PickFilterModel>? = null
    private var listener: OnActionListener? = null

    /**
     * Must run before onViewCreated, since initUi builds both lists from these values; nothing
     * here refreshes a view already shown.
     */
    fun setFilter(
        state: PickFilterModel,
        tagList: List<PickFilterModel>,
        tempFilter: PickFilter
    ) {
        this.currentState = state
        this.currentTagList = tagList
        this.filter = tempFilter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // The system recreates the sheet without its caller's listener and filter, so that sheet closes.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPickFilterBinding.inflate(inflater, container, false)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding getter cannot reach a destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            pickFilterResetBtn.setOnClickListener(this@PickFilterBottomSheet)
            pickFilterConfirmBtn.setOnClickListener(this@PickFilterBottomSheet)
        }
        initUi()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.pickFilterResetBtn -> {
                clickResetBtn()
            }

            R.id.pickFilterConfirmBtn -> {
                clickConfirmBtn()
            }
        }
    }

    private fun clickResetBtn() {
        gameStateAdapter?.reset()
        tagAdapter?.resetAll()
        // After the adapters clear their picks, the tags are rebuilt for the first state, so the
        // tags of a state picked earlier disappear.
        if (!currentStateList.isNullOrEmpty()) changeTag(0)
    }

    private fun clickConfirmBtn() {
        // Only the first selected state is sent, or null if none is selected; tags fall back to an
        // empty list when the adapter is missing.
        val currentGameState = gameStateAdapter?.items?.firstOrNull { it.isSelect }
        val currentTagList = tagAdapter?.items?.filter { it.isSelect } ?: emptyList()
        listener?.onFilterClick(currentGameState, currentTagList)
        dismiss()
    }

    private fun initUi() {
        // Runs first because the replaceAll calls below force-unwrap the lists it fills.
        initList(currentState?.type ?: "")
        gameStateAdapter = PickFilterFlexboxAdapter(object : PickFilterFlexboxAdapter.OnActionListener {
            override fun onContentClick(content: PickFilterModel, position: Int) {
                gameStateAdapter?.let {
                    it.selectItem(position)
                    // Switching state replaces the tags with the new state's tags, all unselected,
                    // so earlier tag picks are lost.
                    changeTag(position) // tag 다시 그려주기
                }
            }
        })
        gameStateAdapter?.replaceAll(currentStateList!!.toList())
        binding.gameStateRecycler.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        }
        binding.gameStateRecycler.adapter = gameStateAdapter

        // 태그 세팅
        tagAdapter = PickFilterFlexboxAdapter(object : PickFilterFlexboxAdapter.OnActionListener {
            override fun onContentClick(content: PickFilterModel, position: Int) {
                /* 들어오면 안 됨 */
            }
        })
        tagAdapter?.replaceAll(category!!.toList())
        binding.tagRecycler.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        }
        binding.tagRecycler.adapter = tagAdapter

        // INVISIBLE keeps the tag area's space, so the sheet height stays the same when a state
        // has no tags.
        if (tagAdapter?.items.isNullOrEmpty()) {
            binding.tagRoot.visibility = View.INVISIBLE
        } else {
            binding.tagRoot.visibility = View.VISIBLE
        }
    }

    // 넘길 타입을 기준으로 list 변경
    private fun initList(keyTemp: String) {
        val temp1 = mutableListOf<PickFilterModel>()
        val temp2 = mutableListOf<PickFilterModel>()

        filter?.state?.forEach {
            // Each state becomes a model whose type is its value and whose title is its key; a
            // missing field becomes an empty string.
            temp1.add(PickFilterModel(it.value ?: "", it.key ?: "", false))
        }

        // first throws when no state's value equals keyTemp, so the current state's type has to
        // exist in the filter; a null filter skips this step.
        filter?.state?.first { it.value == keyTemp }?.let {
            it.tag?.forEach { tagItem ->
                temp2.add(PickFilterModel(tagItem.value ?: "", "#${tagItem.key}", false))
            }
        }

        // Example: with states of values A and B and a current state of type B, only B starts
        // selected.
        for (i in temp1.indices) {
            if (temp1[i].type == currentState?.type) {
                temp1[i].isSelect = true
            }
        }

        currentStateList = temp1

        // A tag starts selected when any earlier-chosen tag shares its type; titles play no part
        // in the match.
        temp2.forEach { category ->
            currentTagList.forEach {
                if (it.type == category.type)
                    category.isSelect = true
            }
        }

        this.category = temp2
    }

    private fun changeTag(position: Int) {
        val temp = mutableListOf<PickFilterModel>()

        // position indexes currentStateList, which holds the states in filter order, so it must
        // lie within that list's range.
        currentStateList!![position].let { gameStateModel ->
            filter?.state?.first { it.value == gameStateModel.type }
                ?.let { filterDetail ->
                    filterDetail.tag?.forEach { tagItem ->
                        temp.add(PickFilterModel(tagItem.value ?: "", "#${tagItem.key}", false))
                    }
                }

            tagAdapter?.replaceAll(temp)

            if (temp.isEmpty()) {
                binding.tagRoot.visibility = View.INVISIBLE
            } else {
                binding.tagRoot.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called by newInstance; a sheet with no listener dismisses itself in onCreate.
     */
    fun init(onActionListener: OnActionListener) {
        this.listener = onActionListener
    }

    interface OnActionListener {
        /**
         * gameState is null when no state is selected at confirm time.
         */
        fun onFilterClick(gameState: PickFilterModel?, tag: List<PickFilterModel>?)
    }
}
