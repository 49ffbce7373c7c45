/*
 * Hosts the settings screens in one activity: a root settings page, a push-notification page and a
 * chain of withdrawal pages, each a fragment stacked in one container. The view model drives
 * navigation through three LiveData streams: a page tag that pushes a fragment and retitles the
 * toolbar, and two signals that finish the activity with a result. Back, from the system or the
 * toolbar's home button, pops one page at a time. Once no page remains on the stack it restores
 * the close icon and settings title. Soft-keyboard show and hide events are forwarded to the view
 * model as a boolean.
 */
package com.prinorio.ui.user.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.prinorio.R
import com.prinorio.custom.keyboard.KeyboardObserver
import com.prinorio.databinding.ActivitySettingsBinding
import com.prinorio.extension.getLifecycleOwner
import com.prinorio.ui.user.settings.withdraw.IntroWithdrawalFragment
import com.prinorio.ui.user.settings.withdraw.ReasonForWithdrawalFragment
import com.prinorio.ui.user.settings.withdraw.WithdrawalFragment
import com.prinorio.ui.user.settings.withdraw.WithdrawalInformationFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    companion object {
        private val TAG: String = javaClass.simpleName
    }

    private val binding: ActivitySettingsBinding by lazy {
        loadBinding()
    }

    private fun loadBinding(): ActivitySettingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings)

    private val viewModel: SettingViewModel by viewModels()

    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the bindings and observers are wired, so the view model holds the activity's
        // disposables before any observer can fire.
        viewModel.disposables = disposables
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initToolbar()
        subscribe()
        // On recreation the fragment manager restores the existing fragments itself, so adding
        // SettingFragment again would stack a second copy.
        if (savedInstanceState == null) {
            initFragment()
        }

        // 키보드 상태 변경 이벤트 받는 처리
        val keyboardObserver = KeyboardObserver(this)
        keyboardObserver.init(object : KeyboardObserver.OnSoftKeyboardChanged {
            override fun onSoftKeyboardHide() {
                viewModel.updateKeyboardEvent(false)
            }

            override fun onSoftKeyboardShow() {
                viewModel.updateKeyboardEvent(true)
            }
        })
    }

    private fun initFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragmentContainer, SettingFragment(), "SettingFragment")
            .commitAllowingStateLoss()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // Close icon marks the root page; movePage swaps it for a back arrow and onBackPressed
            // restores it.
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            setTitle(R.string.setting_title)
        }
    }

    /**
     * Home is routed through onBackPressed, so it pops one page or, on the root page, finishes the
     * activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }

    private fun subscribe() {
        // A null tag would throw here through the non-null assertion.
        viewModel.movePageLive.observe(getLifecycleOwner()) { movePage(it!!) }
        viewModel.moveMainLive.observe(this) { moveMain() }
        viewModel.moveMyPageLive.observe(this, Observer(::handleFinishWithResult))
    }

    /**
     * Differs from handleFinishWithResult only by the is_main extra, which lets the caller tell
     * the two RESULT_OK outcomes apart.
     */
    private fun moveMain() {
        val intent = Intent()
        intent.putExtra("is_main", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Unknown tags are ignored. For example "setting_push_page" pushes PushFragment and sets the
     * back arrow with the notification settings title; all four withdrawal tags share one title.
     */
    private fun movePage(tag: String) {
        when (tag) {
            "setting_intro_withdrawal_page" -> {
                onPageMove(IntroWithdrawalFragment.newInstance(), tag)
                updateToolbar(R.drawable.ic_action_white_back, R.string.withdrawal_title)
            }
            "setting_reason_for_withdrawal_page" -> {
                onPageMove(ReasonForWithdrawalFragment.newInstance(), tag)
                updateToolbar(R.drawable.ic_action_white_back, R.string.withdrawal_title)
            }
            "setting_withdrawal_information_page" -> {
                onPageMove(WithdrawalInformationFragment.newInstance(), tag)
                updateToolbar(R.drawable.ic_action_white_back, R.string.withdrawal_title)
            }
            "setting_withdrawal_page" -> {
                onPageMove(WithdrawalFragment.newInstance(), tag)
                updateToolbar(R.drawable.ic_action_white_back, R.string.withdrawal_title)
            }
            "setting_push_page" -> {
                onPageMove(PushFragment(), tag)
                updateToolbar(R.drawable.ic_action_white_back, R.string.notification_setting_title)
            }
        }
    }

    /**
     * The Unit parameter is unused; it only makes the signature fit Observer<Unit> for the method
     * reference above.
     */
    private fun handleFinishWithResult(unit: Unit) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Pages are added on top rather than replaced, each with its own back stack entry named by its
     * tag. Back pops one page at a time, using the same slide animations in reverse. A page still
     * on the stack, as when recreation redelivers the last page, is not added again.
     */
    private fun onPageMove(targetFragment: Fragment, fragmentTag: String) {
        // Returning here skips only the transaction; movePage still updates the toolbar
        // afterwards.
        if (supportFragmentManager.findFragmentByTag(fragmentTag)?.isAdded == true) return
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .add(R.id.fragmentContainer, targetFragment, fragmentTag)
            .addToBackStack(fragmentTag)
            .commit()
    }

    /**
     * Does nothing when no action bar is set.
     */
    private fun updateToolbar(@DrawableRes indicator: Int, @StringRes title: Int) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(indicator)
            actionBar.setTitle(title)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Checked after super has popped the top page. With two pages stacked, one back leaves a
        // count of 1 and the toolbar unchanged; only the pop to the root settings page, at 0,
        // restores the close icon and title.
        if (supportFragmentManager.backStackEntryCount == 0) {
            updateToolbar(R.drawable.btn_ad_close, R.string.setting_title)
        }
    }
}
