/*
 * Hosts the saved-list screen: on creation it binds the layout, hands its disposables to the
 * activity view model and places the list fragment, giving it the launching intent's extras as
 * arguments. The ad banner in the layout is passed the pause, resume and destroy lifecycle calls.
 */
package com.prinorio.ui.calculator.toto.savelist

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.ActivityTotoCalculatorSaveListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TotoCalculatorSaveListActivity : Hilt_TotoCalculatorSaveListActivity() {
    private val viewModel: TotoCalculatorSaveListViewModel by viewModels()
    /**
     * Lazy, so the first access in onCreate calls setContentView and the layout is attached once.
     */
    private val binding: ActivityTotoCalculatorSaveListBinding by lazy(::inflateBinding)

    private fun inflateBinding(): ActivityTotoCalculatorSaveListBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_toto_calculator_save_list)
    }

    private fun showTotoCalculatorSaveListFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The intent extras become the fragment's arguments, so whatever started the activity
        // reaches the fragment.
        val fragment = TotoCalculatorSaveListFragment.newInstance().apply { arguments = intent.extras }
        fragmentTransaction.replace(R.id.totoCalculatorSaveListFragmentContainer, fragment, "TotoCalculatorSaveListFragment")
        // Replace rather than add, so a recreated activity swaps in a fresh fragment instead of
        // stacking a second one.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.disposables = disposables
        binding.lifecycleOwner = this@TotoCalculatorSaveListActivity
        showTotoCalculatorSaveListFragment()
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
