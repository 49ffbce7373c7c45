/*
 * Hosts a developer settings screen made of a data-bound layout with a toolbar and a preference
 * fragment placed in the settings container. The toolbar's up button closes the activity. The
 * nested fragment loads the root preferences and makes the "ad_test" entry open the Mobile Ads ad
 * inspector.
 */
package com.prinorio.ui.user.settings.developer

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.gms.ads.MobileAds
import com.prinorio.R
import com.prinorio.base.BaseActivity
import com.prinorio.databinding.DeveloperActivityBinding

class DeveloperActivity : BaseActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, and later accesses
     * reuse that binding, so whichever call touches binding first installs the layout.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<DeveloperActivityBinding>(this, R.layout.developer_activity)
    }

    private fun initToolbar() {
        with(binding) {
            setSupportActionBar(toolbar as Toolbar)
            supportActionBar?.apply {
                setDisplayShowCustomEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.btn_ad_close)
                setTitle(R.string.developer_mode)
            }
        }
    }

    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            lifecycleOwner = this@DeveloperActivity
        }
        initToolbar()

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores its own instance and replacing it again would discard that restored
        // one.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, DeveloperSettingsFragment())
                .commit()
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button, shown with the close icon, ends the activity, and every other item
        // returns false so it counts as unhandled.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return false
    }

    class DeveloperSettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
            // If the key is missing from the XML, no listener is set, and returning true marks the
            // click as consumed.
            findPreference<Preference>("ad_test")?.apply {
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    MobileAds.openAdInspector(requireContext()) { }
                    true
                }
            }
        }
    }
}
