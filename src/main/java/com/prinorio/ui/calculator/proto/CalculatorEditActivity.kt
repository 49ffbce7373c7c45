/*
 * Shows an editor for a saved betting-odds calculation, which is opened with a modify number,
 * year, round and title taken from the launching intent. onCreate copies those extras into
 * CalculatorEditViewModel, sets the switch from the stored bet-type filter, and then wires the
 * switch, the stake field and the LiveData observers, in that order. The MotionLayout switch moves
 * between combination and single-bet modes, writes "n" or "y" into CalculatorFilterEditHandler and
 * reloads the list. The stake field is kept between 100 and 100,000 with commas. On leaving the
 * screen, the checked states are compared with a saved copy, and a dialog asks before the activity
 * finishes.
 */
package com.prinorio.ui.calculator.proto

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout

import com.prinorio.R
import com.prinorio.custom.handler.CalculatorFilterEditHandler
import com.prinorio.databinding.ActivityCalculatorEditBinding
import com.prinorio.extension.hideKeyboard
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.library.EditTextImeBackListener
import com.prinorio.util.CommonUtils
import com.prinorio.util.DialogUtils

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint
class CalculatorEditActivity : Hilt_CalculatorEditActivity(), EditTextImeBackListener, TextView.OnEditorActionListener {

    /**
     * Modify number read from the "modify_num" extra. It is 0 when the extra is absent.
     */
    private var modifyNum: Int = 0
    internal val binding by lazy { ActivityCalculatorEditBinding.inflate(layoutInflater) }
    internal val viewModel: CalculatorEditViewModel by viewModels()

    /**
     * Starts true, so the stake TextWatcher ignores edits until the first bettingPrice emission
     * has run in subscribe. That observer also sets it to true around its own setText, so
     * formatting the field does not loop back into setBettingPrice.
     */
    private var isUpdatingText = true

    /**
     * Sends the back action through finishActivity, so unsaved check changes are confirmed before
     * the screen closes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishActivity()
        }
    }

    /**
     * Makes emptyView consume every touch event and toggle the switch only on release. If any
     * checks exist, a confirmation dialog comes first, and only the positive button toggles.
     * Starting from the toto state goes to the end of the transition, and any other state goes to
     * the start. Each direction logs its own click event.
     */
    private fun changeSwitchDialog() {
        binding.emptyView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> true
                MotionEvent.ACTION_MOVE -> true
                MotionEvent.ACTION_UP -> {
                    when {
                        // A non-empty checkList means that switching modes would discard
                        // selections, so the user is asked first.
                        viewModel.checkList.size > 0 -> {
                            DialogUtils.showDialogTwoButton(
                                this,
                                R.string.calculate_single_initialization_msg,
                                DialogInterface.OnClickListener { dialog, which ->
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        if (binding.motionSwitchContainer.currentState == R.id.toto) {
                                            binding.motionSwitchContainer.transitionToEnd()
                                            FBUtil.createClickEventData(this, "한경기_배당률계산기")
                                        } else {
                                            binding.motionSwitchContainer.transitionToStart()
                                            FBUtil.createClickEventData(this, "조합_배당률계산기")
                                        }
                                    }
                                    dialog.dismiss()
                                }
                            )

                            true
                        }

                        else -> {
                            when (binding.motionSwitchContainer.currentState) {
                                R.id.toto -> {
                                    binding.motionSwitchContainer.transitionToEnd()
                                    FBUtil.createClickEventData(this, "한경기_배당률계산기")
                                }

                                else -> {
                                    binding.motionSwitchContainer.transitionToStart()
                                    FBUtil.createClickEventData(this, "조합_배당률계산기")
                                }
                            }

                            true
                        }
                    }
                }

                else -> true
            }
        }
    }

    /**
     * Runs first in onCreate so the view model holds the year, round and modify number before
     * checkSingleBet requests the list. A missing string extra becomes "".
     */
    private fun checkIntent() {
        modifyNum = intent.getIntExtra("modify_num", 0)
        viewModel.gameYear = intent.getStringExtra("modify_year") ?: ""
        viewModel.gameRound = intent.getStringExtra("modify_round") ?: ""
        viewModel.setModifyNum(modifyNum)
    }

    /**
     * Restores the mode from the filter stored in CalculatorFilterEditHandler. It moves the switch
     * and sets the button label to match, then loads the list with a live-update flag of true.
     * Later reloads in onTransitionCompleted pass false.
     */
    private fun checkSingleBet() {
        if (CalculatorFilterEditHandler.isSingleBetType()) {
            viewModel.setEditSingleBetting(true)
            binding.motionSwitchContainer.transitionToEnd()
            binding.switchButton.setText(R.string.switch_single_betting)
            viewModel.requestSportsToToList { viewModel.setListUpdateLive(true) }
        } else {
            viewModel.setEditSingleBetting(false)
            binding.motionSwitchContainer.transitionToStart()
            binding.switchButton.setText(R.string.analysis_pick_combi)
            viewModel.requestSportsToToList { viewModel.setListUpdateLive(true) }
        }
    }

    /**
     * Finishes right away only when checkList matches checkCompareList. The two must have equal
     * sizes, and each compare entry's checkState must equal the checkState of the checkList entry
     * found under its game_no. For example, sizes 2 and 2 with compare game_no "3" in state A need
     * checkList[3] to be in state A. A missing entry yields null and counts as a difference.
     */
    private fun finishActivity() {
        val size = viewModel.checkList.size
        val checkCompareListSize = viewModel.checkCompareList.size
        // Unequal sizes skip the loop and lead straight to the dialog.
        var flag = size == checkCompareListSize

        if (flag) {
            for (i in 0 until size) {
                val gameNumber = viewModel.checkCompareList[i].game_no.toIntSafe()
                val checkState1 = viewModel.checkCompareList[i].checkState
                val checkState2 = viewModel.checkList[gameNumber]?.checkState
                flag = checkState1 == checkState2

                if (!flag) break
            }
        }

        if (!flag) {
            DialogUtils.showDialogTwoButton(
                this,
                R.string.calculate_single_not_save_msg,
                DialogInterface.OnClickListener { dialog, which ->
                    when (which) {
                        DialogInterface.BUTTON_NEGATIVE -> {
                            dialog.dismiss()
                        }

                        DialogInterface.BUTTON_POSITIVE -> {
                            finish()
                        }

                        else -> finish()
                    }
                    dialog.dismiss()
                }
            )
        } else {
            finish()
        }
    }

    /**
     * Puts the switch back at its start and stores the "n" bet-type filter.
     */
    private fun initEditData() {
        binding.motionSwitchContainer.transitionToStart()
        /**
         *  초기화 예상적중금에 사용한 필터 이벤트
         */
        val filterCalculateType = ArrayList<String>()
        filterCalculateType.add("n")
        CalculatorFilterEditHandler.insertFilterBetType(filterCalculateType)
    }

    /**
     * Uses replace, so each onCreate puts a new CalculatorEditFragment into the container,
     * including on recreation.
     */
    private fun initFragment() {
        val fragment = CalculatorEditFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, fragment)
            commit()
        }
    }

    private fun initSwitch() {
        changeSwitchDialog()
        binding.motionSwitchContainer.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}

            override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}

            // The label and the view-model mode follow the drag as it happens. Progress below 0.5
            // counts as combination, and 0.5 or more counts as single bet.
            override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
                if (progress < 0.5) {
                    binding.switchButton.setText(R.string.analysis_pick_combi)
                    viewModel.setEditSingleBetting(false)
                } else {
                    binding.switchButton.setText(R.string.switch_single_betting)
                    viewModel.setEditSingleBetting(true)
                }
            }

            // Stores the filter only when the target is exactly 0 ("n") or 1 ("y"). The list is
            // reloaded after every completed transition either way.
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                motionLayout.apply {
                    if (targetPosition == 0f) {
                        /**
                         *  초기화 예상적중금에 사용한 필터 이벤트
                         */
                        val filterCalculateType = ArrayList<String>()
                        filterCalculateType.add("n")
                        CalculatorFilterEditHandler.insertFilterBetType(filterCalculateType)
                    } else if (targetPosition == 1f) {
                        /**
                         *  초기화 예상적중금에 사용한 필터 이벤트
                         */
                        val filterCalculateType = ArrayList<String>()
                        filterCalculateType.add("y")
                        CalculatorFilterEditHandler.insertFilterBetType(filterCalculateType)
                    }
                }

                viewModel.requestSportsToToList { viewModel.setListUpdateLive(false) }
            }
        })
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            // The toolbar title comes from the "modify_title" extra, with "" as the fallback.
            title = intent.getStringExtra("modify_title") ?: ""
        }
    }

    private fun initView() {
        // Turns user edits into a stake. Non-digits are stripped, so "12,500" becomes 12500, which
        // is passed to setBettingPrice.
        binding.calculateBettingPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (isUpdatingText) return
                s?.let { editable ->
                    if (editable.isEmpty()) return
                    viewModel.setBettingPrice(
                        editable
                            .toString()
                            .replace("[^0-9]".toRegex(), "")
                            .toIntSafe()
                    )
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding.calculateBettingPrice.setOnEditTextImeBackListener(this)
        binding.calculateBettingPrice.setOnEditorActionListener(this)
        // For action 0 the field is cleared, and for action 1 performClick is called. Returning
        // false lets the EditText still handle the event for focus and cursor.
        binding.calculateBettingPrice.setOnTouchListener { v, event ->
            when (event?.action) {
                0 -> {
                    val editText = v as? EditText
                    editText?.text?.clear()
                }

                1 -> v?.performClick()
            }
            false
        }
    }

    private fun subscribe() {
        viewModel.apply {
            // Reformats each stake emission. For example, 1500 gives "1500" and then its comma
            // form, and the cursor is placed at the end. calculateOdds runs while isUpdatingText
            // is still true.
            bettingPrice.observe(this@CalculatorEditActivity) { price ->
                val priceText = price.toString()
                val formattedPrice = priceText
                    .replace("[^0-9]".toRegex(), "")
                    .toIntSafe()
                    .toString()
                val numberWithComma = CommonUtils.insertComma(formattedPrice)

                isUpdatingText = true
                binding.calculateBettingPrice.setText(numberWithComma)
                binding.calculateBettingPrice.setSelection(numberWithComma.length)
                calculateOdds()
                isUpdatingText = false
            }

            gameCount.observe(this@CalculatorEditActivity) { size ->
                binding.calculateGameCount.text = getString(R.string.game_count_space_value, size)
            }

            expectedOdds.observe(this@CalculatorEditActivity) { expectedOddsValue ->
                if (viewModel.checkList.size == 1) {
                    binding.calculateEstimatedRate.text = getString(R.string.estimated_dividend_rate_single_value, expectedOddsValue)
                } else {
                    binding.calculateEstimatedRate.text = getString(R.string.estimated_dividend_rate_value, expectedOddsValue)
                }
            }

            expectedReturn.observe(this@CalculatorEditActivity) { expectedReturnValue ->
                binding.calculateHitPercent.text = getString(R.string.success_percent_value, CommonUtils.insertComma(expectedReturnValue.toString()))
            }

            expectedPrice.observe(this@CalculatorEditActivity) { expectedPriceValue ->
                binding.calculateHitPrice.text = getString(R.string.success_price_value, CommonUtils.insertComma(expectedPriceValue.toString()))
            }

            // A null sales-term title leaves the previous text unchanged.
            salesTermTitle.observe(this@CalculatorEditActivity) { s ->
                s?.let { binding.gameSaleDate.text = it }
            }
        }
    }

    override fun getStatusBarInsetTargetView() = binding.toolbar

    /**
     * Gives the same confirmation as the registered back callback.
     */
    override fun onBackPressed() {
        finishActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands the activity's disposables to the view model before any request is made.
        viewModel.disposables = disposables
        setContentView(binding.root)
        checkIntent()
        initToolbar()
        checkSingleBet()
        initFragment()
        initSwitch()
        initView()
        subscribe()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        FBUtil.createPVEventData(this, "배당률계산기 수정")
    }

    override fun onDestroy() {
        // Unless the screen is being recreated for a configuration change, resets the stored
        // bet-type filter to "n" and the switch to its start, so the handler does not keep this
        // screen's single-bet choice.
        if (!isChangingConfigurations) initEditData()

        // Forwards the lifecycle to the banner. onPause and onResume do the same.
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    /**
     * Applies the limits only on the Done action. The event is always consumed, including when the
     * view is null. Values over 100,000 show a dialog and become 100,000, and values under 100,
     * including an empty field, become 100. For example, "150,000" shows the dialog and becomes
     * 100,000. The new text then passes through the TextWatcher into setBettingPrice.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val textView = v ?: return true

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val bettingPrice = textView.text.toString()
                .replace("[^0-9]".toRegex(), "")
                .toIntSafe()

            if (bettingPrice > 100_000) {
                DialogUtils.showRateDialog(
                    this,
                    R.string.calculate_batting_price_over_msg.toResString()
                )
                textView.setText(CommonUtils.insertComma("100000"))
            } else if (bettingPrice < 100) {
                textView.setText(CommonUtils.insertComma("100"))
            } else {
                textView.setText(CommonUtils.insertComma(bettingPrice.toString()))
            }

            // Hides the keyboard after the value has been corrected.
            textView.hideKeyboard()
        }
        return true
    }

    /**
     * Applies the same 100 to 100,000 limits when the keyboard is closed with back, but leaves the
     * keyboard alone. Views that are not an EditText are ignored.
     */
    override fun onImeBack(v: View?, text: String?) {
        if (v !is EditText) return
        val bettingPrice = v.text.toString()
            .replace("[^0-9]".toRegex(), "")
            .toIntSafe()

        when {
            bettingPrice > 100_000 -> {
                DialogUtils.showRateDialog(
                    this,
                    R.string.calculate_batting_price_over_msg.toResString()
                )
                v.setText(CommonUtils.insertComma("100000"))
            }

            bettingPrice < 100 -> v.setText(CommonUtils.insertComma("100"))
            else -> v.setText(CommonUtils.insertComma(bettingPrice.toString()))
        }
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }
}
