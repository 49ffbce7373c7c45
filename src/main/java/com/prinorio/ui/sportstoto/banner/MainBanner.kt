/*
 * Inflates the banner layout into itself and drives an auto-scrolling pager with a page counter
 * beside it. Calling setBannerInfo builds a fresh adapter for the list, starts auto-scroll and
 * installs a single page-change listener that keeps the counter in step. The scroll methods
 * forward to the pager, and detaching from the window reaches the adapter only once setBannerInfo
 * has created it.
 */
package com.prinorio.ui.sportstoto.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.prinorio.R
import com.prinorio.network.respone.list.BannerInfo

class MainBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in setBannerInfo, so onDetachedFromWindow must check isInitialized before
     * using it.
     */
    lateinit var adapter: BannerPagerAdapter

    /**
     * Keeps the most recently added listener so that a repeat setBannerInfo call can remove it
     * instead of stacking callbacks.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the layout's views to this view, and every findViewById lookup
        // below depends on that.
        layoutInflater.inflate(R.layout.list_item_banner, this, true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (::adapter.isInitialized) {
            adapter.onDetachedFromWindow()
        }
    }

    fun setBannerInfo(infos: ArrayList<BannerInfo>) {
        // Resets the counter so it shows the first banner before any scroll callback arrives.
        findViewById<BannerCounter>(R.id.viewPagerBannerCounter).setTotalViewCount(infos.size)
        findViewById<BannerCounter>(R.id.viewPagerBannerCounter).setCurrentViewCount(0)

        adapter = BannerPagerAdapter(context)
        adapter.setData(infos)
        findViewById<BannerAutoScrollViewPager>(R.id.bannerViewPager).adapter = adapter
        findViewById<BannerAutoScrollViewPager>(R.id.bannerViewPager).startAutoScroll()
        findViewById<BannerAutoScrollViewPager>(R.id.bannerViewPager).setPageTransformer(true, BannerPageTransformer())
        val listener = object : ViewPager.OnPageChangeListener {
            // With 3 banners, pager position 7 is shown as counter value 1.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The pager position can run past the banner count, so the counter wraps it
                findViewById<BannerCounter>(R.id.viewPagerBannerCounter).setTotalViewCount(infos.size)
                findViewById<BannerCounter>(R.id.viewPagerBannerCounter).setCurrentViewCount(position % infos.size)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {}
        }
        pageChangeListener?.let { findViewById<BannerAutoScrollViewPager>(R.id.bannerViewPager).removeOnPageChangeListener(it) }
        pageChangeListener = listener
        findViewById<BannerAutoScrollViewPager>(R.id.bannerViewPager).addOnPageChangeListener(listener)
    }

    /**
     * Each of these scroll methods only forwards to the pager.
     */
    fun startScroll() {
        findViewById<BannerAutoScrollViewPager>(R.id.bannerViewPager).startAutoScroll()
    }
    fun stopScroll() {
        findViewById<BannerAutoScrollViewPager>(R.id.bannerViewPager).stopAutoScroll()
    }

    fun resumeScroll() {
        findViewById<BannerAutoScrollViewPager>(R.id.bannerViewPager).resumeAutoScroll()
    }
}
