/*
 * Runs a two-step password change inside a single container view, starting with
 * PasswordCheckFragment on a fresh launch and swapping in PasswordChangeFragment when the shared
 * view model's changeFragment emits true. The activity owns the toolbar and back handling, and the
 * fragments reach the same PasswordChangeViewModel instance to drive both the page switch and the
 * requests.
 */
package com.prinorio.ui.user.password

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.prinorio.R
import com.prinorio.databinding.ActivityPasswordChangeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordChangeActivity : Hilt_PasswordChangeActivity() {

    private val tag = "PasswordChangeActivity"

    private val viewModel: PasswordChangeViewModel by viewModels()
    /**
     * First access inflates the layout and makes it the content view; in onCreate that happens at
     * the lifecycleOwner assignment, while the earlier fragment commit is still queued, so the
     * container exists by the time it runs.
     */
    private val binding: ActivityPasswordChangeBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_password_change)
    }

    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    override fun onBackPressed() {
        // Pops only when entries exist and executePendingTransactions reports nothing was pending;
        // otherwise the default back behaviour applies.
        if (supportFragmentManager.backStackEntryCount > 0 && !supportFragmentManager.executePendingTransactions()) {
            supportFragmentManager.popBackStackImmediate()
            return
        }
        super.onBackPressed()
    }

    /**
     * Replace drops the current page from the container, and the same two animations serve both
     * enter/exit and pop enter/exit.
     */
    private fun onPageMove(targetFragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_down_activity, R.anim.slide_in_up, R.anim.slide_down_activity)
            .replace(R.id.container, targetFragment).commitAllowingStateLoss()
    }

    /* 비밀번호 변경하기 Step 2 (최종 변경) */
    private fun onPageMovePasswordChange() {
        onPageMove(PasswordChangeFragment())
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.run {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun subscribe() {
        // Only true moves to step two; a false value does nothing.
        viewModel.changeFragment.observe(this) { onCheck ->
            if (onCheck) onPageMovePasswordChange()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // After recreation the FragmentManager restores whichever page was showing, so re-adding
        // step one here would throw that page away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, PasswordCheckFragment()).commitAllowingStateLoss()
        }

        viewModel.disposables = disposables
        binding.lifecycleOwner = this
        setToolbar()
        subscribe()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home behaves like back, yet the superclass result is still returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
