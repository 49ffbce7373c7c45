/*
 * Drives an odds calculator screen. The view model loads games for a year and round into pager
 * tabs and computes odds from the checked games and the stake. LiveData observers set up in
 * subscribe() render those results here. A MotionLayout switch chooses single or combination
 * betting: it writes a bet-type filter to CalculatorFilterHandler and reloads the list. Prev/next
 * buttons or a selector activity change the round. For sharing, a receipt layout is filled from
 * viewModel.shareModel and captured as a bitmap. The image is then either shared to other apps or
 * saved to the cache and handed to the pick-writing screen.
 */
package com.prinorio.ui.calculator.proto

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.constants.Constants
import com.prinorio.custom.adapter.CalculatorPagerAdapter
import com.prinorio.custom.handler.CalculatorFilterHandler
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.view.ProtoReceiptLowView
import com.prinorio.databinding.ActivityCalculatorOfProtoBinding
import com.prinorio.extension.hideKeyboard
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.library.EditTextImeBackListener
import com.prinorio.model.GalleryCameraModel
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.ui.tutorial.SimpleTutorialActivity
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.DialogUtils
import com.prinorio.util.ImageUtil

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CalculatorOfProtoActivity : Hilt_CalculatorOfProtoActivity(), View.OnClickListener, EditTextImeBackListener,
    TextView.OnEditorActionListener {

    /**
     * Lazily inflated so the first access in onCreate (setContentView) creates the binding; every
     * later access reuses the same views.
     */
    private val binding: ActivityCalculatorOfProtoBinding by lazy {
        ActivityCalculatorOfProtoBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<CalculatorOfProtoViewModel>()
    /**
     * Assigned in initPagerAdapter, which initTabLayout calls. That has to happen before
     * subscribe() registers the tabInfoList and removeTab observers, which use it.
     */
    lateinit var pagerAdapter: CalculatorPagerAdapter
    /**
     * Guard for the stake TextWatcher. While true, text changes are not sent to the view model. It
     * starts true, so edits are ignored until the first bettingPrice emission sets it false. The
     * observer raises it again around its own setText, so the price it writes does not loop back
     * through setBettingPrice.
     */
    private var isUpdatingText = true

    /**
     * Result of the pick-writing screen started from saveReceiptImage. On RESULT_OK this screen
     * passes RESULT_OK on to its own caller and closes; any other result leaves it open.
     */
    private val pickWriteActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the view model the shared disposables before any request runs, so its
        // subscriptions are kept in the same container the tutorial timer uses.
        viewModel.disposables = disposables
        setContentView(binding.root)
        initToolbar()
        // initTabLayout must come before subscribe(), because it creates pagerAdapter, which the
        // tab observers dereference.
        initTabLayout()
        initView()
        subscribe()
        showCalculatorTutorial()
        // Initial load for the current year and round.
        viewModel.requestSportsToToList(true)
        // Back press just finishes, so the no-animation close in finish() also applies to back
        // navigation.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        FBUtil.createPVEventData(this, "배당률계산기")

    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_action_white_back)
            setTitle(R.string.menu_17)
        }
    }

    private fun initView() {
        // Stake entry flow: a typed change is stripped to digits and pushed to the view model. The
        // view model emits bettingPrice, whose observer reformats the text and recalculates odds.
        binding.calculateBettingPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!isUpdatingText && s != null) {
                    // An empty field (for example right after the touch listener clears it) is not
                    // pushed, so the last stake in the view model stays in effect until digits are
                    // entered.
                    if(s.isEmpty()){
                        return
                    }

                    else{
                        // Only digits survive, so a formatted value with separators still parses;
                        // toIntSafe handles the conversion.
                        viewModel.setBettingPrice(s.toString().replace("[^0-9]".toRegex(), "").toIntSafe())
                    }

                }
            }
        })
        binding.calculateBettingPrice.setOnEditTextImeBackListener(this)
        binding.calculateBettingPrice.setOnEditorActionListener(this)
        // Clears the field on every touch-down so the user types a fresh amount. Returning false
        // lets the EditText still handle the touch for focus and the cursor.
        binding.calculateBettingPrice.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (v is EditText) {
                        v.text.clear()
                    }
                }

                MotionEvent.ACTION_UP -> {
                    v?.performClick()
                }
            }
            false
        }

        // Setting a null click listener still makes the guide overlay clickable, so taps on it do
        // not reach the views beneath.
        binding.layoutGuide.root.setOnClickListener(null)
        binding.layoutGuide.singleCloseBtn.setOnClickListener(this)
        binding.calculateResetBtn.setOnClickListener(this)
        // Single-click listeners on the round arrows avoid starting two round changes from one
        // rapid double tap.
        binding.prevGame.setOnSingleClickListener {movePrevRound()}
        binding.nextGame.setOnSingleClickListener {moveNextRound()}
        binding.gameSelector.setOnClickListener(this)
        binding.calculateSharePickBtn.setOnClickListener(this)
    }

    private fun initTabLayout() {
        // The switch's initial texts match the MotionLayout start position: combination label,
        // with the single hint visible.
        setAlert()
        binding.switchButton.setText(R.string.analysis_pick_combi)
        binding.emptyCombinationTxt.visibility = View.INVISIBLE
        binding.emptySingleTxt.visibility = View.VISIBLE
        binding.motionSwitchContainer.setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {}
                // The labels and isSingleBetting flip at the halfway point of the animation, so
                // they follow the thumb while it moves. Below 0.5 means combination mode (false);
                // at 0.5 or more means single mode (true).
                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                    if (progress < 0.5) {
                        binding.switchButton.setText(R.string.analysis_pick_combi)
                        binding.emptyCombinationTxt.visibility = View.INVISIBLE
                        binding.emptySingleTxt.visibility = View.VISIBLE
                        viewModel.isSingleBetting = false
                    } else {
                        binding.switchButton.setText(R.string.switch_single_betting)
                        binding.emptyCombinationTxt.visibility = View.VISIBLE
                        binding.emptySingleTxt.visibility = View.INVISIBLE
                        viewModel.isSingleBetting = true
                    }
                }
                // When the transition settles, the end position chosen decides the bet-type
                // filter: 0 stores "n" and 1 stores "y". The list is then reloaded. Positions
                // other than exactly 0 or 1 change nothing.
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    if (motionLayout?.targetPosition == 0f) {

                        val list = arrayListOf<String>().apply {
                            add("n")
                        }
                        CalculatorFilterHandler.insertFilterBetType(list)
                        viewModel.requestSportsToToList(true)
                    } else if (motionLayout?.targetPosition == 1f) {

                        val list = arrayListOf<String>().apply {
                            add("y")
                        }
                        CalculatorFilterHandler.insertFilterBetType(list)
                        viewModel.requestSportsToToList(true)
                    }
                }
                override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {}
        })

        initPagerAdapter()
    }

    private fun initPagerAdapter() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible tab's fragment reaches the
        // resumed state.
        pagerAdapter = CalculatorPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.viewPagerCalculate.adapter = pagerAdapter
        binding.calculateTabLayout.setupWithViewPager(binding.viewPagerCalculate)
        binding.viewPagerCalculate.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // The selected tab decides which insert number the calculator works on. Its game
                // date is looked up in gameDateMap, falling back to 0 when the round has no entry.
                override fun onPageSelected(position: Int) {
                    val round = pagerAdapter.getInsertNumber(position)
                    viewModel.insertNumber = round
                    viewModel.gameDate = viewModel.gameDateMap[round] ?: 0L
                    // Rebuilds the options menu, since it can depend on the newly selected tab;
                    // the app bar is expanded so the summary is visible again.
                    invalidateOptionsMenu()
                    expandedAppbar()

                }
                override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun setAlert() {
        // emptyView is a touch layer over the single/combination switch. Every event is consumed
        // (cancel is always returned true), so the switch toggles only through this code and never
        // through a direct drag.
        binding.emptyView.setOnTouchListener { v, event ->
            var cancel = true

            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {

            } else if (event.action == MotionEvent.ACTION_UP) {
                // With games already checked, changing mode first asks for confirmation, because
                // the switch clears checkList. Declining leaves both the list and the mode
                // unchanged.
                if (viewModel.checkList.size > 0) {
                    DialogUtils.showDialogTwoButton(this, R.string.calculate_single_initialization_msg) { di, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            viewModel.checkList.clear()

                            // From the R.id.toto state the switch animates to its end; from any
                            // other state it animates back to the start. onTransitionCompleted
                            // then applies the filter and reloads.
                            if (binding.motionSwitchContainer.currentState == R.id.toto) {
                                binding.motionSwitchContainer.transitionToEnd()
                                FBUtil.createClickEventData(this@CalculatorOfProtoActivity, "한경기_배당률계산기")
                            } else {
                                binding.motionSwitchContainer.transitionToStart()
                                FBUtil.createClickEventData(this@CalculatorOfProtoActivity, "조합_배당률계산기")
                            }
                        }
                        cancel = true
                        di.dismiss()
                    }
                } else {
                    // With nothing checked, the mode changes at once without a dialog.
                    viewModel.checkList.clear()
                    if (binding.motionSwitchContainer.currentState == R.id.toto) {
                        binding.motionSwitchContainer.transitionToEnd()
                        FBUtil.createClickEventData(this@CalculatorOfProtoActivity, "한경기_배당률계산기")
                    } else {
                        binding.motionSwitchContainer.transitionToStart()
                        FBUtil.createClickEventData(this@CalculatorOfProtoActivity, "조합_배당률계산기")
                    }
                }
            }
            cancel
        }
    }

    private fun subscribe() {
        viewModel.selectorTitle.observe(this, Observer { title ->
            if (title == "00") {
                binding.gameSelector.text = getString(R.string.calculate_selector_title, viewModel.gameYear, viewModel.gameRound)

            } else if (title == "01") {
                binding.gameSelector.text = getString(R.string.loading_title)

            }
        })
        viewModel.isEnableTopMenu.observe(this, Observer { enable ->
            enableDate(enable)
        })
        viewModel.bettingPrice.observe(this, Observer { batting ->
            val price = batting.toString().replace("[^0-9]".toRegex(), "").toIntSafe()
            val newBatting = CommonUtils.insertComma(price.toString())
            isUpdatingText = true
            binding.calculateBettingPrice.setText(newBatting)
            binding.calculateBettingPrice.setSelection(newBatting.length)
            // Odds are recalculated whenever the stake changes, while the watcher is still muted.
            viewModel.calculateOdds()
            isUpdatingText = false
        })
        viewModel.screenShare.observe(this, Observer { isShare ->
            if (isShare) {
                shareScreen()
            }
        })
        viewModel.isVisiblePickBtn.observe(this, Observer { isVisible ->
            binding.calculateSharePickBtn.visibility = if(isVisible && viewModel.insertNumber != -1) View.VISIBLE else View.GONE
        })
        viewModel.salesTermTitle.observe(this, Observer { term ->
            term?.let {
                binding.gameSaleDate.text = term
            }
        })
        viewModel.gameCount.observe(this, Observer { count ->
            binding.calculateGameCount.text = getString(R.string.game_count_space_value, count)
        })
        viewModel.expectedOdds.observe(this, Observer { odds ->
            if (viewModel.checkList.size == 1) {
                binding.calculateEstimatedRate.text = getString(R.string.estimated_dividend_rate_single_value, odds)
            } else {
                binding.calculateEstimatedRate.text = getString(R.string.estimated_dividend_rate_value, odds)
            }
        })
        viewModel.expectedReturn.observe(this, Observer {
            binding.calculateHitPercent.text = getString(R.string.success_percent_value, CommonUtils.insertComma(it.toString()))
        })
        viewModel.expectedPrice.observe(this, Observer {
            binding.calculateHitPrice.text = getString(R.string.success_price_value, CommonUtils.insertComma(it.toString()))
        })

        // Receives the storage permission check posted from the share button. true starts receipt
        // creation; false or null does nothing.
        viewModel.isAgreePermission.observe(this, Observer { isCheck ->
            if (isCheck == true) {
                createReceipt()
            }
        })
        // Any message also ends a running loading dialog, so failures reported this way do not
        // leave the spinner up.
        viewModel.msgLive.observe(this, Observer { msg ->
            showLoadingDialog(false)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        })
        viewModel.tabInfoList.observe(this, Observer { tabList ->

            pagerAdapter.replacePageAll(tabList)

        })
        // After a tab is removed, the pager jumps to the first tab instead of keeping a position
        // that may no longer exist.
        viewModel.removeTab.observe(this, Observer { position ->
            pagerAdapter.removePage(position)
            binding.viewPagerCalculate.setCurrentItem(0, false)

        })

        viewModel.isExpandAppBar.observe(this, Observer { isExpand ->
            if (isExpand) {
                expandedAppbar()
            }
        })
        viewModel.isShowLoading.observe(this, Observer {
            showLoadingDialog(it)
        })
    }

    private fun expandedAppbar() {
        // Posted so the expand runs after pending layout, for example after a page change has
        // settled.
        binding.appBar.post {
            binding.appBar.setExpanded(true, true)
        }
    }

    private fun saveReceiptImage() {
        // The bitmap is sized to the ScrollView's first child, not the ScrollView, so the full
        // receipt is drawn even where it extends past the visible area.
        val receipt = binding.receipt.findViewById<ScrollView>(R.id.scrollView)
        val bitmap = getBitmapFromView(receipt, receipt.getChildAt(0).width, receipt.getChildAt(0).height)

        // The file lives under cacheDir/receipt under a fixed name, so each save overwrites the
        // previous receipt image.
        val directory = File(cacheDir, "receipt")
        if (!directory.exists()) {
            directory.mkdirs()
        }

        val fileName = "temp_receipt.jpg"
        val file = File(directory, fileName)

        try {
            val fileOutputStream = FileOutputStream(file)
            // JPEG at quality 75. Recycling afterwards frees the bitmap, which is not used again
            // once written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            bitmap?.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
            showLoadingDialog(false)
            Toast.makeText(this, R.string.msg_try_again, Toast.LENGTH_SHORT).show()
            return
        }

        // The file is exposed through the app's FileProvider under the authority packageName plus
        // ".fileprovider", so the next screen gets a content URI rather than a file path.
        val uri = FileProvider.getUriForFile(this, "${packageName}.fileprovider", file)



        val imgLists = arrayListOf<GalleryCameraModel>()
        val model = GalleryCameraModel(uri, file.name, false)
        imgLists.add(model)
        val gameDate = viewModel.gameDate
        val gameYear = viewModel.gameYear
        val gameRound = viewModel.gameRound
        val battingYN = viewModel.getBattingInfo()
        // "1000" is used as the stake when the LiveData holds no value yet.
        val bettingPrice = viewModel.bettingPrice.value ?: "1000"
        val gameCount = viewModel.checkList.size
        val calculateRate = viewModel.rateResult
        ActivityUtil.startPickWritingActivity(this, imgLists, gameDate, gameYear, gameRound, battingYN, bettingPrice, gameCount, calculateRate, true, pickWriteActivityResult)
        showLoadingDialog(false)
    }

    /**
     * Fills the receipt and captures it one second later, after the rows just added can be laid
     * out. A null from makeLayoutReceipt throws through the !! and lands in the catch, which shows
     * the retry toast.
     */
    private fun createReceipt() {
        try {
            showLoadingDialog(true)
            val receiptResult = makeLayoutReceipt()!!
            receiptResult.postDelayed({
                saveReceiptImage()
            }, 1000)
        } catch (e: Exception) {
            showLoadingDialog(false)
            Toast.makeText(this, R.string.msg_try_again, Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Same preparation as createReceipt. Here a missing share model just closes the loading dialog
     * without a toast.
     */
    private fun shareScreen() {
        try {
            showLoadingDialog(true)
            val receiptResult = makeLayoutReceipt() ?: run {
                showLoadingDialog(false)
                return
            }
            receiptResult.postDelayed({
                shareScreenImage()
            }, 1000)
        } catch (e: Exception) {
            showLoadingDialog(false)
            Toast.makeText(this, R.string.msg_try_again, Toast.LENGTH_SHORT).show()

        }
    }

    private fun shareScreenImage() {
        val receipt = binding.receipt.findViewById<ScrollView>(R.id.scrollView)
        val bitmap = getBitmapFromView(receipt, receipt.getChildAt(0).width, receipt.getChildAt(0).height)

        // A millisecond timestamp in the name gives each shared image its own file name, unlike
        // the fixed name used for the pick-writing flow.
        val fileName = System.currentTimeMillis().toString() + "_temp_receipt.jpg"
        val uri = ImageUtil.insertImage(this, bitmap, fileName, "image/*")

        CommonUtils.startShareActivity(this, uri, null)
        FBUtil.createShareEventData(this, "배당률계산기")
        showLoadingDialog(false)
    }

    /**
     * ARGB_8888 bitmaps start transparent. The view's background is drawn first, or white when it
     * has none, so the receipt is never captured on a transparent base; the view itself is drawn
     * on top.
     */
    private fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val drawable = view.background
        drawable?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap

    }

    /**
     * Turns the mode switch and reset button on or off. The disabled state swaps in the alpha-50
     * drawables and colors, and also disables emptyView, the touch layer that performs the
     * switching.
     */
    private fun enableDate(isEnable: Boolean) {
        if (isEnable) {
            binding.emptyView.isEnabled = true
            binding.motionSwitchContainer.isEnabled = true
            binding.calculateResetBtn.visibility =  View.VISIBLE
            binding.switchButton.background = getDrawable(R.drawable.border_0074ca_radius_4dp)
            binding.switchButton.setTextColor(R.color.textcolor_date_adapter_today.toResColor())

            binding.backgroundSwitchContainer.background = getDrawable(R.drawable.border_092133_radius_4dp)
            binding.emptyCombinationTxt.setTextColor(R.color.calculator_btn_txt.toResColor())
            binding.emptySingleTxt.setTextColor(R.color.calculator_btn_txt.toResColor())

        } else {
            binding.emptyView.isEnabled = false
            binding.motionSwitchContainer.isEnabled = false
            binding.calculateResetBtn.visibility =  View.GONE
            binding.switchButton.background = getDrawable(R.drawable.border_800074ca_radius_4dp)
            binding.switchButton.setTextColor(R.color.textcolor_date_adapter_today_alpha50.toResColor())
            binding.backgroundSwitchContainer.background = getDrawable(R.drawable.border_80092133_radius_4dp)
            binding.emptyCombinationTxt.setTextColor(R.color.calculator_btn_txt_alpha50.toResColor())
            binding.emptySingleTxt.setTextColor(R.color.calculator_btn_txt_alpha50.toResColor())

        }
    }

    /**
     * Steps forward one round, rolling into the next year past maxRound. Example: year "2023",
     * round "150", maxRound "150" gives round 151, over the limit, so round 1 of 2024. If 2024
     * exceeds maxYear a toast is shown and nothing changes.
     */
    private fun moveNextRound() {
        var year = viewModel.gameYear.toIntSafe()
        var round = viewModel.gameRound.toIntSafe() + 1
        if (round > viewModel.maxRound.toIntSafe()) {
            round = 1
            year = viewModel.gameYear.toIntSafe() + 1
        }


        if (year > viewModel.maxYear.toIntSafe()) {
            Toast.makeText(this, getString(R.string.empty_next_data), Toast.LENGTH_LONG).show()
            return
        }

        // Before reloading, the pager returns to the first tab and the league filter is cleared,
        // so a filter from the old round does not carry over.
        binding.viewPagerCalculate.setCurrentItem(0, false)
        viewModel.gameYear = year.toString()
        viewModel.gameRound = round.toString()
        viewModel.requestSportsToToList(true)
        CalculatorFilterHandler.clearFilterLeagueList()
        invalidateOptionsMenu()
    }

    /**
     * Steps back one round. Example: round "5" of 2015 gives round 4 of 2015. Year 2009, round 1
     * gives round 0 and year 2008, which falls under the 2009 floor and only shows the toast.
     */
    private fun movePrevRound() {
        var year = viewModel.gameYear.toIntSafe()
        var round = viewModel.gameRound.toIntSafe() - 1
        if (round <= 0) year = viewModel.gameYear.toIntSafe() - 1

        if (year < 2009 || round < 0) {
            Toast.makeText(this, getString(R.string.empty_prev_data), Toast.LENGTH_LONG).show()
            return
        }

        binding.viewPagerCalculate.setCurrentItem(0, false)
        viewModel.gameYear = year.toString()
        viewModel.gameRound = round.toString()
        viewModel.requestSportsToToList(true)
        CalculatorFilterHandler.clearFilterLeagueList()
        invalidateOptionsMenu()
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.singleCloseBtn -> {
                binding.layoutGuide.root.visibility = View.GONE

            }
            R.id.gameSelector -> {
                // Opens the year/round picker with the current values. Its answer returns through
                // onActivityResult under REQUEST_CODE_GAME_SELECTOR.
                ActivityUtil.startGameSelectorViewActivity(this, "pt1", viewModel.gameYear.toIntSafe(), viewModel.gameRound.toIntSafe())
            }
            // Sharing a pick runs through checks in order: a selected tab, a logged-in user, a
            // non-empty share list, no game already started, then authentication if certification
            // is enabled. Only when all pass is storage permission checked, and the outcome posted
            // to isAgreePermission starts the receipt.
            R.id.calculateSharePickBtn -> {
                if (viewModel.insertNumber == -1) {
                    Toast.makeText(binding.root.context, R.string.guide_calculator_pick, Toast.LENGTH_LONG).show()
                    return
                }

                if (!CommonUtils.isLoggedIn())
                {
                    CommonUtils.showLoginPopup(binding.root.context, null)
                    return
                }
                else {
                    if (viewModel.shareModel?.checkList.isNullOrEmpty()) {
                        Toast.makeText(binding.root.context, R.string.msg_try_again, Toast.LENGTH_LONG).show()
                        return
                    }

                    // A pick cannot be shared once any of its games has reached its start time;
                    // see startedTheGame.
                    viewModel.shareModel?.checkList?.values?.toList()?.let { mainList ->
                        if (startedTheGame(mainList)) {
                            Toast.makeText(binding.root.context,  R.string.calculate_not_pregame_msg, Toast.LENGTH_LONG).show()
                            return
                        }
                    }

                    if (!ScoreApp.preference.isAuthenticate && ScoreApp.preference.isEnabledCertified) {
                        showConfirmDialog(
                            this,
                            getString(R.string.msg_auth_needed_for_access),
                        ){ _, _ ->
                            ActivityUtil.startCertifiedActivity(this)
                        }
                        return
                    }
                    else{
                        CommonUtils.checkStoragePermission(this).also { isAgree ->
                            viewModel.isAgreePermission.postValue(isAgree)
                        }
                        FBUtil.createClickEventData(binding.root.context, "픽_공유_배당률계산기")
                    }
                }
            }
            R.id.calculateResetBtn -> {
                // Reset applies only while no tab is selected (insertNumber is -1); otherwise the
                // tap does nothing.
                if (viewModel.insertNumber == -1) viewModel.resetCalculatorInfo()
            }
        }
    }

    /**
     * Before the full tutorial has been shown, it opens one second after launch. Once it has been
     * shown, later launches show the inline guide instead, but only while guidePopup lacks "cal".
     * The assignment below replaces guidePopup with "cal" rather than appending to it.
     */
    private fun showCalculatorTutorial() {
        if (ScoreApp.preference.isShowProtoCalculatorTutorial) {
            if (!ScoreApp.preference.guidePopup.contains("cal")) {
                binding.layoutGuide.root.visibility = View.VISIBLE
                ScoreApp.preference.guidePopup = "cal"
            }
        } else {
            // The timer subscription is added to disposables so it is cleared along with the
            // others rather than left running.
            Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .subscribe {
                    openTutorial()
                }.run {
                    disposables.add(this)
                }
        }
    }

    private fun openTutorial() {
        // The flag is set before launching, so the next start of this screen takes the
        // inline-guide branch even if the tutorial is left early.
        ScoreApp.preference.isShowProtoCalculatorTutorial = true
        val intent = Intent(this, SimpleTutorialActivity::class.java)
        intent.putExtra("tutorial_img", R.drawable.tutorial_proto_calculator_unit)
        startActivityForResult(intent, Constants.Request.REQUEST_CODE_TUTORIAL)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * On Done the stake is clamped to the range 100 to 100000 and reformatted. Examples: 250000
     * shows the over-limit dialog and becomes 100000; 50 becomes 100. Setting the text fires the
     * TextWatcher, which sends the clamped value to the view model. true is returned for every
     * action, so the default editor handling never runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        if (v == null) return true

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val price = v.text.toString().replace("[^0-9]".toRegex(), "").toIntSafe()

            if (price > 100000) {
                DialogUtils.showRateDialog(this, R.string.calculate_batting_price_over_msg.toResString())
                val batting = CommonUtils.insertComma("100000")
                v.text = batting

            } else if (price < 100) {
                val batting = CommonUtils.insertComma("100")
                v.text = batting
            } else {
                val batting = CommonUtils.insertComma(price.toString())
                v.text = batting
            }
            v.hideKeyboard()

        }
        return true
    }

    /**
     * Applies the same 100 to 100000 clamp when the keyboard is closed with Back, so a stake typed
     * without pressing Done is still bounded.
     */
    override fun onImeBack(v: View?, str: String?) {
        val view = v as? EditText ?: return

        val price = view.text.toString().replace("[^0-9]".toRegex(), "").toIntSafe()

        if (price > 100000) {
            DialogUtils.showRateDialog(this, R.string.calculate_batting_price_over_msg.toResString())
            val batting = CommonUtils.insertComma("100000")
            view.setText(batting)

        } else if (price < 100) {
            val batting = CommonUtils.insertComma("100")
            view.setText(batting)
        } else {
            val batting = CommonUtils.insertComma(price.toString())
            view.setText(batting)
        }

    }

    /**
     * true when any game's start time is at or before now. A null game_date, or a parse that
     * yields null, becomes 0 and so counts as started. A null or empty list gives false.
     */
    private fun startedTheGame(list: List<MainListItem>?): Boolean {
        val fFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
        val currentDate = System.currentTimeMillis()
        val dateList = list?.map {
            if (it.game_date != null) {
                fFormat.parse(it.game_date!!)?.time ?: 0L
            } else 0L
        } ?: listOf()

        return dateList.find { currentDate >= it } != null
    }

    /**
     * Rebuilds the hidden receipt from shareModel and returns the row container, or null when
     * there is no share model. Rows follow the sorted check-list keys, and removeAllViews first
     * keeps rows from a previous share out.
     */
    private fun makeLayoutReceipt(): LinearLayout? {
        val shareModel = viewModel.shareModel ?: return null
        val receipt = binding.receipt
        val receipt_round = receipt.findViewById<TextView>(R.id.protoReceiptRound)
        val receipt_time = receipt.findViewById<TextView>(R.id.protoReceiptSaveTime)
        val receipt_select_game = receipt.findViewById<TextView>(R.id.protoReceiptSelectGame)
        val receipt_estimated_rate = receipt.findViewById<TextView>(R.id.protoReceiptRate)
        val receipt_price = receipt.findViewById<TextView>(R.id.protoReceiptPrice)
        val receipt_success_price = receipt.findViewById<TextView>(R.id.protoReceiptSuccessPrice)

        val now = Date(System.currentTimeMillis())
        val fFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        val getTime = fFormat.format(now)

        receipt_round.text = resources.getString(R.string.round, viewModel.gameRound)
        receipt_time.text = getTime
        receipt_select_game.text = resources.getString(R.string.select_match, shareModel.checkList.size)

        receipt_estimated_rate.text = shareModel.expectedOdds
        receipt_price.text = shareModel.battingPrice
        receipt_success_price.text = shareModel.expectedPrice

        val infoContainer = receipt.findViewById<LinearLayout>(R.id.protoReceiptInfoContainer)
        infoContainer.removeAllViews()
        val checkKeys = shareModel.checkList.keys

        for (key in checkKeys.sorted()) {
            val item = shareModel.checkList[key]
            // A missing checkState defaults to "n", which matches no branch below, so that row
            // gets empty selection and rate text.
            val ptType = item?.checkState ?: "n"
            var selectTxt = ""
            var addAmountTxt = ""
            var selectRate = ""
            // handicap_yn picks the label set. In every type "h" reads home_w_rate, "a" reads
            // home_l_rate and "d" reads home_d_rate. The "u" and "e" types have no "d" case.
            when (item?.pt1_rate?.handicap_yn) {
                "y" -> {
                    when (ptType) {
                        "h" -> {
                            selectTxt = getString(R.string.win)
                            selectRate = item?.pt1_rate?.home_w_rate ?: ""
                        }
                        "a" -> {
                            selectTxt = getString(R.string.lose)
                            selectRate = item?.pt1_rate?.home_l_rate ?: ""
                        }
                        "d" -> {
                            selectTxt = getString(R.string.draw)
                            selectRate = item?.pt1_rate?.home_d_rate ?: ""
                        }
                    }
                    // The handicap is signed for display: "1.5" becomes "+1.5", "-1.5" stays as
                    // is, and 0 or an unparseable value leaves it empty.
                    if (item?.pt1_rate?.handicap_score.toFloatSafe() > 0f) addAmountTxt = "+" + (item?.pt1_rate?.handicap_score ?: "")
                    else if (item?.pt1_rate?.handicap_score.toFloatSafe() < 0f) addAmountTxt = item?.pt1_rate?.handicap_score ?: ""
                }
                "u" -> {
                    when (ptType) {
                        "h" -> {
                            selectTxt = getString(R.string.under)
                            selectRate = item?.pt1_rate?.home_w_rate ?: ""
                        }
                        "a" -> {
                            selectTxt = getString(R.string.over)
                            selectRate = item?.pt1_rate?.home_l_rate ?: ""
                        }
                    }
                    addAmountTxt = item?.pt1_rate?.handicap_score ?: ""
                }
                "e" -> {
                    when (ptType) {
                        "h" -> {
                            selectTxt = getString(R.string.odd)
                            selectRate = item?.pt1_rate?.home_w_rate ?: ""
                        }
                        "a" -> {
                            selectTxt = getString(R.string.even)
                            selectRate = item?.pt1_rate?.home_l_rate ?: ""
                        }
                    }
                    addAmountTxt = item?.pt1_rate?.handicap_score ?: ""
                }
                "1" -> {
                    when (ptType) {
                        "h" -> {
                            selectTxt = getString(R.string.win)
                            selectRate = item?.pt1_rate?.home_w_rate ?: ""
                        }
                        "a" -> {
                            selectTxt = getString(R.string.lose)
                            selectRate = item?.pt1_rate?.home_l_rate ?: ""
                        }
                        "d" -> {
                            selectTxt = getString(R.string.draw_1)
                            selectRate = item?.pt1_rate?.home_d_rate ?: ""
                        }
                    }

                }
                "5" -> {
                    when (ptType) {
                        "h" -> {
                            selectTxt = getString(R.string.win)
                            selectRate = item?.pt1_rate?.home_w_rate ?: ""
                        }
                        "a" -> {
                            selectTxt = getString(R.string.lose)
                            selectRate = item?.pt1_rate?.home_l_rate ?: ""
                        }
                        "d" -> {
                            selectTxt = getString(R.string.draw_5)
                            selectRate = item?.pt1_rate?.home_d_rate ?: ""
                        }
                    }
                }
                else -> {
                    // plain win / draw / lose pick
                    when (ptType) {
                        "h" -> {
                            selectTxt = getString(R.string.win)
                            selectRate = item?.pt1_rate?.home_w_rate ?: ""
                        }
                        "a" -> {
                            selectTxt = getString(R.string.lose)
                            selectRate = item?.pt1_rate?.home_l_rate ?: ""
                        }
                        "d" -> {
                            selectTxt = getString(R.string.draw)
                            selectRate = item?.pt1_rate?.home_d_rate ?: ""
                        }
                    }
                }
            }

            // The same handicap_yn code gives the row's category label; any other value gives a
            // single space.
            val areaTxt = when (item?.pt1_rate?.handicap_yn) {
                "1" -> {
                    getString(R.string.draw_1)
                }
                "5" -> {
                    getString(R.string.draw_5)
                }
                "e" -> {
                    getString(R.string.sum)
                }
                "u" -> {
                    getString(R.string.under_over)
                }
                "y" -> {
                    getString(R.string.handicap)
                }
                else -> {
                    " "
                }
            }

            val pt1HalfGame = item?.pt1_rate?.pt1HalfGame?.let { "y" == it }
            val gameNo = item?.game_no
            // The game number is zero-padded to three digits, e.g. "7" becomes "007". A "*" prefix
            // marks single-bet games; two spaces otherwise.
            var gameNoTxt = String.format("%03d", gameNo.toIntSafe())

            val isPt1SingleBet = "y".equals(item?.pt1_rate?.pt1_single_bet, ignoreCase = true)
            gameNoTxt = if (isPt1SingleBet) {
                "*$gameNoTxt"
            } else {
                "  $gameNoTxt"
            }

            val receiptView = ProtoReceiptLowView(this)
            receiptView.initData(areaTxt, gameNoTxt, item?.home_team_name, item?.away_team_name, addAmountTxt, selectTxt, selectRate, null, null, pt1HalfGame)
            infoContainer.addView(receiptView)
        }
        return infoContainer
    }

    /**
     * Gives the base class the toolbar as the view for status-bar inset handling.
     */
    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. The tutorial's request has no case here.
        if (resultCode != RESULT_OK) return
        when (requestCode) {

            // A new year and round from the selector: back to the first tab, apply the returned
            // values (missing extras become empty strings), clear the league filter and reload
            // with true.
            Constants.Request.REQUEST_CODE_GAME_SELECTOR -> {
                binding.viewPagerCalculate.setCurrentItem(0, false)
                data?.let { mIntent ->
                    viewModel.gameYear = mIntent.getStringExtra("game_year").orEmpty()
                    viewModel.gameRound = mIntent.getStringExtra("game_round").orEmpty()
                }
                CalculatorFilterHandler.clearFilterLeagueList()
                invalidateOptionsMenu()
                viewModel.requestSportsToToList(true)
            }
            // After editing, the list is reloaded with false instead of true, unlike the other
            // reload paths.
            Constants.Request.REQUEST_CODE_CALCULATOR_EDIT -> {
                expandedAppbar()
                viewModel.requestSportsToToList(false)
            }
            3000 -> {
                finish()
            }
        }
    }

    /**
     * Closes without an animation. From API 34 overrideActivityTransition is used; older versions
     * fall back to the deprecated overridePendingTransition.
     */
    @Suppress("DEPRECATION")
    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        // Forwards the lifecycle to the ad banner, as onPause and onResume also do.
        binding.adMobBanner.onDestroy()
        // The bet-type filter is set back to "n", the value used at the switch's start position. A
        // later open then starts from the combination state even if this screen was closed in
        // single mode.
        val list = arrayListOf<String>().apply { add("n") }
        CalculatorFilterHandler.insertFilterBetType(list)
        super.onDestroy()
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
