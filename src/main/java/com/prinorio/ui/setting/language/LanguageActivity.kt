/*
 * Lists a fixed set of languages and lets the user switch the app's locale by tapping one. A tap
 * stores the chosen language and country in ScoreApp.preference and applies the locale. It also
 * clears login data and the ad-free subscription, then asks LanguageViewModel to re-register the
 * push token. The screen stays open behind a loading indicator until sendTokenLive emits, then
 * finishes. Each row shows a check mark only when its language and country match the stored pair.
 */
package com.prinorio.ui.setting.language

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.appsflyer.AppsFlyerLib
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.LanguageActivityBinding
import com.prinorio.model.Language
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity(), AdapterView.OnItemClickListener {
    private val viewModel: LanguageViewModel by viewModels()
    /**
     * Lazy, so the first access (binding.lifecycleOwner in onCreate) is what calls setContentView
     * and inflates the layout.
     */
    private val binding: LanguageActivityBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.language_activity)
    }
    override fun getStatusBarInsetTargetView(): View = binding.activityLanguageToolbar

    private lateinit var mAdapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model adds its token request to this container, so it must be assigned before
        // any tap can reach sendFCMTokenInfo.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this
        setupToolbar()
        setupListView()
        subscribe()
    }


    private fun setupListView() {
        // List order fixes row positions and backgrounds. The two English entries share "en" and
        // differ only by country, so the check mark tells them apart by the country code.
        val itemList = listOf(
            Language("한국어", "ko", "KR"),
            Language("English(US)", "en", "US"),
            Language("English(UK)", "en", "UK"),
            Language("中文(简体)", "zh", "CN"),
            Language("中文(繁體)", "zh", "TW"),
            Language("Bahasa Indonesia", "in", "ID"),
            Language("ไทย", "th", "TH"),
            Language("Tiếng Việt", "vi", "VN"),
            Language("Bahasa Melayu", "ms", "MY"),
            Language("日本語", "ja", "JP")
        )
        mAdapter = LanguageAdapter(itemList)
        binding.activityLanguageListView.adapter = mAdapter
        binding.activityLanguageListView.onItemClickListener = this
    }

    /**
     * Preferences are written before notifyDataSetChanged, so the redraw moves the check mark to
     * the tapped row.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        binding.activityLanguageLoading.visibility = View.VISIBLE
        updateAppLanguage(mAdapter.getItem(position))
        mAdapter.notifyDataSetChanged()
        val appsFlyer = AppsFlyerLib.getInstance()
        // Passes the stored push token to AppsFlyer as the uninstall token.
        appsFlyer.updateServerUninstallToken(applicationContext, ScoreApp.preference.pushToken)
        ScoreApp.preference.clearLoginData()
        AdFreeManager.getInstance().clearAdFreeSubscription()
        viewModel.sendFCMTokenInfo()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.activityLanguageToolbar as Toolbar)
        val actionBar = supportActionBar
        actionBar?.apply {
            setTitle(R.string.language)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The home case finishes without an animation but still falls through to the superclass
     * handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(0, 0)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super.onBackPressed already finishes the activity, and the extra finish here comes before
     * suppressing the transition animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(0, 0)
    }


    private fun subscribe() = with(viewModel) {
        // Once the push token has been re-registered, close the screen with RESULT_OK
        sendTokenLive.observe(this@LanguageActivity) { message ->
            Log.d(TAG, "send token message : $message")
            // Error messages and the empty string from the view model also arrive here, so
            // RESULT_OK is set whether or not registration succeeded.
            setResult(RESULT_OK)
            finish()
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Inner class, so it can read ScoreApp.preference state at draw time to decide which row is
     * checked.
     */
    inner class LanguageAdapter(
        private val items: List<Language>
    ) : BaseAdapter() {

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): Language = items[position]

        override fun getItemId(position: Int): Long = 0

        override fun getView(
            position: Int, convertView: View?, parent: ViewGroup
        ): View {
            // Recycled rows carry their ViewHolder in the view tag, so findViewById only runs when
            // a row is first inflated.
            var rowView = convertView
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                rowView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.language_list_row, parent, false)
                holder.title = rowView.findViewById(R.id.viewHolderLanguageListRowTitle)
                holder.checkImage = rowView.findViewById(R.id.viewHolderLanguageListRowCheckBox)
                rowView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }

            // Position 0 is tested first. With 10 items, row 0 gets the top background, row 9 the
            // bottom one and rows 1–8 the middle one. A single-item list would get only the top
            // background.
            when (position) {
                0 -> rowView!!.setBackgroundResource(R.drawable.cheer_card_bg_top)
                count - 1 -> rowView!!.setBackgroundResource(R.drawable.cheer_card_bg_bottom)
                else -> rowView!!.setBackgroundResource(R.drawable.cheer_card_bg)
            }

            holder.title?.text = getItem(position).name
            // Builds keys such as "en_UK" on both sides, so language and country must both match.
            if ((ScoreApp.preference.localLanguage + "_" + ScoreApp.preference.localCountry) == (getItem(
                    position).language + "_" + getItem(position).country) ) {
                holder.checkImage?.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the check mark's space, so every row keeps the
                // same layout.
                holder.checkImage?.visibility = View.INVISIBLE
            }
            return rowView
        }

        inner class ViewHolder {
            var title: TextView? = null
            var checkImage: ImageView? = null
        }
    }

    /**
     * Saves the code pair and display name, then applies the locale to the application context
     * using the same pair.
     */
    private fun updateAppLanguage(languageData: Language) {
        val language = languageData.language
        val country = languageData.country
        ScoreApp.preference.localLanguage = language
        ScoreApp.preference.localCountry = country
        ScoreApp.preference.currentLanguage = languageData.name
        CommonUtils.setLocale(applicationContext, languageData.language, languageData.country)
        Log.v(TAG, "lang : $language , country : $country")
    }


    companion object {
        private val TAG = LanguageActivity::class.java.simpleName
    }
}
