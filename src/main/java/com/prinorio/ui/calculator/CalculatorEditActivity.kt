/*
 * Hosts the input fragment for editing an entry by hand, plus an amount field whose value is kept
 * between 100 and 100000. onCreate copies the intent extras into the view model, picks one of two
 * game-loading paths, adds InsertFragment and attaches the listeners. Pressing Done or backing out
 * of the keyboard re-clamps the amount, then asks the view model to recompute results. The back
 * button compares stored and current check states, and closes only when nothing changed.
 */
package com.prinorio.ui.calculator

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.prinorio.R
import com.prinorio.databinding.CalculatorEditBinding
import com.prinorio.library.ImeBackListener
import com.prinorio.util.AppConstants2

/**
 * 수기로 작성하고자 하는 입력용 Fragment를 호스팅 하는 Activity.
 */
class CalculatorEditActivity : BaseActivity2(), ImeBackListener, TextView.OnEditorActionListener {
    /**
     * Assigned in onCreate. onDestroy and every handler rely on it being set there first.
     */
    private lateinit var binding: CalculatorEditBinding
    private val viewModel: CalculatorOfProtoViewModel by viewModels()
    /**
     * Stays 0 when the intent lacks "modify_num". The same value becomes
     * viewModel.selectedPosition and the fragment's "insert_num" argument.
     */
    private var modifyNum = DEFAULT_VALUE

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * 현재 선택 상태가 저장된 선택 상태와 다르면 확인 대화상자를 띄우고, 같으면 화면을 닫는다.
     */
    private fun confirmExitIfChanged() {
        // Starts as a size check. The loop below can only turn it false.
        var isWriteFinished: Boolean

        val oldSize = viewModel.checkedItems.size
        val newSize = viewModel.listItems.size
        // Example: 3 saved items against 4 listed gives false, so the loop is skipped and the
        // dialog is shown.
        isWriteFinished = oldSize == newSize

        if (isWriteFinished) {
            for (i in 0 until oldSize) {
                // The saved entry is found by a value derived from game_no rather than by i, so
                // the two collections need not share an order.
                val newIndex = kotlin.jvm.internal.c0.C0(viewModel.listItems[i].game_no)
                val checkState = viewModel.listItems[i].checkState

                val active = viewModel.checkedItems[newIndex]
                // If no saved entry is found, checkState is compared with null.
                isWriteFinished = checkState == active?.checkState

                // Stops at the first difference so the false result is kept.
                if (!isWriteFinished) {
                    break
                }
            }
        }
        // With any difference, a confirmation dialog is shown instead of closing.
        if (!isWriteFinished) {
            com.android.billingclient.ktx.a.w(
                this@CalculatorEditActivity,
                R.string.calculator_dialog_clear_request,
                com.zenvitec.buzzad.benefit.pop.pedometer.c(this@CalculatorEditActivity, 2)
            )
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculator_edit)
        // The disposable is handed over before loadGames runs below, so the work started there can
        // use it.
        val disposable = autoClearedDisposable()
        viewModel.disposable = disposable
        binding.viewModel = viewModel
        binding.handler = this
        // Missing extras fall back to 0 and empty strings.
        modifyNum = intent.getIntExtra("modify_num", DEFAULT_VALUE)
        viewModel.year = intent.getStringExtra("modify_year") ?: ""
        viewModel.round = intent.getStringExtra("modify_round") ?: ""
        viewModel.selectedPosition = modifyNum

        setSupportActionBar(binding.toolbar as Toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.q()
            actionBar.p(true)
            actionBar.t(R.drawable.ic_close)
            actionBar.x(intent.getStringExtra("modify_title") ?: "")
        }
        // Both branches load games. They differ only in isReady, the motion state, the title and
        // the callback passed.
        if (com.facebook.internal.f.t()) {
            viewModel.isReady = true
            binding.motionLayout.x()
            binding.titleText.setText(R.string.calculator_title_add)
            viewModel.loadGames(ProtoCallback(this))
        } else {
            viewModel.isReady = false
            binding.motionLayout.e(0f)
            binding.titleText.setText(R.string.calculator_title_none_network)
            viewModel.loadGames(NonFacebookCallback(this))
        }
        // The fragment gets the same modifyNum, under "insert_num".
        val arguments = Bundle()
        arguments.putInt("insert_num", modifyNum)
        val fragment: Fragment = InsertFragment()
        fragment.arguments = arguments
        val transaction = androidx.fragment.app.a(supportFragmentManager)
        transaction.k(R.id.fragmentContainer, fragment, null)
        transaction.e()
        binding.touchArea.setOnTouchListener(com.zenrovel.sdk.cashbutton.core.common.e(this, 2))
        binding.motionLayout.setTransitionListener(MotionTransitionListener(this))
        // Done and keyboard-back both reach this activity, so the amount is clamped whichever way
        // input ends.
        binding.amountEdit.setOnEditTextImeBackListener(this)
        binding.amountEdit.setOnEditorActionListener(this)
        binding.amountEdit.setOnTouchListener(EditTextTouchListener.instance)
        viewModel.roundEvent.observe(
            com.facebook.appevents.integrity.a.F(this),
            com.zenvitec.buzzad.benefit.pop.pedometer.g(this, 8)
        )
        viewModel.resetEvent.observe(this, com.zenvitec.buzzad.benefit.extauth.presentation.view.d(this, 12))
        com.vungle.warren.utility.d.l(this, "배당률계산기 수정")
    }

    override fun onDestroy() {
        // Motion progress and the ad view are torn down before super.onDestroy.
        binding.motionLayout.e(0f)
        val tagKeys = ArrayList<String?>()
        tagKeys.add("n")
        com.facebook.internal.f.r(tagKeys)
        binding.adView.onDestroy()
        super.onDestroy()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true for every action, so the editor event is always consumed. Only Done does
        // any work.
        if (null == v) {
            return true
        }
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                val text = v.text.toString()
                // Non-digits are removed first, e.g. "12,500원" becomes "12500".
                val textNumber =
                    kotlin.jvm.internal.c0.C0(text.replace(Regex("[^0-9]"), ""))
                // Example: 250000 shows a warning and is set to 100000. 50 becomes 100 with no
                // warning. 12500 stays and is reformatted.
                if (textNumber > 100000) {
                    com.android.billingclient.ktx.a.x(
                        this,
                        kotlin.jvm.internal.c0.E0(R.string.calculator_warning_max_amount)
                    )
                    v.text = AppConstants2.format("100000")
                } else if (textNumber < 100) {
                    v.text = AppConstants2.format("100")
                } else {
                    v.text = AppConstants2.format(textNumber.toString())
                }
                // Runs after the text is replaced, so results use the clamped amount.
                viewModel.updateResults()
                com.facebook.appevents.integrity.a.Q(v)
            }
        }
        return true
    }

    override fun onImeBack(v: View?) {
        if (null == v) {
            return
        }
        // Views that are not EditText are ignored. The clamping matches onEditorAction.
        val ctrl = v as? EditText ?: return
        val text = ctrl.text.toString()
        val textNumber = kotlin.jvm.internal.c0.C0(Regex("[^0-9]").replace(text, ""))
        if (textNumber > 100000) {
            com.android.billingclient.ktx.a.x(
                this,
                kotlin.jvm.internal.c0.E0(R.string.calculator_warning_max_amount)
            )
            ctrl.setText(AppConstants2.format("100000"))
        } else if (textNumber < 100) {
            ctrl.setText(AppConstants2.format("100"))
        } else {
            ctrl.setText(AppConstants2.format(textNumber.toString()))
        }
        viewModel.updateResults()
    }

    override fun onResume() {
        super.onResume()
        binding.adView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.adView.onPause()
    }

    override fun onBackPressed() {
        // super is not called, so leaving goes only through the change check.
        confirmExitIfChanged()
    }
}
