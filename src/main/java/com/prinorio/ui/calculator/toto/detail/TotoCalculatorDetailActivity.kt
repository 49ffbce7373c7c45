/*
 * Hosts TotoCalculatorDetailFragment in a data-bound layout that also carries an ad banner.
 * onCreate hands the activity's disposables to the view model, sets the binding's lifecycle owner
 * and then places the fragment, passing it the intent extras as arguments. The pause, resume and
 * destroy overrides forward each event to the banner.
 */
package com.prinorio.ui.calculator.toto.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.base.BaseActivity
import com.prinorio.databinding.ActivityTotoCalculatorDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TotoCalculatorDetailActivity : Hilt_TotoCalculatorDetailActivity() {

    /**
     * Lazy, so setContentView runs on first access, which is in onCreate.
     */
    private val binding: ActivityTotoCalculatorDetailBinding by lazy { inflateBinding(this) }
    private val viewModel: TotoCalculatorDetailViewModel by viewModels()

    private fun inflateBinding(activity: TotoCalculatorDetailActivity): ActivityTotoCalculatorDetailBinding =
        DataBindingUtil.setContentView(activity, R.layout.activity_toto_calculator_detail)

    private fun showTotoCalculatorDetailFragment() {
        // replace keeps one fragment in the container each time onCreate runs, and
        // commitAllowingStateLoss lets the commit proceed even after state has been saved.
        supportFragmentManager.beginTransaction().also { transaction ->
            transaction.replace(
                R.id.totoCalculatorDetailFragmentContainer,
                TotoCalculatorDetailFragment.newInstance().also { it.arguments = intent.extras },
                "TotoCalculatorDetailFragment"
            )
        }.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the fragment is shown, so later subscriptions share the activity's
        // disposables.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this
        showTotoCalculatorDetailFragment()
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
