/*
 * Shows a paging banner with a counter. The layout is inflated into this view, and the view drives
 * an auto-scrolling pager. setBannerInfo does all the wiring for one list: it resets the counter,
 * builds a new adapter, starts auto-scroll, sets the page transformer and swaps in a page-change
 * listener that keeps the counter in step while pages scroll. The scroll methods and the detach
 * hook forward only to the pager and the current adapter.
 */
package com.prinorio.ui.housebanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.prinorio.R
import com.prinorio.databinding.ListItemBannerBinding
import com.prinorio.model.ad.BannerInfo

class MainBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced on each setBannerInfo call. It stays null until the first call, and until then a
     * detach forwards nothing.
     */
    private var adapter: BannerPagerAdapter? = null
    /**
     * Kept so the next setBannerInfo can remove the listener it added, which leaves at most one
     * attached.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    lateinit var binding: ListItemBannerBinding
    init {
        // attachToRoot is true, so the layout becomes this view's child. binding is assigned here
        // before any other member can run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_banner, this, true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Lets the current adapter react to the view leaving the window. The ?. skips this when no
        // data was ever set.
        adapter?.onDetachedFromWindow()
    }

    fun resumeScroll() {
        binding.bannerViewPager.resumeAutoScroll()
    }

    fun stopScroll() {
        binding.bannerViewPager.stopAutoScroll()
    }

    fun startScroll() {
        binding.bannerViewPager.startAutoScroll()
    }

    fun setBannerInfo(infos: List<BannerInfo>) {
        // The counter is set to index 0 of infos.size before the new adapter exists, so old
        // positions don't carry over.
        binding.viewPagerBannerCounter.setTotalViewCount(infos.size)
        binding.viewPagerBannerCounter.setCurrentViewCount(0)
        // A fresh adapter is built on every call, and the previous one is replaced.
        adapter = BannerPagerAdapter(context)
        adapter!!.setData(infos)
        binding.bannerViewPager.adapter = adapter
        binding.bannerViewPager.startAutoScroll()
        binding.bannerViewPager.setPageTransformer(true, BannerPageTransformer())

        // Each listener captures its own infos. Removing the old one first stops it from writing
        // the previous list's size and index into the counter.
        pageChangeListener?.let { binding.bannerViewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            // Runs on every scroll step rather than only on selection, so the counter follows a
            // drag. The total is set again each time.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { binding.viewPagerBannerCounter.apply {
                setTotalViewCount(infos.size)
                // The modulo maps a pager position past the list size back onto a banner index.
                // For example, position 7 with 3 banners shows 1. An empty list skips this, as it
                // would divide by zero.
                if (infos.isNotEmpty()) setCurrentViewCount(position % infos.size)
            }}
            // Both stay empty, because onPageScrolled alone drives the counter.
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {}
        }
        // The field was assigned just above, so it is non-null here.
        binding.bannerViewPager.addOnPageChangeListener(pageChangeListener!!)
    }
}
