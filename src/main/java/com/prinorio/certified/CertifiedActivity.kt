/*
 * Hosts the self-certification screen and switches one container between a certification fragment
 * and a web-view fragment. onCreate shares the activity's disposables with the activity-scoped
 * CertifiedViewModel, sets up the toolbar, starts observing changeFragment, then shows the
 * certification fragment. Fragments request a switch by posting a tag to the view model, and the
 * observer passes it to showFragment, which adds or reveals that fragment and hides the rest.
 */
package com.prinorio.certified

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.databinding.ActivityCertifiedBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CertifiedActivity : Hilt_CertifiedActivity() {

    companion object {
        val FRAGMENT_CERTIFIED = "certified"
        val FRAGMENT_CERTIFIED_WEBVIEW = "certified_webview"
    }

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCertifiedBinding>(this, R.layout.activity_certified)
    }

    private val viewModel: CertifiedViewModel by viewModels()


    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CertifiedFragment later assigns its own disposables to this same view model instance,
        // replacing this reference.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this@CertifiedActivity
        initToolbar()
        subscribe()
        // On recreation a restored fragment is found by tag and shown instead of being added
        // again.
        showFragment(FRAGMENT_CERTIFIED)
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            setSupportActionBar(this as Toolbar)
            supportActionBar?.apply {
                setDisplayShowCustomEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.btn_ad_close)
                title = getString(R.string.title_self_certification)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun subscribe() {
        // LiveData redelivers its last value to a new observer once started, so after recreation
        // the last requested fragment wins over the default shown in onCreate.
        viewModel.changeFragment.observe(this@CertifiedActivity) { fragment ->
            when (fragment) {
                FRAGMENT_CERTIFIED -> showFragment(FRAGMENT_CERTIFIED)
                FRAGMENT_CERTIFIED_WEBVIEW -> showFragment(FRAGMENT_CERTIFIED_WEBVIEW)
                else -> showFragment(FRAGMENT_CERTIFIED)
            }
        }
    }

    private fun showFragment(itemId: String) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentByTag(itemId)
        if (fragment == null) {
            val newFragment: BaseFragment = when (itemId) {
                FRAGMENT_CERTIFIED -> CertifiedFragment()
                FRAGMENT_CERTIFIED_WEBVIEW -> CertifiedWebViewFragment()
                else -> throw IllegalArgumentException("The item id for SportsTotoFragment is invalid")
            }
            transaction.add(R.id.certifiedFragmentContainer, newFragment, itemId)
        } else {
            transaction.show(fragment)
        }

        // Hides every fragment with a different tag so only one is visible; showing
        // "certified_webview" hides an existing "certified".
        supportFragmentManager.fragments
            .filterNot { it.tag == itemId }
            .forEach { transaction.hide(it) }

        // Permits committing after state is saved, though the change may then be lost on
        // recreation.
        transaction.commitAllowingStateLoss()
    }



}
