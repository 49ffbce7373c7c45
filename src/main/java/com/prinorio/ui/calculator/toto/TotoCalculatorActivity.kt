/*
 * Shows the Toto calculator screen by inflating a data-bound layout and placing a
 * TotoCalculatorFragment, which receives the launching intent's extras, into its container. It
 * hands its own disposables container to the activity-scoped view model and forwards pause, resume
 * and destroy to the layout's banner view.
 */
package com.prinorio.ui.calculator.toto

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.prinorio.R
import com.prinorio.base.BaseActivity
import com.prinorio.databinding.ActivityTotoCalculatorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TotoCalculatorActivity : Hilt_TotoCalculatorActivity() {

    /**
     * Lazy, so setContentView runs on first access in onCreate, which happens before the fragment
     * transaction that needs the container view.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityTotoCalculatorBinding>(
            this,
            R.layout.activity_toto_calculator
        )
    }

    private val viewModel by viewModels<TotoCalculatorViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.disposables = disposables
        binding.lifecycleOwner = this
        // Runs on every onCreate, recreation included, so any restored fragment under this
        // container is replaced by a fresh one.
        showTotoCalculatorFragment()
    }

    private fun showTotoCalculatorFragment() {
        supportFragmentManager.beginTransaction().apply {
            val totoCalculatorFragment: Fragment =
                TotoCalculatorFragment.newInstance().apply {
                    // Passes the launching extras through unchanged, possibly null.
                    arguments = intent.extras
                }

            replace(
                R.id.totoCalculatorFragmentContainer,
                totoCalculatorFragment,
                "TotoCalculatorFragment"
            )
            // Commits even after state has been saved, in which case the transaction is not kept
            // in saved state.
            commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.adMobBanner.onDestroy()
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
