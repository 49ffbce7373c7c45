/*
 * Shows a bottom sheet that lets the user pick an odds range on a stepped range slider and choose
 * sports and game types from two chip lists, then returns the choice as a MyAiData. Settings from
 * the last confirm are kept in the activity-scoped FreePickViewModel, and each opening reads them
 * back before the chip lists are built. setMyPickData marks the chips whose types were not offered
 * as disabled, so it has to be called before the view is created. On confirm, setData writes the
 * slider and chip state into myData and the view model, and only then is the callback invoked.
 */
package com.prinorio.ui.popup.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prinorio.R
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.adapter.FilterCommonAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.BottomSheetAiMypickBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.ai.MyRecmdInfo
import com.prinorio.ui.main.freepick.FreePickViewModel
import com.prinorio.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray

/**
 * Filter sheet for odds range, sports and game types. It opens fully expanded and can't be closed
 * by back, outside tap or drag, so it only closes through the close or confirm buttons.
 * The default callback gives the no-argument constructor the system uses to recreate the sheet;
 * a recreated sheet has no callback and no enable lists, so its confirm only stores the settings.
 */
@AndroidEntryPoint
class AiMyPickBottomSheet(val callback: OnCallback? = null) : Hilt_AiMyPickBottomSheet() {

    /**
     * Only non-null between onCreateView and onDestroyView, so the binding getter must not be used
     * outside that window.
     */
    private var _binding: BottomSheetAiMypickBinding? = null

    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the saved keyword, range and chip lists outlive this sheet and
     * are restored the next time it is shown.
     */
    private val viewModel : FreePickViewModel by activityViewModels()

    /**
     * Types allowed by the last setMyPickData call. An empty list disables nothing.
     */
    private val enableSportsList = mutableListOf<String>()
    private val enableHandiList = mutableListOf<String>()

    /**
     * The result object handed to the callback. setData overwrites all four fields on confirm, so
     * these defaults are only placeholders until then.
     */
    private var myData : MyAiData = MyAiData("[\"all\"]", "[\"all\"]", 1f, 4f)

    /**
     * The chip models backing the two lists. They are filled from the view model or with defaults,
     * and copied back to the view model in setData.
     */
    private val sports = arrayListOf<FilterCommonModel>()
    private val handi = arrayListOf<FilterCommonModel>()

    /**
     * onFinish receives the MyAiData built in confirmOnClick as an untyped value.
     */
    interface OnCallback {
        fun onFinish(data: Any?)
    }

    companion object {
        /**
         * The callback goes into the constructor rather than the arguments Bundle, so it is lost
         * if the system recreates the fragment.
         */
        fun newInstance(callback: OnCallback) : AiMyPickBottomSheet {
            return AiMyPickBottomSheet(callback)
        }

        const val TAG = "AiMyPickBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom theme is applied before the dialog is created, which is why this happens in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        isCancelable = false // 바깥영역 터치시 dismiss 안되게
    }

    /**
     * Besides the back-key and outside-touch blocks, the sheet is forced to stay expanded. On show
     * it is set to EXPANDED, and any later DRAGGING or SETTLING state is pushed back to EXPANDED.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.apply {
            setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
                // 백버튼 입력은 소비만 하고 닫지 않음
                return@OnKeyListener keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
            })
            setCanceledOnTouchOutside(false)
            // The behavior is only reachable once the dialog is a BottomSheetDialog; the safe cast
            // makes this a no-op for any other dialog type.
            setOnShowListener { _ ->
                (dialog as? BottomSheetDialog)?.behavior?.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED   // 시작 상태 확장
                    addBottomSheetCallback(
                        object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                if (newState == BottomSheetBehavior.STATE_DRAGGING ||
                                    newState == BottomSheetBehavior.STATE_SETTLING
                                ) {
                                    // 드래그/정착 시도 → 다시 확장 고정
                                    state = BottomSheetBehavior.STATE_EXPANDED
                                }
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                        }
                    )
                }
            }
        }

        return dialog
    }

    /**
     * The dialog already exists at this point because onCreateDialog runs first, so the behavior
     * can be set to fit its contents and start expanded.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetAiMypickBinding.inflate(inflater, container, false)

        // 풀 높이(collapse/ drag 방지)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The order matters. initUi sets the default range of 1.4 to 3. initSettingData then overrides
     * it and fills the chip models from saved settings. initList seeds defaults only when those
     * models are still empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this@AiMyPickBottomSheet.binding.run {
            lifecycleOwner = viewLifecycleOwner
            initUi()
            initSettingData()
            initList()
        }
    }

    /**
     * Configures the odds slider from 1 to 4.2 in steps of 0.2. The top value 4.2 stands for
     * "above 4", not a real odds value.
     */
    private fun initUi() {
        binding.rangeBar.valueFrom = 1f
        binding.rangeBar.valueTo = 4.2f
        binding.rangeBar.stepSize = 0.2f
        binding.rangeBar.values = listOf(1.4f, 3f)
        binding.rangeBar.trackHeight = ScreenUtils.dpToPixel(requireContext(), 8)
        binding.rangeBar.setMinSeparationValue(0.2f)
        // A lower bound of exactly 1 is shown as 1.01, and an upper bound above 4, meaning 4.2,
        // switches to the open-ended format. For example, values of 1 and 4.2 display with the
        // more-than format and 1.01.
        var lowRate = binding.rangeBar.values.min()
        val highRate = binding.rangeBar.values.max()
        if (lowRate == 1f) lowRate = 1.01f
        binding.gameRateTxt.text =
            if (highRate > 4f) getString(R.string.format_more_than).format(lowRate)
            else getString(R.string.format_range).format(lowRate, highRate)
        // Each change snaps every thumb to a multiple of the step and clamps it into range. For
        // example, 1.39 / 0.2 = 6.95 rounds to 7, giving 1.4.
        binding.rangeBar.addOnChangeListener { slider, _, fromUser ->
            val step = slider.stepSize
            val valueTo = slider.valueTo
            val valueFrom = slider.valueFrom

            val newValues = ArrayList<Float>()

            for (v in slider.values) {
                val snappedIndex = Math.round(v / step) // step의 배수로
                val snappedValue = snappedIndex * step
                newValues.add(snappedValue.coerceIn(valueFrom, valueTo))
            }

            slider.values = newValues

            // Dragging by hand clears the preset buttons, because the range may no longer match
            // any of them. Preset clicks set values programmatically, so fromUser is false and
            // their selection survives.
            if (fromUser) {
                binding.lowRateBtn.isSelected = false
                binding.middleRateBtn.isSelected = false
                binding.highRateBtn.isSelected = false
            }

            var min = newValues.min()
            val max = newValues.max()

            if(min == 1f) min = 1.01f

            binding.gameRateTxt.text =
                if (max > 4f) getString(R.string.format_more_than).format(min)
                else getString(R.string.format_range).format(min, max)
        }

        // Greys out the characters from index 5 to the end, meaning everything after the "4.00 "
        // prefix, on the top tick label.
        val text = "4.00 이상"
        val ssb = SpannableString(text)
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#b1b1b1")),
            5,                    // 색 바꿀 시작 인덱스
            text.length,             // 끝 인덱스
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.temp4.text = ssb

        binding.apply {
            binding.lowRateBtn.setOnSingleClickListener { selectLowRateOnClick(it) }
            binding.middleRateBtn.setOnSingleClickListener { selectMiddleRateOnClick(it) }
            binding.highRateBtn.setOnSingleClickListener { selectHighRateOnClick(it) }
            binding.resetBtn.setOnSingleClickListener { resetOnClick(it) }
            binding.myPickConfirmBtn.setOnSingleClickListener { confirmOnClick(it) }
            binding.aiCloseBtn.setOnSingleClickListener { dismissOnClick(it) }
        }
    }

    /**
     * Restores the preset button from viewModel.keyword, where 1, 2 and 3 are low, middle and high
     * and any other value selects none. Also restores the slider range and both chip lists, but
     * only when saved values exist.
     */
    private fun initSettingData() {
        when(viewModel.keyword) {
            1 -> {
                binding.lowRateBtn.isSelected = true
                binding.middleRateBtn.isSelected = false
                binding.highRateBtn.isSelected = false
            }
            2 -> {
                binding.lowRateBtn.isSelected = false
                binding.middleRateBtn.isSelected = true
                binding.highRateBtn.isSelected = false
            }
            3 -> {
                binding.lowRateBtn.isSelected = false
                binding.middleRateBtn.isSelected = false
                binding.highRateBtn.isSelected = true
            }
            else -> {
                binding.lowRateBtn.isSelected = false
                binding.middleRateBtn.isSelected = false
                binding.highRateBtn.isSelected = false
            }
        }

        if(viewModel.ratePoint.isNotEmpty()) {
            binding.rangeBar.values = viewModel.ratePoint
        }

        // Adapters are still null on first display because initList creates them afterwards, so
        // the notify calls only matter if this runs again.
        if(viewModel.mySportsSettingList.isNotEmpty()) {
            sports.clear()
            sports.addAll(viewModel.mySportsSettingList)
            sportsAdapter?.notifyDataSetChanged()
        }

        if(viewModel.myHandiSettingList.isNotEmpty()) {
            handi.clear()
            handi.addAll(viewModel.myHandiSettingList)
            handiAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Created in initList, and read by setData and by the click handlers through !!, which relies
     * on initList having run first.
     */
    private var sportsAdapter : FilterCommonAdapter? = null
    private var handiAdapter : FilterCommonAdapter? = null

    private fun initList() {
        if(sports.isEmpty()) {
            sports.add(FilterCommonModel("전체", "all", isSelect = true))
            sports.add(FilterCommonModel("축구", "sc"))
            sports.add(FilterCommonModel("야구", "bs"))
            sports.add(FilterCommonModel("농구", "bk"))
            sports.add(FilterCommonModel("배구", "vl"))
        }

        // Disabled flags are recalculated on every build. Any type other than "all" that is
        // missing from a non-empty enable list is disabled and also deselected, so a stale
        // selection cannot survive.
        sports.forEach { it.isDisable = false }
        if(enableSportsList.isNotEmpty()) {
            sports.filter { it.type != "all" && !enableSportsList.any { enable -> enable == it.type }  }.forEach {
                it.isDisable = true
                it.isSelect = false
            }
        }

        // The click handler refers to sportsAdapter itself. That works because the lambda only
        // runs after the assignment has finished.
        sportsAdapter = FilterCommonAdapter(object : OnRecyclerItemClick {
            override fun onItemClick(view: View, pos: Int, content: Any) {
                if(content is FilterCommonModel) updateTypeAndSelectButton(content, sportsAdapter!!)
            }
        })

        binding.sportsRecycler.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.sportsRecycler.adapter = sportsAdapter
        // toList hands the adapter a new list holding the same model objects as sports.
        sportsAdapter?.replaceAll(sports.toList())

        // Same seeding and disabling steps as for sports, but the labels come from string
        // resources.
        if(handi.isEmpty()) {
            handi.add(FilterCommonModel(getString(R.string.all), "all", isSelect = true))
            handi.add(FilterCommonModel(getString(R.string.odds_type_normal), "n"))
            handi.add(FilterCommonModel(getString(R.string.odds_type_1), "1"))
            handi.add(FilterCommonModel(getString(R.string.odds_type_5), "5"))
            handi.add(FilterCommonModel(getString(R.string.odds_type_handicap), "y"))
            handi.add(FilterCommonModel(getString(R.string.under_over_korea), "u"))
            handi.add(FilterCommonModel(getString(R.string.odds_type_half_nor), "hn"))
            handi.add(FilterCommonModel(getString(R.string.odds_type_half_handicap), "hy"))
            handi.add(FilterCommonModel(getString(R.string.odds_type_half_uo), "hu"))
        }

        handi.forEach { it.isDisable = false }
        if(enableHandiList.isNotEmpty()) {
            handi.filter { it.type != "all" && !enableHandiList.any { enable -> enable == it.type }  }.forEach {
                it.isDisable = true
                it.isSelect = false
            }
        }

        handiAdapter = FilterCommonAdapter(object : OnRecyclerItemClick {
            override fun onItemClick(view: View, pos: Int, content: Any) {
                if(content is FilterCommonModel) updateTypeAndSelectButton(content, handiAdapter!!)
            }
        })

        binding.gameTypeRecycler.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.gameTypeRecycler.adapter = handiAdapter
        handiAdapter?.replaceAll(handi.toList())
    }

    /**
     * Clears the preset buttons and all chip selections, and puts the slider back to the default
     * range of 1.4 to 3. Nothing is saved until confirm.
     */
    private fun resetData() {
        binding.lowRateBtn.isSelected = false
        binding.middleRateBtn.isSelected = false
        binding.highRateBtn.isSelected = false
        val sportsListAdapter = binding.sportsRecycler.adapter as FilterCommonAdapter
        val handiListAdapter = binding.gameTypeRecycler.adapter as FilterCommonAdapter
        sportsListAdapter.unSelectedAll()
        handiListAdapter.unSelectedAll()
        binding.rangeBar.values = listOf(1.4f, 3f)
    }

    /**
     * Converts the slider into the rates sent back. A min of 1 becomes 1.01, and a max of 4 or
     * more is capped at 4. For example, 1.4 and 4.2 give minRate 1.4 and maxRate 4.
     */
    private fun setData() {
        var min = binding.rangeBar.values.min()
        var max = binding.rangeBar.values.max()
        if (min == 1f) min = 1.01f
        if (max >= 4f) max = 4f

        myData.minRate = min
        myData.maxRate = max

        // This local shadows the sports field. It collects the type codes of the selected chips as
        // a JSON array string, such as ["sc","bs"].
        val sports = JSONArray()
        sportsAdapter?.items?.filter { it.isSelect }?.forEach { sports.put(it.type) }

        val types = JSONArray()
        handiAdapter?.items?.filter { it.isSelect }?.forEach { types.put(it.type) }

        myData.sports = sports.toString()
        myData.type = types.toString()

        // Saves which preset is active, using the same 0 to 3 codes that initSettingData reads
        // back.
        viewModel.keyword = when {
            binding.lowRateBtn.isSelected -> 1
            binding.middleRateBtn.isSelected -> 2
            binding.highRateBtn.isSelected -> 3
            else -> 0
        }

        // this.sports refers to the chip model field, not the local JSON array declared above.
        viewModel.mySportsSettingList.clear()
        viewModel.mySportsSettingList.addAll(this.sports)

        viewModel.myHandiSettingList.clear()
        viewModel.myHandiSettingList.addAll(handi)

        // Holds the adjusted min, e.g. 1.01, and the slider's own max, so the 4.2 step survives.
        // The snap listener moves them back onto the 0.2 grid when they are restored.
        viewModel.ratePoint = listOf(min, binding.rangeBar.values.max())
    }

    /**
     * Keeps the "all" chip at index 0 consistent with the others. enableCount is the number of
     * enabled chips other than "all". With five sports and none disabled it is 4, so a selected
     * count equal to 4 makes the adapter reset to the all state.
     */
    private fun updateTypeAndSelectButton(content: FilterCommonModel, adapter: FilterCommonAdapter) {
        val totalCount = adapter.itemCount
        val selectedCount = adapter.getSelectItemCount()
        val enableCount = totalCount - adapter.getUnEnableItemCount() - 1

        // When the clicked chip now reports selected: choosing "all" resets the list and selects
        // index 0 only. Choosing any other chip either collapses to the all state or deselects
        // "all".
        if (content.isSelect) {  //새 아이템선택
            if (content.type == "all") {
                //전체 선택시 다른 전부 unselect
                adapter.reset()
                adapter.selectItem(0)
            } else {
                //전체 제외 아이템 전부 선택시 'ALL' 선택되게
                if (selectedCount == enableCount) {
                    adapter.reset()    //전체 선택
                } else {
                    adapter.unselectItem(0)
                    adapter.notifyDataSetChanged()
                }
            }

        } else {   //아이템 선택취소
            // Deselecting the last remaining chip falls back to selecting "all", so the list is
            // never left with nothing selected.
            if(selectedCount == 0) adapter.selectItem(0)
        }
    }

    /** Button Functions */
    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun resetOnClick(view: View) {
        resetData()
    }

    /**
     * setData must run before the callback, since it fills myData and the view model that the
     * receiver reads.
     */
    private fun confirmOnClick(view: View) {
        FBUtil.createClickEventData(requireActivity(), "추천픽받기_MY추천픽")
        setData()
        callback?.onFinish(myData)
        dismiss()
    }

    /**
     * The three presets set the ranges 1 to 1.4, 1.4 to 2 and 2 to 3, and mark only their own
     * button as selected.
     */
    private fun selectLowRateOnClick(view: View) {
        binding.rangeBar.values = listOf(1f, 1.4f)
        binding.lowRateBtn.isSelected = true
        binding.middleRateBtn.isSelected = false
        binding.highRateBtn.isSelected = false
    }

    private fun selectMiddleRateOnClick(view: View) {
        binding.rangeBar.values = listOf(1.4f, 2f)
        binding.lowRateBtn.isSelected = false
        binding.middleRateBtn.isSelected = true
        binding.highRateBtn.isSelected = false
    }

    private fun selectHighRateOnClick(view: View) {
        binding.rangeBar.values = listOf(2f, 3f)
        binding.lowRateBtn.isSelected = false
        binding.middleRateBtn.isSelected = false
        binding.highRateBtn.isSelected = true
    }

    /**
     * Replaces both enable lists with the offered sports and handicap types. A null argument or
     * null lists leave them empty, which disables nothing when initList runs.
     */
    fun setMyPickData(data : MyRecmdInfo?) {
        enableSportsList.clear()
        enableHandiList.clear()

        data?.sports?.forEach {
            enableSportsList.add(it)
        }

        data?.handicapList?.forEach {
            enableHandiList.add(it)
        }
    }
}
