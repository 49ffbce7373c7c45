/*
 * Drives a calculator screen whose games, round, bet amount and results live in
 * CalculatorOfProtoViewModel, with the activity handling views and input. onCreate wires the data
 * binding, toolbar, tabbed pager and listeners. On a first launch it copies records from the
 * legacy SQLite tables into Room before asking the ViewModel to loadGames; on later launches it
 * calls loadGames directly. The amount field is clamped to 100..100000 whenever the keyboard is
 * dismissed or Done is pressed, and updateResults recomputes after each clamp. buildReceiptView
 * turns viewModel.calculateInfo into receipt rows, and onActivityResult reloads games or changes
 * the round depending on the request code.
 */
package com.prinorio.ui.calculator

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.view.ActivityResultHandler
import com.prinorio.custom.view.ReceiptRowView
import com.prinorio.databinding.ActivityCalculatorOfProtoBinding
import com.prinorio.library.ImeBackListener
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.room.CalculateRecord
import com.prinorio.room.ScoreDatabase
import com.prinorio.ui.analyst.ErrorLogConsumer
import com.prinorio.ui.etc.CalculatorDbHelper
import com.prinorio.util.AutoClearedDisposable
import com.prinorio.util.toMoneyFormat
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Serves as its own click, IME-back and editor-action listener, so onClick, onImeBack and
 * onEditorAction all receive events from views wired in onCreate or in the layout through
 * binding.listener.
 */
class CalculatorOfProtoActivity : ScoreBaseActivity(), View.OnClickListener, ImeBackListener,
    TextView.OnEditorActionListener {
    /**
     * Assigned first thing in onCreate; every other method reads it, so none may run before
     * onCreate.
     */
    lateinit var binding: ActivityCalculatorOfProtoBinding
    /**
     * Shared with the layout through binding.model; the activity reads round, year and
     * calculateInfo from it and calls loadGames and updateResults on it.
     */
    lateinit var viewModel: CalculatorOfProtoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculator_of_proto)
        viewModel = ViewModelProvider(this).get(CalculatorOfProtoViewModel::class.java)
        // Hands the ViewModel a disposable from autoClearedDisposable() before any ViewModel call
        // that might subscribe, such as loadGames below.
        viewModel.disposable = autoClearedDisposable()
        binding.model = viewModel
        binding.listener = this
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_toolbar)
            setTitle(R.string.menu_calculator_of_proto)
        }
        binding.editLsg.setOnTouchListener(com.zenrovel.sdk.cashbutton.core.common.e(this, 3))
        binding.btnStartBattingRate.setText(R.string.calculator_start_batting_success_rate)
        binding.tvMoney.visibility = View.INVISIBLE
        binding.tvSuccessRate.visibility = View.VISIBLE
        binding.calculatorMotionLayout.setTransitionListener(CalculatorTransitionListener(this))
        // pagerAdapter must be set on the model before getViewPagerAdapter is read, and the
        // adapter must be on the pager before setupWithViewPager, because the tabs are built from
        // the adapter the pager holds at that moment.
        binding.model?.let { model ->
            model.pagerAdapter = CalculatorPagerAdapter(supportFragmentManager)
            binding.viewPager.adapter = model.getViewPagerAdapter()
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            binding.viewPager.addOnPageChangeListener(CalculatorPageChangeListener(model, this))
        }
        // Runs once per install: the flag is written only after every legacy title has been
        // inserted, so later launches skip straight to loadGames.
        if (!ScoreApp.appPreference().sharedPreferences.getBoolean("calculator_db_migration", false)) {
            // Move the calculations saved in the legacy SQLite tables into Room
            setLoading(true)
            // Builds a Room instance that is local to the migration and closed in doFinally once
            // the insert ends.
            val builder = Room.databaseBuilder(
                this,
                ScoreDatabase::class.java,
                "ScoreCenter.db",
            )
            // If the Room schema version changed with no migration defined, Room drops and
            // recreates the tables instead of failing to open.
            builder.fallbackToDestructiveMigration()
            val database = builder.build()
            val calculateRecordDao = database.calculateRecordDao()

            var titleSeq = 0
            // Blocks until Room returns the next free title sequence; the migrated titles are
            // numbered upward from this value.
            titleSeq = runBlocking(kotlinx.coroutines.f0.b_3) {
                calculateRecordDao.nextTitleSeq()
            }

            val titleHelper: SQLiteOpenHelper = CalculatorDbHelper(this)
            val titleDb: SQLiteDatabase = titleHelper.writableDatabase
            titleDb.beginTransaction()
            val calculateTitleList = ArrayList<CalculateRecord>()
            // Legacy titles are read newest first (idx DESC), so the newest title receives the
            // lowest new sequence.
            val titleCursor: Cursor? = titleDb.query(
                "calculate_title",
                arrayOf("idx", "game_round", "price", "number", "title", "game_year"), null, null, null,
                null, "idx DESC", null
            )
            if (titleCursor != null) {
                while (titleCursor.moveToNext()) {
                    val calculateTitle = CalculateRecord()
                    // The legacy idx is kept only so that the matching calculate_data rows can be
                    // queried below; the inserted records get the new sequence instead.
                    calculateTitle.titleSeq = titleCursor.getInt(titleCursor.getColumnIndex("idx"))
                    val price = titleCursor.getString(titleCursor.getColumnIndex("price"))
                    // Strips commas, dots and spaces before conversion, so a stored "1,000"
                    // becomes "1000".
                    calculateTitle.price = kotlin.jvm.internal.c0.C0(Regex("[,. ]").replace(price, ""))
                    calculateTitle.gameYear = titleCursor.getString(titleCursor.getColumnIndex("game_year"))
                    calculateTitle.gameRound = titleCursor.getString(titleCursor.getColumnIndex("game_round"))
                    // The legacy title and number are merged into one title, so title "Weekend"
                    // with number "3" becomes "Weekend - 3".
                    calculateTitle.title = titleCursor.getString(titleCursor.getColumnIndex("title")) + " - " +
                        titleCursor.getString(titleCursor.getColumnIndex("number"))
                    calculateTitleList.add(calculateTitle)
                }
                titleCursor.close()
            }
            titleDb.setTransactionSuccessful()
            titleDb.endTransaction()
            titleHelper.close()

            val dataList: ArrayList<CalculateRecord> = arrayListOf()
            for (calculateTitle in calculateTitleList) {
                val insertNumber = calculateTitle.titleSeq.toString()
                // A fresh helper is opened and closed for each legacy title; the query selects
                // only the data rows whose title_seq equals that title's old idx.
                val dataHelper: SQLiteOpenHelper = CalculatorDbHelper(this)
                val dataDb: SQLiteDatabase = dataHelper.writableDatabase
                dataDb.beginTransaction()
                val calculateDataList = ArrayList<MainListItem>()
                val dataCursor: Cursor? = dataDb.query(
                    "calculate_data",
                    arrayOf("idx", "game_check", "game_index"), "title_seq = ?", arrayOf(insertNumber), null,
                    null, "idx DESC", null
                )
                if (dataCursor != null) {
                    while (dataCursor.moveToNext()) {
                        val gameIndex = dataCursor.getString(dataCursor.getColumnIndex("game_index"))
                        val gameCheck = dataCursor.getString(dataCursor.getColumnIndex("game_check"))
                        val item = MainListItem()
                        item.game_no = gameIndex
                        item.checkState = gameCheck
                        calculateDataList.add(item)
                    }
                    dataCursor.close()
                }
                dataDb.setTransactionSuccessful()
                dataDb.endTransaction()
                dataHelper.close()

                // Each legacy data row becomes one CalculateRecord that copies the parent title's
                // name, year, round and price. The !! operators mean a row with a null game_check
                // or game_index stops the migration with an exception.
                for (item in calculateDataList) {
                    val calculateRecord = CalculateRecord()
                    // All rows of one legacy title share the new sequence. For example, if
                    // nextTitleSeq returned 7 and the legacy idx values are 12 then 9, the rows of
                    // 12 get 7 and the rows of 9 get 8.
                    calculateRecord.titleSeq = titleSeq
                    calculateRecord.checkState = item.checkState!!
                    calculateRecord.gameNo = item.game_no!!
                    calculateRecord.title = calculateTitle.title
                    calculateRecord.gameYear = calculateTitle.gameYear
                    calculateRecord.gameRound = calculateTitle.gameRound
                    calculateRecord.price = calculateTitle.price
                    dataList.add(calculateRecord)
                }
                // Advances the sequence even for a title that had no data rows, so such a title
                // still consumes a number.
                titleSeq++
            }
            val disposable: AutoClearedDisposable = autoClearedDisposable()
            // Inserts every record in one call. Results are observed on the main thread, so the
            // preference write and loadGames run there. On an error, ErrorLogConsumer receives it,
            // loadGames is not called from this branch, and the flag stays unset, so the copy runs
            // again on the next launch.
            val subscription = calculateRecordDao.insertRecords(dataList)
                .subscribeOn(io.reactivex.schedulers.a.c)
                .doFinally { database.close() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    android.support.v4.media.a.l(ScoreApp.appPreference().sharedPreferences, "calculator_db_migration", true)
                    viewModel.loadGames(null)
                }, ErrorLogConsumer)
            // Holding the subscription in the auto-cleared disposable ties it to this activity;
            // the Room close still happens in doFinally.
            disposable.add(subscription)
            setLoading(false)
        } else {
            // Already migrated: games load straight away with no argument, as they do after a
            // migration.
            viewModel.loadGames(null)
        }
        // The IME-back and editor-action listeners give the amount field the same clamp whether
        // the keyboard is closed or Done is pressed.
        binding.editMoney.apply {
            setOnEditTextImeBackListener(this@CalculatorOfProtoActivity)
            setOnEditorActionListener(this@CalculatorOfProtoActivity)
            setOnTouchListener(DisableTouchListener)
        }
        viewModel.showCalculatorEvent.observe(this, com.zenvitec.buzzad.benefit.pop.pedometer.f(this, 10))
        viewModel.roundEvent.observe(
            com.facebook.appevents.integrity.a.F(this),
            com.zenvitec.buzzad.benefit.extauth.presentation.view.c(this, 11)
        )
        viewModel.resetEvent.observe(this, com.zenvitec.buzzad.benefit.extauth.presentation.view.a(this, 7))

        // The tutorial overlay is shown at most once: "cal" is recorded as shown right after the
        // overlay is made visible, so later launches skip it.
        if (ScoreApp.appPreference().sharedPreferences.getBoolean("proto_calculator_tutorical", false)) {
            if (!ScoreApp.appPreference().getShownTutorials().contains("cal")) {
                binding.includeTutorial.tutorialLayout.visibility = View.VISIBLE
                ScoreApp.appPreference().addShownTutorial("cal")
            }
        } else {
            // Without the tutorial preference, a subscription is created from a one-second
            // argument and added to an auto-cleared disposable; its callback is built from this
            // activity.
            val subscription = io.reactivex.p.n(1L, TimeUnit.SECONDS)
                .l(io.reactivex.schedulers.a.d_3)
                .i(com.zenvitec.buzzad.benefit.core.reward.domain.d(this, 24))
            autoClearedDisposable().add(subscription)
        }
        com.vungle.warren.utility.d.l(this, "배당률계산기")
        // Setting even a null click listener makes the overlay clickable in Android, so taps on it
        // are consumed and do not reach the views beneath.
        binding.includeTutorial.tutorialLayout.setOnClickListener(null)
        binding.btnAutoCheck.setOnClickListener(this)
        binding.includeTutorial.btnTutorialClose.setOnClickListener(this)
    }

    /**
     * Only an EditText is handled; any other view, or null, returns at once.
     */
    override fun onImeBack(view: View?) {
        val editText = view as? EditText ?: return
        // Every non-digit character is dropped before the value is compared, so a formatted
        // "250,000" is checked as 250000.
        val input = kotlin.jvm.internal.c0.C0(Regex("[^0-9]").replace(editText.text.toString(), ""))
        // Values above 100000 show a message and become "100000"; values below 100 silently become
        // "100". For example, 50 becomes 100, 3000 stays 3000, and 250000 becomes 100000.
        val limitResult = when {
            input > 100000 -> {
                com.android.billingclient.ktx.a.x(
                    this, kotlin.jvm.internal.c0.E0(R.string.input_101_lower_value_message)
                )
                "100000"
            }
            input < 100 -> "100"
            else -> input.toString()
        }
        // The clamped value is written back in money format, then updateResults recomputes from
        // the field as it now reads.
        editText.setText(limitResult.toMoneyFormat())
        viewModel.updateResults()
    }

    override fun onPause() {
        super.onPause()
        binding.adView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.adView.resume()
    }

    override fun onDestroy() {
        // The ad view is destroyed before super.onDestroy, while the binding's views are still in
        // place.
        binding.adView.onDestroy()
        val selectStateList = ArrayList<String>()
        selectStateList.add("n")
        com.bumptech.glide.load.data.mediastore.a.y(selectStateList)
        super.onDestroy()
    }

    /**
     * Always returns true, so every editor action on the field is treated as handled, including
     * ones other than Done.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (view == null) return true
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Same digits-only clamp as onImeBack, applied only for IME_ACTION_DONE.
            val input = kotlin.jvm.internal.c0.C0(Regex("[^0-9]").replace(view.text.toString(), ""))
            val limitResult = when {
                input > 100000 -> {
                    com.android.billingclient.ktx.a.x(
                        this, kotlin.jvm.internal.c0.E0(R.string.input_101_lower_value_message)
                    )
                    "100000"
                }
                input < 100 -> "100"
                else -> input.toString()
            }
            view.setText(limitResult.toMoneyFormat())
            viewModel.updateResults()
            com.facebook.appevents.integrity.a.Q(view)
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Passing 0 for both animations makes the closing transition happen without animation.
        overridePendingTransition(0, 0)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_close -> {
                if (view != null) {
                    view.post(androidx.room.u(view, 21))
                }
            }
            // Closing the tutorial and pressing auto-check lead to the same state: overlay gone,
            // auto-check button shown.
            R.id.btn_auto_check, R.id.btn_tutorial_close -> {
                binding.includeTutorial.tutorialLayout.visibility = View.GONE
                binding.btnAutoCheck.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Toggles every calculator control and style together, so the two branches must stay in step
     * when a view is added. The loading indicator is shown in the enabled state and hidden in the
     * disabled state.
     */
    fun setCalculateEnabled(enabled: Boolean) {
        when (enabled) {
            true -> {
                binding.editLsg.isEnabled = true
                binding.calculatorMotionLayout.isEnabled = true
                binding.loadingCalculator.visibility = View.VISIBLE
                binding.btnStartBattingRate.background = getDrawable(R.drawable.selector_rounded_yellow_8dp)
                binding.btnStartBattingRate.setTextColor(kotlin.jvm.internal.c0.D0(R.color.black))
                binding.btnCalculatorSave.background = getDrawable(R.drawable.selector_rounded_inner_blue)
                binding.tvMoney.setTextColor(kotlin.jvm.internal.c0.D0(R.color.common_light))
                binding.tvSuccessRate.setTextColor(kotlin.jvm.internal.c0.D0(R.color.common_light))
            }
            else -> {
                binding.editLsg.isEnabled = false
                binding.calculatorMotionLayout.isEnabled = false
                binding.loadingCalculator.visibility = View.GONE
                binding.btnStartBattingRate.background = getDrawable(R.drawable.bg_calculator_start_button_disable)
                binding.btnStartBattingRate.setTextColor(kotlin.jvm.internal.c0.D0(R.color.common_secondary_gray_dark))
                binding.btnCalculatorSave.background = getDrawable(R.drawable.selector_rounded_inner_disabled)
                binding.tvMoney.setTextColor(kotlin.jvm.internal.c0.D0(R.color.common_secondary_gray))
                binding.tvSuccessRate.setTextColor(kotlin.jvm.internal.c0.D0(R.color.common_secondary_gray))
            }
        }
    }

    /**
     * Renders the view at its own coordinates into a new w by h ARGB_8888 bitmap, with no scaling;
     * anything beyond w or h is cut off. The background drawable is painted first, or white when
     * there is none, so transparent parts of the view come out opaque.
     */
    fun captureViewBitmap(view: View, w: Int, h: Int): Bitmap {
        val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bm)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return bm
    }

    /**
     * Returns null when the ViewModel has no calculateInfo. Otherwise it fills the receipt header
     * and returns the rows container, not the receipt root.
     */
    fun buildReceiptView(): LinearLayout? {
        val info = viewModel.calculateInfo ?: return null

        val root: View = binding.receipt
        val tvRound = root.findViewById<TextView>(R.id.protoReceiptRound)
        val tvTime = root.findViewById<TextView>(R.id.protoReceiptSaveTime)
        val tvGames = root.findViewById<TextView>(R.id.protoReceiptSelectGame)
        val tvRate = root.findViewById<TextView>(R.id.protoReceiptRate)
        val tvPrice = root.findViewById<TextView>(R.id.protoReceiptPrice)
        val tvExpectPrice = root.findViewById<TextView>(R.id.protoReceiptSuccessPrice)

        val now = System.currentTimeMillis()
        val date = Date(now)
        // The timestamp is taken at build time in the device locale, so each call shows when the
        // receipt was built.
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        val nowString = format.format(date)

        tvRound.text = resources.getString(R.string.select_game_round_message, viewModel.round)
        tvTime.text = nowString
        tvGames.text = resources.getString(R.string.dialog_select_game_list, info.checkList.size)
        tvRate.text = info.expectedOdds
        tvPrice.text = info.battingPrice
        tvExpectPrice.text = info.expectedPrice

        val rowsContainer = root.findViewById<LinearLayout>(R.id.protoReceiptInfoContainer)
        // Old rows are removed first, so repeated calls replace the rows instead of appending
        // duplicates.
        rowsContainer.removeAllViews()

        // Each key in checkList yields one row. A missing entry falls back to check state "n",
        // which reaches the else branches and leaves the result and rate empty.
        for (key in kotlin.collections.q.n1(info.checkList.keys)) {
            val main = info.checkList[key]
            val checkState = main?.checkState ?: "n"
            val handicapRate = main?.pt1_rate?.handicap_yn
            val gameResult: String
            val handicapScore: String
            val checkRate: String
            // handicap_yn selects the label set. "y" adds a signed handicap score; "1" and "5" use
            // draw labels from resources; "u" maps h and a to the two over/under labels and leaves
            // a "d" blank; any other value uses the plain labels.
            when (handicapRate) {
                "y" -> {
                    when (checkState) {
                        "h" -> {
                            gameResult = "승"
                            checkRate = main?.pt1_rate?.home_w_rate ?: ""
                        }
                        "d" -> {
                            gameResult = "무"
                            checkRate = main?.pt1_rate?.home_d_rate ?: ""
                        }
                        "a" -> {
                            gameResult = "패"
                            checkRate = main?.pt1_rate?.home_l_rate ?: ""
                        }
                        else -> {
                            gameResult = ""
                            checkRate = ""
                        }
                    }
                    // Positive handicaps get an explicit "+" sign
                    if (kotlin.jvm.internal.c0.y0(main?.pt1_rate?.handicap_score) > 0f) {
                        handicapScore = "+${main?.pt1_rate?.handicap_score ?: ""}"
                    } else {
                        // A handicap whose value compares as neither above nor below zero is left
                        // blank, and a negative one keeps its own sign.
                        if (kotlin.jvm.internal.c0.y0(main?.pt1_rate?.handicap_score) < 0f) {
                            handicapScore = main?.pt1_rate?.handicap_score ?: ""
                        } else {
                            handicapScore = ""
                        }
                    }
                }
                "1" -> {
                    when (checkState) {
                        "h" -> {
                            gameResult = "승"
                            checkRate = main?.pt1_rate?.home_w_rate ?: ""
                        }
                        "d" -> {
                            gameResult = getString(R.string.draw_1)
                            checkRate = main?.pt1_rate?.home_d_rate ?: ""
                        }
                        "a" -> {
                            gameResult = "패"
                            checkRate = main?.pt1_rate?.home_l_rate ?: ""
                        }
                        else -> {
                            gameResult = ""
                            checkRate = ""
                        }
                    }
                    handicapScore = ""
                }
                "5" -> {
                    when (checkState) {
                        "h" -> {
                            gameResult = "승"
                            checkRate = main?.pt1_rate?.home_w_rate ?: ""
                        }
                        "d" -> {
                            gameResult = getString(R.string.draw_5)
                            checkRate = main?.pt1_rate?.home_d_rate ?: ""
                        }
                        "a" -> {
                            gameResult = "패"
                            checkRate = main?.pt1_rate?.home_l_rate ?: ""
                        }
                        else -> {
                            gameResult = ""
                            checkRate = ""
                        }
                    }
                    handicapScore = ""
                }
                "u" -> {
                    when (checkState) {
                        "h" -> {
                            gameResult = "언더"
                            checkRate = main?.pt1_rate?.home_w_rate ?: ""
                        }
                        "a" -> {
                            gameResult = "오버"
                            checkRate = main?.pt1_rate?.home_l_rate ?: ""
                        }
                        else -> {
                            gameResult = ""
                            checkRate = ""
                        }
                    }
                    // For "u" the handicap score is shown as stored, with no sign added.
                    handicapScore = main?.pt1_rate?.handicap_score ?: ""
                }
                else -> {
                    when (checkState) {
                        "h" -> {
                            gameResult = "승"
                            checkRate = main?.pt1_rate?.home_w_rate ?: ""
                        }
                        "d" -> {
                            gameResult = "무"
                            checkRate = main?.pt1_rate?.home_d_rate ?: ""
                        }
                        "a" -> {
                            gameResult = "패"
                            checkRate = main?.pt1_rate?.home_l_rate ?: ""
                        }
                        else -> {
                            gameResult = ""
                            checkRate = ""
                        }
                    }
                    handicapScore = ""
                }
            }

            // One short flag marks the handicap type in the row; types with no flag get a single
            // space.
            val handicapFlag = when (main?.pt1_rate?.handicap_yn) {
                "1" -> getString(R.string.draw_1)
                "5" -> getString(R.string.draw_5)
                "y" -> "H"
                "u" -> "U"
                else -> " "
            }

            // The game number is zero-padded to three digits, so an integer 7 is written as "007".
            val gameIndex = String.format("%03d", kotlin.jvm.internal.c0.C0(main?.game_no))
            // Single-bet games are marked with "*"
            val gameNo = if ("y".equals(main?.pt1_rate?.pt1_single_bet, ignoreCase = true)) {
                "*$gameIndex"
            } else {
                "  $gameIndex"
            }

            // Each row is a new ReceiptRowView built in code and bound with the values computed
            // above; the last two fields are passed as null.
            val rowView = ReceiptRowView(this, null, 0).apply {
                bind(
                    handicapFlag,
                    gameNo,
                    main?.home_team_name,
                    main?.away_team_name,
                    handicapScore,
                    gameResult,
                    checkRate,
                    null,
                    null
                )
            }

            rowsContainer.addView(rowView)
        }

        return rowsContainer
    }

    /**
     * Registered as a property initializer, so it runs while the activity is constructed, before
     * it is started, as the Activity Result API requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 5)
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are acted on; any other result code, or an unlisted request code,
        // is ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                3000 -> finish()
                3010 -> {
                    data?.let {
                        // orEmpty stores "" when an extra is missing, so year and round are never
                        // null. The menu is then invalidated so it is rebuilt with the new round
                        // before the games reload.
                        viewModel.year = it.getStringExtra("game_year").orEmpty()
                        viewModel.round = it.getStringExtra("game_round").orEmpty()
                    }
                    com.bumptech.glide.load.data.mediastore.a.j()
                    invalidateOptionsMenu()
                    viewModel.loadGames(null)
                }
                3013 -> viewModel.loadGames(null)
                // 3014 restores the auto-check button, matching the state that onClick leaves
                // after the tutorial is closed.
                3014 -> binding.btnAutoCheck.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val RESULT_NONE = 0
    }
}
