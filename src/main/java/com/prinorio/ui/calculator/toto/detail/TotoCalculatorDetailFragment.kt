/*
 * Shows a saved group of toto expected results and lets the user edit the picks, save or discard
 * the changes, or delete the whole group. onViewCreated wires the click listeners, the adapter,
 * the LiveData observers and the bottom sheet, then asks the view model to load the list. Loaded
 * results go to the adapter. Every list change or pick tap sends the adapter's current items to
 * updateBottomSheet, and bottomSheetUpdateLive passes them back to the bottom sheet's receipt
 * calculation. Edit mode versus view mode is held only in the visibility of the edit menu
 * container.
 */
package com.prinorio.ui.calculator.toto.detail

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.TotoExpectedCasesAdapter
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentTotoCalculatorDetailBinding
import com.prinorio.extension.toLongSafe
import com.prinorio.room.TotoMatchExpectedResult
import com.prinorio.util.ActivityUtil
import com.prinorio.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TotoCalculatorDetailFragment : Hilt_TotoCalculatorDetailFragment() {

    private val TAG = TotoCalculatorDetailFragment::class.simpleName

    private var _binding: FragmentTotoCalculatorDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: TotoCalculatorDetailFragmentViewModel by viewModels()

    /**
     * Created in initRecyclerView; until then every adapter?. call here does nothing and falls
     * back to an empty list or null.
     */
    private var adapter: TotoExpectedCasesAdapter? = null

    /**
     * Assigned in initExpectedCasesBottomSheet; onSaveClick uses it to collapse the sheet after
     * saving.
     */
    private var persistentBottomSheet: BottomSheetBehavior<View>? = null

    companion object {
        fun newInstance() = TotoCalculatorDetailFragment()
    }

    override fun getStatusBarInsetTargetView(): View = binding.appbar

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTotoCalculatorDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy; any binding access
        // after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initializing
        viewModel.disposables = disposables
        // Lets data-bound LiveData in the layout follow the view lifecycle rather than the
        // fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbarTitle.text = viewModel.getTitle()
        // The screen starts in view mode, so the save button matches what changeVisibleModeUI
        // would set.
        binding.totoExpectedCasesBottomSheet.binding.saveBtn.visibility = View.GONE

        // initRecyclerView runs before subscribe, so a Success state already finds an adapter;
        // otherwise adapter?.submitList would silently drop the data. Loading is requested last,
        // after the observers exist.
        initListener()
        initRecyclerView()
        subscribe()
        initExpectedCasesBottomSheet()

        viewModel.loadExpectedResultList()
    }

    /**
     * 이벤트리스너 초기화
     * */
    private fun initListener() {
        binding.toolbarCloseBtn.setOnClickListener { onCloseClick(it) }
        binding.totoCalculatorEditMenuContainer.setOnClickListener { onEditClick(it) }
        binding.totoCalculatorDeleteMenuContainer.setOnClickListener { onDeleteClick(it) }
        binding.totoExpectedCasesBottomSheet.binding.saveBtn.setOnClickListener { onSaveClick(it) }
    }

    /**
     * 리사이클러뷰 초기화
     * */
    private fun initRecyclerView() {
        // The adapter gets the "game_category" argument, which is null when the caller did not
        // supply it.
        adapter = TotoExpectedCasesAdapter(arguments?.getString("game_category")).apply {
            setOnActionListener(object : TotoExpectedCasesAdapter.OnActionListener {
                // Any pick button tap recomputes the bottom sheet from the adapter's full item
                // list, not only the tapped game; gameNo and buttonType are not used here.
                override fun onButtonClick(gameNo: String, buttonType: String) {
                    viewModel.updateBottomSheet(adapter?.getItemsOfTotoMatchExpectedResult() ?: listOf())
                }

                override fun onGameClick(item: TotoMatchExpectedResult) {
                    // Mixes screen-wide values from the view model (category, year, round) with
                    // the tapped item's game number, sport and state.
                    ActivityUtil.startGameDetailActivityInSportsToto(
                        binding.root.context
                        , viewModel.category
                        , item.gameNo
                        , viewModel.year
                        , viewModel.round
                        , item.sports
                        , item.gameState)
                }
            })
        }

        binding.totoCalculatorDetailRecyclerView.adapter = adapter
        // If the divider drawable cannot be loaded, the decoration keeps its default divider.
        DividerItemDecoration(binding.root.context
            , DividerItemDecoration.VERTICAL).run {
            val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.divider_e3e3e3)
            drawable?.let { setDrawable(it) }
            binding.totoCalculatorDetailRecyclerView.addItemDecoration(this)
        }
    }

    /**
     * (닫기) 버튼 클릭시
     * 편집모드가 아니면 화면 종료, 편집모드에서 변경된 내용이 있으면 확인 팝업
     * */
    private fun onCloseClick(view: View) {
        // A visible edit menu means view mode, so close ends the activity. In edit mode
        // changeEditModeUI has set it to GONE.
        if (binding.totoCalculatorEditMenuContainer.visibility == View.VISIBLE) {
            activity?.finish()
        } else {
            // Asks for confirmation only when the adapter reports changes. The cancel button does
            // nothing, so the user stays in edit mode with the edits kept.
            if (adapter?.isChangedList() == true) {
                MaterialAlertDialogBuilder(binding.root.context, R.style.ThemeOverlay_App_MaterialAlertDialog)
                    .setMessage(R.string.edit_mode_exit_guide)
                    .setCancelable(false)
                    .setNegativeButton(binding.root.context.resources.getString(R.string.cancel), DialogInterface.OnClickListener { di, i ->

                    })
                    .setPositiveButton(binding.root.context.resources.getString(R.string.confirm), DialogInterface.OnClickListener { di, i ->
                        changeVisibleModeUI()
                        // Confirming discards the edits through cancelEditMode, whereas an
                        // unchanged list leaves through exitEditMode below.
                        adapter?.cancelEditMode()
                    }).show()
                // Returns here so that leaving edit mode happens only from the dialog's confirm
                // button.
                return
            }
            changeVisibleModeUI()
            adapter?.exitEditMode()
        }
    }

    /**
     * (편집) 버튼 클릭시
     *  최상단 메뉴영역 숨기기, 타이틀 바꾸기, 아답터 편집모드
     * */
    private fun onEditClick(view: View) {
        // The UI switch hides the edit and delete menus; that hidden state is what onCloseClick
        // reads as edit mode.
        changeEditModeUI()
        adapter?.startEditMode()
        Toast.makeText(view.context, R.string.edit_mode_guide, Toast.LENGTH_SHORT).show()
    }

    /**
     * (삭제) 버튼 클릭시
     * */
    private fun onDeleteClick(view: View) {
        // Nothing is deleted here; deletion waits for the popup's confirm button.
        showGroupDeletePopup()
    }

    /**
     * (저장) 버튼 클릭시
     * 아답터 편집모드 종료
     * */
    private fun onSaveClick(view : View) {
        // Leaves edit mode first, then sends the adapter's items for saving. The outcome arrives
        // through updateState, which does not close the screen.
        changeVisibleModeUI()
        adapter?.exitEditMode()

        adapter?.getItemsOfTotoMatchExpectedResult()?.let {
            viewModel.updateExpectedGroupAndResult(it)
        }

        // Collapses the sheet that the edit session may have expanded.
        persistentBottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Also swaps the close icon and shows the save button, which is reachable only in this mode.
     */
    private fun changeEditModeUI() {
        binding.totoCalculatorEditMenuContainer.visibility = View.GONE
        binding.totoCalculatorDeleteMenuContainer.visibility = View.GONE
        binding.toolbarTitle.setText(R.string.edit_mode_title)
        binding.toolbarCloseImage.setBackgroundResource(R.drawable.btn_ad_close)
        binding.totoExpectedCasesBottomSheet.binding.saveBtn.visibility = View.VISIBLE
    }

    /**
     * Undoes every change made by changeEditModeUI and restores the title from the view model.
     */
    private fun changeVisibleModeUI() {
        binding.totoCalculatorEditMenuContainer.visibility = View.VISIBLE
        binding.totoCalculatorDeleteMenuContainer.visibility = View.VISIBLE
        binding.toolbarTitle.text = viewModel.getTitle()
        binding.toolbarCloseImage.setBackgroundResource(R.drawable.ic_action_white_back)
        binding.totoExpectedCasesBottomSheet.binding.saveBtn.visibility = View.GONE
    }


    /**
     * 시스템으로부터 선택예상 리스너 등록
     * */
    private fun subscribe() {
        viewModel.run {
            // The skeleton stays visible until the first Success. Any Error shows its message and
            // closes the screen.
            state.observe(viewLifecycleOwner) {
                when(it) {
                    is UiState.Uninitialized -> binding.layoutSkeleton.visibility = View.VISIBLE
                    is UiState.Success -> {
                        // The bottom sheet update runs in the submitList callback, so it reads the
                        // adapter's items after the new list has been taken.
                        adapter?.submitList(it.data) {
                            viewModel.updateBottomSheet(adapter?.getItemsOfTotoMatchExpectedResult() ?: listOf())
                        }
                        binding.layoutSkeleton.visibility = View.GONE
                    }
                    is UiState.Error -> {
                        it.msg.let { msg -> Toast.makeText(binding.root.context, msg, Toast.LENGTH_SHORT).show() }
                        activity?.finish()
                    }

                    else -> {}
                }
            }

            deleteState.observe(viewLifecycleOwner) {
                when (it) {
                    is UiState.Uninitialized -> {}
                    is UiState.Success -> {
                        // On success the saved-list count is decreased using the payload cast to
                        // String?. RESULT_OK is set before finish so the caller can tell that
                        // something changed.
                        ScoreApp.preference.decreaseSaveListCount(it.data as String?)
                        Toast.makeText(binding.root.context, R.string.delete_success_msg, Toast.LENGTH_SHORT).show()

                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                    is UiState.Error -> {
                        Toast.makeText(binding.root.context, it.msg, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }

            updateState.observe(viewLifecycleOwner) {
                when (it) {
                    is UiState.Uninitialized -> {}
                    is UiState.Success -> {
                        Toast.makeText(binding.root.context, R.string.update_success_msg, Toast.LENGTH_SHORT).show()

                        // Marks the result as changed but keeps the screen open so the user can
                        // continue.
                        activity?.setResult(Activity.RESULT_OK)
                    }
                    is UiState.Error -> {
                        Toast.makeText(binding.root.context, it.msg, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }

            salePeriodLive.observe(viewLifecycleOwner) {
                // A null or empty sale period hides the date row entirely rather than showing
                // blank text.
                if (!it.isNullOrEmpty()){
                    binding.totoCalculatorDetailBatDate.visibility = View.VISIBLE
                    binding.totoCalculatorDetailBatDate.text = it
                }else{
                    binding.totoCalculatorDetailBatDate.visibility = View.GONE
                }
            }

            // Category and hit are copied onto the sheet on every emission, before
            // calculateReceipt, so the calculation uses the view model's current values; hit is
            // converted with toLongSafe.
            bottomSheetUpdateLive.observe(viewLifecycleOwner) {it->
                binding.totoExpectedCasesBottomSheet.category = viewModel.category
                binding.totoExpectedCasesBottomSheet.hit = viewModel.hit.toLongSafe()
                binding.totoExpectedCasesBottomSheet.calculateReceipt(it)
            }
        }
    }

    /**
     * Group 전체 삭제 팝업
     * */
    private fun showGroupDeletePopup() {
        // The message is the title, a space, then the delete text, for example "<title>
        // <msg_delete>".
        val sb : StringBuilder = StringBuilder()
        sb.append(viewModel.getTitle()).append(" ").append(context?.getString(R.string.msg_delete))
        MaterialAlertDialogBuilder(binding.root.context, R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setMessage(sb)
            .setCancelable(false)
            .setNegativeButton(binding.root.context.resources.getString(R.string.cancel), DialogInterface.OnClickListener { di, i ->

            })
            .setPositiveButton(binding.root.context.resources.getString(R.string.friend_delete), DialogInterface.OnClickListener { di, i ->
                adapter?.getItemsOfTotoMatchExpectedResult()?.let {
                    // Passes every current adapter item to the delete call; the result is handled
                    // by the deleteState observer.
                    viewModel.deleteExpectedGroupAndResult(it)
                }
            }).show()
    }

    private fun initExpectedCasesBottomSheet() {
        // The layout listener is registered before the behavior is obtained, so the first layout
        // can already size the sheet.
        initHeightBottomSheet()
        persistentBottomSheet = BottomSheetBehavior.from(binding.totoExpectedCasesBottomSheet)
         // The callback only logs state changes and does not drive any UI.
         persistentBottomSheet?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        Log.d(TAG, "state: collapsed")
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        Log.d(TAG, "state: dragging")
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        Log.d(TAG, "state: expanded")
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        Log.d(TAG, "state: half expanded")
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        Log.d(TAG, "state: hidden")
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        Log.d(TAG, "state: settling")
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }
    private fun initHeightBottomSheet()
    {

        // Runs on every layout of the container. rootHeight is measured at that moment, so the
        // thresholds follow the current content height.
        binding.container.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val screenHeight = ScreenUtils.getScreenHeight(requireActivity())
            val screenHeightDP = ScreenUtils.dpToPixel(requireActivity(),screenHeight)
            val rootHeight =  binding.rootId.measuredHeight
            val bodyHeight_100 = ScreenUtils.dpToPixel(requireActivity(),100)+rootHeight
            val bodyHeight_60 = ScreenUtils.dpToPixel(requireActivity(),60)+rootHeight
            val bodyHeight_50 = ScreenUtils.dpToPixel(requireActivity(),50)+rootHeight

            // Reapplies the height only when top+bottom changes. Repeated layouts with the same
            // vertical extent, including the one requested by setLayoutParams, therefore leave the
            // height alone.
            if(top + bottom != oldTop + oldBottom)
            {
                // The offset is chosen from three bands: at or above rootHeight plus
                // dpToPixel(100) gives 100, between the 60 and 100 thresholds gives 60, and
                // between the 50 and 60 thresholds gives 50. Below the 50 threshold the height is
                // left unchanged.
                if (screenHeightDP >= bodyHeight_100) {
                    setBottomsheetheight(100)
                } else if (screenHeightDP < bodyHeight_100 && screenHeightDP >= bodyHeight_60) {
                    setBottomsheetheight(60)
                } else if (screenHeightDP < bodyHeight_60 && screenHeightDP >= bodyHeight_50) {
                    setBottomsheetheight(50)
                }
            }
        }
    }

    private fun setBottomsheetheight (minus:Int)
    {
        // Height = dpToPixel(screenHeight * 0.5 - minus). For example, a screen height of 2000
        // with minus 60 passes 940 to dpToPixel; toInt truncates any fraction.
        val lp : ViewGroup.LayoutParams = binding.totoExpectedCasesBottomSheet.layoutParams
        val screenheightPx = ScreenUtils.getScreenHeight(context)
         lp.height = ScreenUtils.dpToPixel(context,(screenheightPx * 0.5 - minus).toInt())

        binding.totoExpectedCasesBottomSheet.setLayoutParams(lp)
    }
}
