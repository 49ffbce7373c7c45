// Stand-in for the ad SDK's bottom sheet resource library (not served by any registry).
package com.zenvitec.buzzresource.bottomsheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** An activity shown as a sheet at the bottom: an optional header above one fragment. */
open class ZenvitecBottomSheet : AppCompatActivity() {
    private lateinit var headerContainer: FrameLayout
    private lateinit var fragmentContainer: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        headerContainer = FrameLayout(this)
        fragmentContainer = FrameLayout(this).apply { id = View.generateViewId() }
        val wrap = intent.getBooleanExtra(KEY_WRAP_CONTENT, false)
        val sheet = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(headerContainer, LinearLayout.LayoutParams(MATCH, WRAP))
            addView(fragmentContainer, LinearLayout.LayoutParams(MATCH, if (wrap) WRAP else 0, if (wrap) 0f else 1f))
        }
        setContentView(FrameLayout(this).apply {
            addView(sheet, FrameLayout.LayoutParams(MATCH, if (wrap) WRAP else MATCH, Gravity.BOTTOM))
        })
        if (savedInstanceState == null) {
            getFragment()?.let { changeFragment(it) }
        }
    }

    open fun getFragment(): Fragment? {
        @Suppress("UNCHECKED_CAST")
        val provider = intent.getSerializableExtra(KEY_VIEW_PROVIDER) as Class<out ZenvitecBottomSheetFragmentProvider>? ?: return null
        return provider.newInstance().getFragment(this, intent.getBundleExtra(KEY_BUNDLE))
    }

    fun changeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(fragmentContainer.id, fragment).commitAllowingStateLoss()
    }

    fun setHeaderView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        headerContainer.removeAllViews()
        headerContainer.addView(view)
    }

    fun clearHeaderView() {
        headerContainer.removeAllViews()
    }

    fun forceFinish() {
        super.finish()
    }

    companion object {
        const val KEY_VIEW_PROVIDER = "com.zenvitec.buzzresource.bottomsheet.KEY_VIEW_PROVIDER"
        const val KEY_WRAP_CONTENT = "com.zenvitec.buzzresource.bottomsheet.KEY_WRAP_CONTENT"
        const val KEY_BUNDLE = "com.zenvitec.buzzresource.bottomsheet.KEY_BUNDLE"
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT

        fun startActivity(context: Context, provider: Class<out ZenvitecBottomSheetFragmentProvider>, bundle: Bundle?) {
            context.startActivity(
                Intent(context, ZenvitecBottomSheet::class.java)
                    .putExtra(KEY_VIEW_PROVIDER, provider)
                    .putExtra(KEY_BUNDLE, bundle)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
