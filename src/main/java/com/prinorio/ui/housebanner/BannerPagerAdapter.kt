/*
 * Feeds a looping banner ViewPager from a list of BannerInfo and turns taps on a banner into
 * navigation. setData copies the list and forces every page to rebuild. getCount reports a
 * practically endless count, and instantiateItem maps each virtual index back into the list, loads
 * the image and fills a BannerCounter. A click reports the banner's seq to the server through an
 * RxJava call held in a CompositeDisposable, then either opens a browser or routes to an in-app
 * screen chosen by the banner's depth values.
 */
package com.prinorio.ui.housebanner

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.prinorio.R
import com.prinorio.billing.BallPaymentBottomSheet
import com.prinorio.data.source.remote.ProtoRemoteDataSourceImpl
import com.prinorio.di.NetworkModule
import com.prinorio.extension.getActivity
import com.prinorio.firebase.FBUtil
import com.prinorio.model.ad.BannerInfo
import com.prinorio.ui.main.MainActivity
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class BannerPagerAdapter(context: Context?) : PagerAdapter() {

    private val TAG = "BannerPagerAdapter"

    /**
     * Weak, so the adapter does not keep the Context alive. Both navigation paths read it through
     * get() and do nothing when it returns null.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)
    private var data = ArrayList<BannerInfo>()
    private var disposable: CompositeDisposable = CompositeDisposable()
    private var ballPayment: BallPaymentBottomSheet? = null


    /**
     * Kept apart from contextRef. onDetachedFromWindow nulls only this field, and the click paths
     * never read it.
     */
    var context: Context? = context
    /**
     * Overwritten by each instantiateItem call, so it holds the index of the last page built, not
     * the one on screen. For that reason the click listener reads the counter instead.
     */
    private var position: Int = 0

    /**
     * Number of real banners, as opposed to the virtual page count from getCount.
     */
    private val realCount: Int
        get() = data.size

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view === obj
    }

    // A practically endless page count lets the banners loop; the real index is taken modulo realCount.
    override fun getCount(): Int {
        return if (data.isNotEmpty()) Int.MAX_VALUE else 0
    }

    override fun instantiateItem(container: ViewGroup, virtualPosition: Int): Any {

        // Maps the virtual index into the list: with 3 banners, virtual position 7 gives 7 % 3 =
        // 1. Because getCount returns 0 for an empty list, this line is not reached with realCount
        // 0.
        position = virtualPosition % realCount

        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.list_item_house, container, false)

        val houseAdImage: ImageView = view.findViewById(R.id.houseAdImage)
        val viewPagerCounter: BannerCounter = view.findViewById(R.id.viewPagerCounter)

        // A non-zero drawable resource id takes priority over the img field.
        if (data[position].imgDrawable != 0) {
            GlideUtil.loadImage(houseAdImage, data[position].imgDrawable, ImageView.ScaleType.CENTER_CROP)
        } else {
            GlideUtil.loadImage(houseAdImage, data[position].img, ImageView.ScaleType.CENTER_CROP)
        }

        viewPagerCounter.setTotalViewCount(realCount)
        // Passes the zero-based index and the counter shows it plus one, so index 1 with 3 banners
        // displays 2 of 3.
        viewPagerCounter.setCurrentViewCount(position)

        // The pager expects instantiateItem to add the page to the container itself.
        container.addView(view)

        view.setOnClickListener {
            // Each page keeps its own index in its counter: currentCount 2 leads back to data[1].
            // This stays correct after the shared position field has moved on to other pages.
            val index = viewPagerCounter.currentCount
            goRendingPage(data[index - 1])
        }

        return view

    }

    /**
     * This is not a framework callback here, so the owner has to call it. It clears pending click
     * requests and nulls the public context field, while contextRef is left as is.
     */
    fun onDetachedFromWindow() {
        disposable.clear()
        context = null
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        if (item is View) {
            // Drops the listener, whose closure holds the counter, before the page is removed.
            item.setOnClickListener(null)
            container.removeView(item)
        }
    }

    // Pages are rebuilt after notifyDataSetChanged so their index and image follow the new list.
    override fun getItemPosition(item: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the pager until setData
     * is called again.
     */
    fun setData(dataList: List<BannerInfo>) {
        data.clear()
        data.addAll(dataList)
        notifyDataSetChanged()
    }

    private fun goRendingPage(data: BannerInfo) {
        // The click is reported whenever seq is set, even if the context is gone and no navigation
        // follows.
        data.seq?.let { sendBannerClickApi(it) }

        contextRef.get()?.let { context ->
            if (data.type == "o") {
                ActivityUtil.startBrowser(context.getActivity(), data.url)
            } else if (data.type == "i") {
                rendingInnerPage(data.depth1, data.depth2, data.depth3)
            }
        }

    }

    // Opens the in-app screen that the banner's depth values point to.
    private fun rendingInnerPage(depth1: String?, depth2: String?, depth3: Any?) {
        // depth1 picks the area, depth2 a sub-choice, and depth3 a value whose type varies by
        // branch. A null or unknown depth1 does nothing. Most branches need the current activity
        // to be MainActivity and return silently otherwise.
        contextRef.get()?.let { context ->
            when(depth1 ?: "")  {
                "notice" -> {
                    ActivityUtil.startNoticeActivity(context.getActivity())
                }

                "analyst" -> {
                    val mainActivity = context.getActivity() as? MainActivity ?: return
                    val analystSeq = depth3 as? String ?: return
                    // Returns before switching the tab when depth3 is not a String, so neither
                    // step happens in that case.
                    mainActivity.moveTab(R.id.menu_analysis_center, null)
                    ActivityUtil.startAnalystActivity(context.getActivity(), analystSeq)
                }

                "payment" -> {
                    // Payment screens need a logged-in user; otherwise the login popup is shown
                    // instead.
                    if (CommonUtils.isLoggedIn()) {
                        // Only depth2 values s and f act; any other value does nothing.
                        when(depth2 ?: "") {
                            "s" -> {
                                showBallPayment(context.getActivity(), 1007)
                            }
                            "f" -> {
                                ActivityUtil.startFreeRecharge(context)
                            }
                        }
                    } else {
                        CommonUtils.showLoginPopup(context, null)
                    }
                }

                "freeboard" -> {
                    val mainActivity = context.getActivity() as? MainActivity ?: return
                    mainActivity.moveTab(R.id.menu_lounge, bundleOf("lounge_type" to depth2))
                }

                "preview" -> {
                    val mainActivity = context.getActivity() as? MainActivity ?: return
                    mainActivity.moveTab(R.id.menu_analysis_center, bundleOf("analysis_center_type" to depth2))
                }

                "ad" -> {
                    ActivityUtil.startAdFreeSubscribeActivity(context.getActivity())
                }

                "game" -> {
                    when(depth2 ?: "") {
                        "global" -> {
                            val mainActivity = context.getActivity() as? MainActivity ?: return
                            val result = depth3 as? String
                            mainActivity.moveTab(R.id.menu_global_odds, null)
                            ActivityUtil.startGameDetailActivityInGlobalOdds(context.getActivity(), "live", result)
                        } else -> {
                            (depth3 as? ArrayList<*>)?.let {
                                // Expects depth3 to be a list of at least three Strings, passed in
                                // the order index 2, 0, 1 after depth2. A depth3 that is not an
                                // ArrayList does nothing.
                                ActivityUtil.startGameDetailActivityInSportsToto(context.getActivity(), depth2 ?: "", it[2] as String, it[0] as String, it[1] as String)
                            }
                        }
                    }
                }

                "list" -> {
                    val mainActivity = context.getActivity() as? MainActivity ?: return
                    when(depth2 ?: "") {
                        "global" -> {
                            mainActivity.moveTab(R.id.menu_global_odds, null)
                        }
                        "toto" -> {
                            // A missing or non-String depth3 opens the tab with an empty category.
                            val category = depth3 as? String ?: ""
                            mainActivity.moveTab(R.id.menu_sports_toto, bundleOf("sports_toto_type" to "toto", "category" to category))
                        }
                        "proto" -> {
                            val category = depth3 as? String ?: ""
                            mainActivity.moveTab(R.id.menu_sports_toto, bundleOf("sports_toto_type" to "proto", "category" to category))
                        }
                    }
                }

                "news" -> {
                    val mainActivity = context.getActivity() as? MainActivity ?: return
                    mainActivity.moveTab(R.id.menu_lounge, null)
                    ActivityUtil.startNewsActivity(context.getActivity(), "all")
                }

                "pick" -> {
                    val mainActivity = context.getActivity() as? MainActivity ?: return
                    mainActivity.moveTab(R.id.menu_free_pick, bundleOf("free_pick_type" to 1))
                }

                "twok" -> {
                    val mainActivity = context.getActivity() as? MainActivity ?: return
                    mainActivity.moveTab(R.id.menu_free_pick, bundleOf("free_pick_type" to 3))
                }

                "daily" -> {
                    val mainActivity = context.getActivity() as? MainActivity ?: return
                    when(depth2 ?: "") {
                        "list" -> {
                            mainActivity.moveTab(R.id.menu_lounge, null)
                            ActivityUtil.startNewsActivity(context.getActivity(), "all")

                        }
                        "view" -> {
                            mainActivity.moveTab(R.id.menu_lounge, null)
                            // The tab switch happens before this check, so a non-String depth3
                            // still leaves the lounge tab selected but opens nothing.
                            val wiseDailySeq = depth3 as? String ?: return
                            ActivityUtil.startWiseDailyWebViewActivity(context.getActivity(), wiseDailySeq, "", null)
                        }
                    }
                }

                "event" -> {
                    when(depth2 ?: "") {
                        "detail" -> {
                            // Only depth2 detail acts. depth3 is used as the page URL, shown under
                            // the ad description title.
                            val eventUrl = depth3 as? String ?: return
                            val title = context.resources.getString(R.string.ad_description_title)
                            ActivityUtil.startBaseWebViewActivity(context.getActivity(), eventUrl, title)
                        }
                    }
                }

                "video" -> {
                    val mainActivity = context.getActivity() as? MainActivity ?: return
                    mainActivity.moveTab(R.id.menu_lounge, null)
                    ActivityUtil.startWChannelActivity(context.getActivity(), true, depth2 ?: "")
                }

                "recommend" -> {
                    val mainActivity = context.getActivity() as? MainActivity ?: return
                    mainActivity.moveTab(R.id.menu_free_pick, bundleOf("free_pick_type" to 2))
                }
            }
        }
    }

    private fun sendBannerClickApi(seq: String) {
        // Builds the Retrofit service and data source anew on each click. The request runs on the
        // io scheduler and is added to the disposable so onDetachedFromWindow can dispose it.
        disposable.add(ProtoRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
            .sendBannerClickEventToServer(seq)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The analytics event is logged only after the server call succeeds, and
                // contextRef.get() may already be null by then.
                FBUtil.createOwnBannerEventData(contextRef.get(), seq)
                Log.d(TAG, "배너 클릭 $seq")
            }, {
                // A failed report is only logged and does not change the navigation already
                // started.
                Log.e(TAG, "배너 클릭값 오류")
            }))
    }

    private fun showBallPayment(activity : Activity?, screenTag : Int){
        // A null or non-fragment activity shows nothing, since the sheet needs a
        // supportFragmentManager.
        if(activity != null && activity is FragmentActivity){
            // One sheet is created lazily and reused for later clicks.
            if(ballPayment == null){
                ballPayment = BallPaymentBottomSheet.newInstance(null)
            }

            // Skips showing again while the same sheet is already added.
            if(ballPayment?.isAdded == true)
                return
            ballPayment?.setCurrentScreen(screenTag)
            ballPayment?.setShowBallInfo(false)
            ballPayment?.show(activity.supportFragmentManager, "BillingBottomSheet")
        }
    }
}
