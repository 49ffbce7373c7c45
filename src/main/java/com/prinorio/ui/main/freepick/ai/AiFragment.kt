/*
 * Shows a list of AI recommended games and lets the user tick games to send to a betting
 * calculator, with a native ad and a guide bubble placed into that list. The fragment-scoped
 * AiViewModel owns the list data, the checked games (checkList) and the rate, while the
 * activity-scoped FreePickViewModel carries the shared calculator state, the save-bar visibility
 * and the push flag. onViewCreated wires ads, arguments, views and observers in that order and
 * then asks for the latest picks. The observers push each new list into the adapter, and the
 * adapter's clicks return through onItemClick to change checkList, push settings or the shown tab.
 * A true value on the shared calculatorInit clears all checks.
 */
package com.prinorio.ui.main.freepick.ai

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talralin.ads.nativeads.AdxNativeAdFactory
import com.talralin.ads.nativeads.AdxNativeAdFactory.NativeAdListener
import com.talralin.ads.nativeads.NativeAd
import com.gomfactory.adpie.sdk.util.DisplayUtil
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.BubblePopupUpBinding
import com.prinorio.databinding.FragmentAiBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.AiPickUI
import com.prinorio.model.AiPickUI.AiNotification
import com.prinorio.model.AiPickUI.AiPickGame
import com.prinorio.model.AiPickUI.MyGamePick
import com.prinorio.model.AiPickUI.MyPick
import com.prinorio.network.respone.ai.AiGame
import com.prinorio.network.respone.ai.MyRecmdInfo
import com.prinorio.ui.main.freepick.FreePickViewModel
import com.prinorio.ui.popup.bottomsheet.AiMyPickBottomSheet
import com.prinorio.ui.popup.bottomsheet.MyAiData
import com.prinorio.util.ActivityUtil
import com.prinorio.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiFragment: Hilt_AiFragment(), OnRecyclerItemClick {

    private var _binding: FragmentAiBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView nulls _binding, so only
     * view-lifetime callbacks may use it.
     */
    private val binding get() = _binding!!

    private val viewModel: AiViewModel by viewModels()
    private val freePickViewModel: FreePickViewModel by activityViewModels()
    private var myPickBS: AiMyPickBottomSheet? = null

    /**
     * Taken from the "date" argument by initIntent and stays null if no arguments were set.
     */
    private var recmdDate: String? = null
    /**
     * Last non-null value seen from myRecmdInfo; handed to the bottom sheet each time it opens.
     */
    private var myPickData: MyRecmdInfo? = null

    var popupWindow: PopupWindow? = null

    private var mNativeAd: NativeAd? = null
    private var mAdView: View? = null

    private lateinit var preferences: SharedPreferences
    /**
     * Kept in a field so it stays strongly reachable, since SharedPreferences holds change
     * listeners only weakly; it reacts to the one key "pref_ai_push" and forwards its value,
     * defaulting to false.
     */
    var listener: OnSharedPreferenceChangeListener =
        OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if ("pref_ai_push" == key) {
                setAiPush(sharedPreferences.getBoolean(key, false))
            }
        }

    /**
     * Registered in onCreateView, because activity-result launchers must be registered before the
     * fragment is started.
     */
    private lateinit var calculatorActivityResult: ActivityResultLauncher<Intent>

    companion object {
        private const val TAG = "TEST"

        private const val AI_NATIVE_AD_UNIT_ID = "YOUR_ADX_NATIVE_AD_UNIT_ID"

        private const val ARGUMENT_DATE = "date"
        // The date may be null; it is stored under ARGUMENT_DATE and read back in initIntent.
        fun newInstance(date: String?): AiFragment {
            val instance = AiFragment()
            val args = Bundle()
            args.putString(ARGUMENT_DATE, date)
            instance.apply {
                arguments = args
            }
            return instance
        }
    }


    /**
     * Asks the view model to insert the ad row only when ads are not disabled, an ad object is
     * loaded and the adapter holds more than four rows; with exactly 4 rows the request is only
     * logged.
     */
    private fun addNativeAd() {
        if (!isAdFree()) {
            // The cast throws if the adapter is not an AiAdapter, which initView guarantees by
            // setting one before any ad can load.
            val adapter = binding.aiPickRecycler.adapter as AiAdapter
            val list: MutableList<AiPickUI> = adapter.currentList

            if (list.size > 4 && mNativeAd != null) {
                viewModel.addNativeAd()
            } else {
                Log.e(TAG, "fail, add Native")
            }
        }
    }

    /**
     * Registered with the ad factory in initAdx and removed in onDestroyView, so callbacks only
     * arrive during the view's lifetime.
     */
    private val mListener: NativeAdListener = object : NativeAdListener {
        override fun onFailure(errorMsg: String) {
            Log.e(TAG, "Naitve onFailure: $errorMsg")
        }

        override fun onSuccess(adUnitName: String, nativeAd: NativeAd) {
            Log.d(TAG, "Adx Native onSuccess() : $adUnitName - $nativeAd")

            // Ignores results for other ad units and results that arrive while an ad view is
            // already held.
            if (AI_NATIVE_AD_UNIT_ID == adUnitName && this@AiFragment.mAdView == null) {
                val previous = this@AiFragment.mNativeAd
                // Releases a previously held ad before it is replaced, unless the factory handed
                // back the same object.
                if (previous != null && previous !== nativeAd) {
                    previous.destroy()
                }
                this@AiFragment.mNativeAd = nativeAd
                this@AiFragment.viewModel.setAdLoad(true)
                addNativeAd()
            }
        }
    }

    /**
     * 생명주기
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initActivityResult runs here, before the view is returned, so that the launcher exists
        // before the fragment reaches STARTED.
        _binding = FragmentAiBinding.inflate(inflater, container, false)
        initActivityResult()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the view model this fragment's disposable container, so that its subscriptions are
        // detached together in onPause.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this

        // initView must run before subscribe, because the observers cast and fill the adapter that
        // initView installs.
        initAdx()
        initIntent()
        initView()
        subscribe()
        registerAiPreference()

        // First load is always the latest tab; clickLast switches to the closed picks later.
        viewModel.getLatestAiPickList()

        FBUtil.createPVEventData(requireContext(), "프리픽_AI추천픽")
    }

    override fun onResume() {
        super.onResume()
        // The calculator save bar is shown only on the latest-picks tab, matching the visibility
        // clickLatest and clickLast set.
        if (viewModel.isLatestPick()) {
            freePickViewModel.setVisible(true)
        } else {
            freePickViewModel.setVisible(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaches every subscription given to the view model, and the guide bubble is dismissed
        // so it is not left anchored to a hidden row.
        disposables.detachSelf()
        popupWindow?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The listener is registered in onViewCreated, so this pairs with that call.
        preferences.unregisterOnSharedPreferenceChangeListener(listener)

        _binding = null
        // Ad cleanup mirrors initAdx: only when ads are enabled is the listener removed, the load
        // flag reset and the held ad released.
        if (!isAdFree()) {
            AdxNativeAdFactory.removeListener(mListener)
            viewModel.setAdLoad(false)

            mNativeAd?.destroy()
            mNativeAd = null
        }
    }

    /**
     * Intent
     */

    private fun initIntent() {
        // Only reads the date when arguments exist; requireArguments would throw otherwise.
        if (arguments != null) {
            recmdDate = requireArguments().getString(ARGUMENT_DATE)
        }
    }

    /**
     * subscribe
     */
    private fun subscribe() {

        viewModel.apply {
            // state and myState receive the same kinds of UiState, but only myState errors show a
            // dialog; state is only logged.
            state.observe(viewLifecycleOwner) { logUiState(it) }
            myState.observe(viewLifecycleOwner) { showUiState(it) }
            isLoading().observe(viewLifecycleOwner) { showLoading(it) }

            aiItemList.observe(viewLifecycleOwner) {
                Log.d(TAG, "aiItemList.observe")
                // A copy of the list is submitted, so later changes to the view model's list do
                // not affect the adapter's diff.
                scrolltoTop(it.toList())
            }
            myRecmdInfo.observe(viewLifecycleOwner) { updateMyPick(it) }

            // Each timer tick requests a new native ad.
            timerLiveData.observe(viewLifecycleOwner, ::onNativeAdTick)

            saveResult.observe(viewLifecycleOwner, ::onSaveResultChanged)
            calculatorRate.observe(viewLifecycleOwner, ::updateRate)
        }

        // These observe the activity-scoped model, so saves and push toggles made on the parent
        // screen reach this fragment.
        freePickViewModel.apply {
            calculatorInit.observe(viewLifecycleOwner, ::onCalculatorInitChanged)
            calculatorSave.observe(viewLifecycleOwner, ::onSaveConfirmChanged)
            pushLive.observe(viewLifecycleOwner, ::onPushChanged)
        }
    }

    /**
     * Stores the new push state and updates the first notification row in place, passing the row
     * as payload so that only that row is rebound.
     */
    private fun onPushChanged(pushState: Boolean) {
        viewModel.setPush(pushState)
        val adapter = binding.aiPickRecycler.adapter
        if (adapter is AiAdapter) {
            val list = adapter.currentList
            for (i in list.indices) {
                if (list[i] is AiNotification) {
                    val ainoti = list[i] as AiNotification
                    ainoti.isChecked = pushState
                    adapter.notifyItemChanged(i, ainoti)
                    break
                }
            }
        }
    }

    /**
     * false values are ignored; only a true value clears the checks.
     */
    private fun onCalculatorInitChanged(init: Boolean) {
        if (init) initCalculator()
    }

    private fun onNativeAdTick(tick: Long) {
        loadNativeAd()
    }

    /**
     * A successful save raises the shared calculatorInit flag, which comes back through
     * onCalculatorInitChanged to clear the checks.
     */
    private fun onSaveResultChanged(saved: Boolean) {
        if (saved) freePickViewModel.setInitCalculator(true)
    }

    /**
     * Runs only for a true value and a non-empty checkList; the round title uses the first checked
     * game's year and round, empty if its rate data is missing.
     */
    private fun onSaveConfirmChanged(save: Boolean) {
        if (!save) return
        if (viewModel.checkList.isNotEmpty()) {
            val game_year = viewModel.checkList.first().pt1_rate?.game_year ?: ""
            val game_round = viewModel.checkList.first().pt1_rate?.game_round ?: ""
            val gameCount = viewModel.checkList.size
            // Falls back to 1.0 when no rate has been computed yet.
            val rate = viewModel.calculatorRate.value?.toDouble() ?: 1.0

            // The message is the round title followed by a line with the game count and rate and a
            // confirmation question.
            val message = getString(R.string.ai_round_title, game_year, game_round) +
                    "\n${gameCount}경기 ${rate}배\n계산기에 저장 하시겠습니까?"

            showConfirmDialog(requireContext(), message, ::onSaveConfirmed, ::onDialogCancel)
        }
    }

    private fun onSaveConfirmed(dialog: DialogInterface, which: Int) {
        saveCalculator()
    }

    /**
     * Only closes the dialog; checks and checkList stay as they were.
     */
    private fun onDialogCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * View
     *  - Util : showUiState, showLoading
     */
    private fun initView() {
        Log.e(TAG, "initView")

        // Created once per view so its callback can reach this fragment's view models; clickMypick
        // shows it on demand.
        myPickBS = AiMyPickBottomSheet.newInstance(
            object : AiMyPickBottomSheet.OnCallback {
                override fun onFinish(data: Any?) {
                    // Closing the sheet always resets the calculator; a new pick is generated only
                    // when the sheet returns MyAiData, with its rates passed as strings.
                    freePickViewModel.setInitCalculator(true)
                    if (data is MyAiData) {
                        viewModel.generateMyPick(
                            data.sports,
                            data.type,
                            data.minRate.toString(),
                            data.maxRate.toString()
                        )
                    }
                }
            })

        val adapter = AiAdapter().apply {
            setListener(this@AiFragment)
        }
        binding.aiPickRecycler.adapter = adapter

        // The guide bubble is checked only when scrolling stops, so it is not placed against a row
        // still moving.
        binding.aiPickRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        checkPopup()
                    }
                }
            }
        })
    }

    /**
     * Runs only while the tutorial flag is still set and the latest tab is shown; the check is
     * posted so it runs after the current layout pass.
     */
    private fun checkPopup() {
        if (ScoreApp.preference.isShowTutorialBubbleTop && viewModel.isLatestPick()) {
            binding.aiPickRecycler.post(Runnable { this.checkGuidePopup() })
        }
    }

    /**
     * Finds the index of the last MyPick row and shows the bubble only if that row is on screen,
     * has a view and no bubble is open yet.
     */
    private fun checkGuidePopup() {
        val adapter = binding.aiPickRecycler.adapter
        val layout = binding.aiPickRecycler.layoutManager as LinearLayoutManager

        var myPickIndex = -1

        if (adapter is AiAdapter) {
            for ((index, item) in adapter.currentList.withIndex()) {

                if (item is MyPick) {
                    myPickIndex = index
                }
            }
        }

        // Index 0 is never treated as a match, so a MyPick row in the first position gets no
        // bubble.
        if (myPickIndex > 0) {
            val first = layout.findFirstVisibleItemPosition()
            val last = layout.findLastVisibleItemPosition()
            if (first <= myPickIndex && myPickIndex <= last) {
                val localView = layout.findViewByPosition(myPickIndex)
                if (localView != null) {
                    if (popupWindow?.isShowing == true) {
                        Log.e("TEST", "popupWindow?.isShowing")
                    } else {
                        Log.e("TEST", "showGuidePopup")
                        showGuidePopup(localView)
                    }
                }
            }
        }
    }

    /**
     * Builds a wrap-content bubble that closes on outside touches or its close button.
     */
    private fun showGuidePopup(anchor: View) {
        popupWindow = PopupWindow(anchor)
        val bubblePopupUpBinding = BubblePopupUpBinding.inflate(
            LayoutInflater.from(anchor.context), null, false
        )
        val root: View = bubblePopupUpBinding.getRoot()
        popupWindow?.setContentView(root)
        popupWindow?.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        popupWindow?.isOutsideTouchable = true
        bubblePopupUpBinding.closeBubbleBtn.setOnClickListener(View.OnClickListener { this.onGuideDismissClick(it) })

        val width: Int = ScreenUtils.getScreenWidth(anchor.context)
        val margin: Int = DisplayUtil.dpToPx(anchor.context, 18)
        val popupWidth =
            DisplayUtil.dpToPx(anchor.context, 180)
        // Puts the bubble's left edge 18dp plus its 180dp width in from the screen's right edge;
        // on a 1080px screen at density 3, xOff = 1080 - 54 - 540 = 486 and yOff = -36, lifting it
        // 12dp onto the anchor.
        val xOff = width - margin - popupWidth
        val yOff = -DisplayUtil.dpToPx(anchor.context, 12)

        Log.e("TEST", "width: $width,   endMargin: $margin,  popupWidth: $popupWidth")
        Log.e("TEST", "xOff: $xOff,     yOff: $yOff")

        // The guard skips showing when the fragment has already been detached by the time the
        // posted check runs.
        if (isAdded) {
            popupWindow?.showAsDropDown(anchor, xOff, yOff)
        }
    }

    /**
     * Clearing the preference flag stops checkPopup from showing the bubble again.
     */
    private fun onGuideDismissClick(view: View?) {
        ScoreApp.preference.isShowTutorialBubbleTop = false
        if (popupWindow != null) {
            popupWindow?.dismiss()
        }
    }

    /**
     * Only Error has a visible effect, a dialog with its message; the other states are logged or
     * ignored.
     */
    private fun showUiState(state: UiState<*>) {
        when (state) {
            is UiState.Uninitialized -> Log.e(TAG, "Uninitialized")
            is UiState.Block -> {}
            is UiState.Empty -> Log.e(TAG, "Empty")
            is UiState.Error -> {
                Log.e(TAG, "Error: ${state.msg}")
                showAlertDialog(requireContext(), state.msg)
            }

            is UiState.Loading -> {}
            is UiState.Success -> {
                Log.e(TAG, "Success")
            }
        }
    }

    private fun showLoading(isLoading: Boolean) = showLoadingDialog(isLoading)

    private fun logUiState(state: UiState<*>) {
        when (state) {
            is UiState.Uninitialized -> {
                Log.e(TAG, "Uninitialized")
            }

            is UiState.Block -> {}
            is UiState.Empty -> {
                Log.e(TAG, "Empty")
            }

            is UiState.Error -> {
                Log.e(TAG, "Error: ${state.msg}")
            }

            is UiState.Loading -> {}
            is UiState.Success -> {
                Log.e(TAG, "Success")
            }
        }
    }

    /**
     * null values are ignored, so the last non-null data is kept.
     */
    private fun updateMyPick(myPick: MyRecmdInfo?) {
        if (myPick != null) {
            myPickData = myPick
        }
    }

    /**
     * Forwards the computed rate together with the current number of checked games to the shared
     * model.
     */
    private fun updateRate(rate: Double) {
        val gameCount = viewModel.checkList.size
        freePickViewModel.setRate(rate)
        freePickViewModel.setGameCount(gameCount)
    }

    /***
     * 초기화작업
     */

    private fun initActivityResult() {
        calculatorActivityResult =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                onCalculatorResult(result)
            }
    }

    private fun onCalculatorResult(result: ActivityResult) {
        result.resultCode
    }

    /**
     * With ads enabled, registers the listener before loading, so the result of the first load can
     * reach it.
     */
    private fun initAdx() {
        Log.e(TAG, "initAdx")
        if (!isAdFree()) {
            AdxNativeAdFactory.addListener(mListener)
            loadNativeAd()
        }
    }

    /**
     * Items are unchecked in place, which a list diff cannot see, so the whole adapter is rebound
     * instead of resubmitted.
     */
    private fun initCalculator() {
        viewModel.clearCheckList()
        val adapter = binding.aiPickRecycler.adapter
        if (adapter is AiAdapter) {
            val list = adapter.currentList
            for (item in list) {
                if (item is AiPickGame) {
                    item.aiGame.isCheck = false
                }

                if (item is MyGamePick) {
                    item.aiGame.isCheck = false
                }
            }

            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Scrolling runs in submitList's commit callback, after the diff is applied, so position 0
     * exists in the new list.
     */
    private fun scrolltoTop(data: List<AiPickUI>) {
        val adapter = binding.aiPickRecycler.adapter
        val layoutManager = binding.aiPickRecycler.layoutManager as LinearLayoutManager
        if (adapter is AiAdapter) {
            adapter.submitList(data) {
                // The view model decides whether this list change should reset the position; when
                // it does, the guide check also runs, since no scroll event follows.
                if (viewModel.isScrollTop()) {
                    layoutManager.scrollToPositionWithOffset(0, 0)
                    checkPopup()
                }
            }
        }
    }

    /**
     * A single checked game is sent only if its pt1_single_bet is "y" in any case; otherwise
     * nothing happens. Two or more games are always sent.
     */
    private fun saveCalculator() {
        if (viewModel.checkList.isNotEmpty()) {
            if (viewModel.checkList.size == 1) {
                if (viewModel.checkList.isNotEmpty()) {
                    for (item in viewModel.checkList) {
                        if (item.pt1_rate?.pt1_single_bet.equals(
                                "y",
                                true
                            )
                        ) {
                            // Order matters: the data is saved before the calculator starts, and
                            // checks are cleared after launch.
                            viewModel.saveCheckData(viewModel.checkList)
                            ActivityUtil.startCalculatorOfProtoActivity(
                                requireActivity(),
                                calculatorActivityResult
                            )
                            initCalculator()
                            return
                        }
                    }
                }
            } else {
                viewModel.saveCheckData(viewModel.checkList)
                ActivityUtil.startCalculatorOfProtoActivity(
                    requireActivity(),
                    calculatorActivityResult
                )
                initCalculator()
            }
        }
    }


    /**
     * OnItemClick
     */
    override fun onItemClick(view: View, position: Int, item: Any) {
        // Dispatches adapter clicks by the clicked view's id; two ids open the same my-pick sheet.
        when (view.id) {
            R.id.latestBtn -> {
                clickLatest()
            }

            R.id.lastBtn -> {
                clickLast()
            }

            R.id.myPickBtn, R.id.mypickBtn -> {
                clickMypick()
            }

            R.id.aiAlertBtn -> {
                // The notification row passes its current state as a Boolean; other item types are
                // ignored.
                if (item is Boolean) {
                    changePush(item)
                }
            }

            R.id.saveCheck -> checkCalculator(view, item)
        }
    }

    /**
     * Does nothing when already on the latest tab; otherwise resets checks, shows the save bar and
     * reloads, with no extra bottom padding.
     */
    private fun clickLatest() {
        if (viewModel.isLatestPick()) return
        freePickViewModel.setInitCalculator(true)
        freePickViewModel.setVisible(true)
        viewModel.getLatestAiPickList()
        setPaddingBottom(0)
        FBUtil.createPVEventData(requireContext().applicationContext, "프리픽_AI추천픽_최신추천픽")
    }

    /**
     * The closed-picks tab hides the save bar and adds 36dp of bottom padding.
     */
    private fun clickLast() {
        if (!viewModel.isLatestPick()) return
        freePickViewModel.setInitCalculator(true)
        freePickViewModel.setVisible(false)
        viewModel.getLastAiPickList()
        setPaddingBottom(36)
        FBUtil.createPVEventData(requireContext().applicationContext, "프리픽_AI추천픽_마감추천픽")
    }

    private fun setPaddingBottom(dp: Int) {
        val bottomPadding = DisplayUtil.dpToPx(requireContext(), dp)
        binding.aiPickRecycler.setPadding(
            binding.aiPickRecycler.paddingLeft,
            binding.aiPickRecycler.paddingTop,
            binding.aiPickRecycler.paddingRight,
            bottomPadding
        )
        // Items can scroll into the padding area, so the last row can still be scrolled above the
        // padding.
        binding.aiPickRecycler.clipToPadding = false
    }

    private fun clickMypick() {
        // Shows a waiting alert instead of the sheet when the view model has no my-pick data.
        if (viewModel.isEmptyMyRecmd()) {
            showAlertDialog(requireContext(), R.string.alert_msg_ai_wait_next_pick)
            return
        }

        // Skipping the sheet when it is already added avoids showing the same fragment twice.
        if (myPickBS != null && !myPickBS!!.isAdded) {
            myPickBS?.setMyPickData(myPickData)
            (myPickBS as DialogFragment?)?.show(parentFragmentManager, "AiMyPickBottomSheet")
            FBUtil.createClickEventData(requireActivity(), "조건설정_MY추천픽")
        }
    }

    private fun changePush(isChecked: Boolean) {
        // On Android 13 and later without the notification permission, only a permission request
        // is made and the push setting is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                binding.root.context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestNotificationPermission()
        } else {
            // Sends the negation of the state the row reported.
            freePickViewModel.requestPushApi(!isChecked)
        }
    }

    /**
     * Handles a tick on a game row: it flips the game's flag, then either removes the game from
     * checkList or adds it after duplicate and round checks, and updates the save button.
     */
    private fun checkCalculator(view: View, item: Any) {
        if (item is AiPickGame) {
            val aiGame: AiGame = item.aiGame
            val saveCheck = view as CheckBox
            // false means the user is unchecking this game.
            val currentCheck = saveCheck.isChecked
            item.aiGame.isCheck = !item.aiGame.isCheck

            if (!currentCheck) { //체크 해제
                // Removes only the first game with the same game_no.
                val iterator = viewModel.checkList.iterator()
                while (iterator.hasNext()) {
                    val checkItem = iterator.next()
                    if (checkItem.game_no == aiGame.game_no) {
                        iterator.remove()
                        break
                    }
                }

                // With one game left the button stays enabled only if the view model allows
                // single-game saves; with none left it is disabled in the same case.
                if (viewModel.checkList.size <= 1 && !viewModel.isSingleGame()) {
                    freePickViewModel.setEnableSaveBtn(false)
                }
            } else {  //체크 등록
                // A rejected game is unticked both on the box and in the data, so the view and
                // checkList stay in agreement.
                if (viewModel.isDuplicateGames(viewModel.checkList.toList(), aiGame)) {
                    showAlertDialog(requireContext(), R.string.calculate_duplicate_games_msg)
                    saveCheck.setChecked(false)
                    aiGame.isCheck = false
                } else if (viewModel.isCheckGamesRound(viewModel.checkList.toList(), aiGame)) {
                    showAlertDialog(requireContext(), R.string.alert_msg_ai_dont_select_game)
                    saveCheck.setChecked(false)
                    aiGame.isCheck = false
                } else {
                    viewModel.checkList.add(aiGame)
                    aiGame.isCheck = true

                    // One checked game enables saving only when single games are allowed, and two
                    // or more always enable it; for example, a second valid game turns the button
                    // on.
                    if (viewModel.checkList.size == 1) {
                        if (viewModel.isSingleGame()) {
                            freePickViewModel.setEnableSaveBtn(true)
                        }
                    } else {
                        freePickViewModel.setEnableSaveBtn(true)
                    }
                }
            }
        } else if (item is MyGamePick) {
            val aiGame: AiGame = item.aiGame
            val saveCheck = view as CheckBox
            val currentCheck = saveCheck.isChecked
            item.aiGame.isCheck = !item.aiGame.isCheck

            if (!currentCheck) { //체크 해제
                val iterator = viewModel.checkList.iterator()
                while (iterator.hasNext()) {
                    val checkItem = iterator.next()
                    if (checkItem.game_no == aiGame.game_no) {
                        iterator.remove()
                        break
                    }
                }

                if (viewModel.checkList.size <= 1 && !viewModel.isSingleGame()) {
                    freePickViewModel.setEnableSaveBtn(false)
                }
            } else {  //체크 등록
                if (viewModel.isDuplicateGames(viewModel.checkList.toList(), aiGame)) {
                    showAlertDialog(requireContext(), R.string.calculate_duplicate_games_msg)
                    saveCheck.setChecked(false)
                    aiGame.isCheck = false
                } else if (viewModel.isCheckGamesRound(viewModel.checkList.toList(), aiGame)) {
                    showAlertDialog(requireContext(), R.string.alert_msg_ai_dont_select_game)
                    saveCheck.setChecked(false)
                    aiGame.isCheck = false
                } else {
                    viewModel.checkList.add(aiGame)
                    aiGame.isCheck = true

                    if (viewModel.checkList.size == 1) {
                        if (viewModel.isSingleGame()) {
                            freePickViewModel.setEnableSaveBtn(true)
                        }
                    } else {
                        freePickViewModel.setEnableSaveBtn(true)
                    }
                }
            }
        }
        // Recomputes the count for every click, including rejected ones and items that are not
        // games.
        viewModel.calculatorGameCount()
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission() {
        // Both outcomes only show a toast; the push setting is not changed here and needs another
        // tap.
        val permissionlistener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                Toast.makeText(
                    binding.root.context,
                    R.string.permission_granted_msg,
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onPermissionDenied(deniedPermissions: List<String>) {
                Toast.makeText(
                    binding.root.context,
                    R.string.permission_denied_msg,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        TedPermission.create()
            .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
            .setPermissionListener(permissionlistener)
            .setDeniedTitle(R.string.denied_notification_permission_title)
            .setDeniedMessage(R.string.denied_notification_permission_message)
            .setDeniedCloseButtonText(R.string.close)
            .check()
    }

    /**
     * Called by the preference listener when "pref_ai_push" changes.
     */
    private fun setAiPush(isChecked: Boolean) {
        freePickViewModel.updateAiPushState(isChecked)
    }


    /**
     * registerAiPreference
     */

    private fun registerAiPreference() {
        // Uses the app's default preferences file, the one that holds "pref_ai_push".
        preferences = PreferenceManager.getDefaultSharedPreferences(
            requireContext()
        )
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }


    /**
     * Ads
     */

    private fun loadNativeAd() {
        // Skipped when ads are disabled or the ad factory is not initialized; a later timer tick
        // tries again.
        if (!isAdFree()) {
            if (AdxNativeAdFactory.isInitialized()) {
                Log.e(TAG, "AdxNativeView.AdxNativeAdFactor is Initialized")
                AdxNativeAdFactory.loadAd(AI_NATIVE_AD_UNIT_ID)
            } else {
                Log.e(TAG, "AdxNativeView.AdxNativeAdFactory is Not Initialized")
            }
        }
    }
}
