/*
 * Feeds banner images to a ViewPager as an endless carousel and turns a tap on a banner into
 * navigation. setData fills the list, and getCount reports a huge virtual count whenever the list
 * is non-empty. instantiateItem folds each virtual position back onto the list with a modulo and
 * writes the 1-based slot into that page's BannerCounter. A tap reads that slot back, reports the
 * click to the server in the background, opens the screen named by the banner's type and depth
 * fields, and logs an analytics event. Pending click reports are held in a CompositeDisposable
 * that is cleared only when the owner calls onDetachedFromWindow.
 */
package com.prinorio.ui.sportstoto.banner

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.extension.getActivity
import com.prinorio.firebase.FBUtil
import com.prinorio.network.repository.MainTotoRepository
import com.prinorio.network.respone.list.BannerInfo
import com.prinorio.ui.MainActivity
import com.prinorio.ui.sportstoto.ProtoDataHandler
import com.prinorio.ui.sportstoto.ProtoListType
import com.prinorio.ui.sportstoto.ProtoSubCategoryInfo
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH1_2K21
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH1_AD
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH1_ANALYST
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH1_DAILY
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH1_EVENT
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH1_FREEBOARD
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH1_GAME
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH1_LIST
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH1_NEWS
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH1_NOTICE
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH1_PAYMENT
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH1_PICK_SHARING
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH1_PREVIEW
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH1_VIDEO
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH2_DAILY_LIST
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH2_DAILY_VIEW
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH2_LIST_GLOBAL
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH2_LIST_PROTO
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH2_LIST_TOTO
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH2_PAYMENT_F
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.DEPTH2_PAYMENT_S
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.INSIDE
import com.prinorio.ui.sportstoto.banner.HouseAdInfo.Companion.OUTSIDE
import com.prinorio.util.ActivityUtil
import com.prinorio.util.GlideUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The Context is kept for the adapter's whole life and is resolved to an Activity on each tap,
 * because every navigation helper below takes an Activity.
 */
class BannerPagerAdapter(val context: Context) : PagerAdapter() {
    /**
     * Log tag taken from the runtime class's simple name.
     */
    val TAG = this::class.java.simpleName
    /**
     * Collects the click-report subscriptions started in goTargetPage. onDetachedFromWindow clears
     * them, and clear leaves the composite usable for later taps.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Actual banner list; setData replaces its contents wholesale.
     */
    private var data: ArrayList<BannerInfo> = arrayListOf()
    /**
     * Number of real banners, as opposed to the virtual page count the pager sees.
     */
    private val realCount get() = data.size
    /**
     * Int.MAX_VALUE pages make the pager behave as an endless strip, and instantiateItem maps
     * positions back onto the list. Returning 0 for an empty list also means instantiateItem, and
     * its modulo by realCount, never runs without data.
     */
    override fun getCount(): Int {
        return if (data.isNotEmpty()) Int.MAX_VALUE else 0
    }

    /**
     * Holds only the index of the most recently instantiated page. The pager also builds
     * off-screen neighbours, so this value need not match the page the user taps. For that reason
     * each page's click handler reads its own counter instead.
     */
    private var position = 0

    /**
     * instantiateItem returns the page view itself as its key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Folds the virtual position onto the list. With 3 banners, position 7 gives 7 % 3 = 1,
        // the second banner.
        this.position = position % realCount
        val view = LayoutInflater.from(container.context).inflate(R.layout.list_item_house, container, false)
        GlideUtil.loadImage(view.findViewById<ImageView>(R.id.houseAdImage), data[this.position].img, ImageView.ScaleType.CENTER_CROP)
        // Each page carries its own counter. With 3 banners and index 1 it shows total 3 and
        // current 2.
        view.findViewById<BannerCounter>(R.id.viewPagerCounter).setTotalViewCount(realCount)
        view.findViewById<BannerCounter>(R.id.viewPagerCounter).setCurrentViewCount(this.position)
        // PagerAdapter expects instantiateItem to attach the page to the container itself before
        // returning its key.
        container.addView(view)

        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The counter stores index + 1, so subtracting 1 recovers the banner index of this
                // particular page. In the example above, current 2 selects data[1].
                val currentCount = view.findViewById<BannerCounter>(R.id.viewPagerCounter).currentCount
                goTargetPage(data[currentCount - 1])
            }
        })

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        if (item is View) {
            // Dropping the listener releases its closure over this adapter and its data before the
            // view leaves the pager.
            item.setOnClickListener(null)
            container.removeView(item)
        }
    }

    /**
     * Copies the items into the adapter's own list. notifyDataSetChanged lets the pager pick up
     * the change, including the switch between 0 and Int.MAX_VALUE pages.
     */
    fun setData(dataList: ArrayList<BannerInfo>) {
        data.clear()
        data.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Routes on info.type, then depth1, then depth2 and depth3. depth3 is read as a String for
     * some targets and as a list for others, so its shape must match the banner's depth1/depth2
     * pair. The click report runs on the io scheduler and only logs its outcome, and navigation
     * starts at once without waiting for it.
     */
    private fun goTargetPage(info: BannerInfo) {
        //클릭시 api 쏘기
        disposable.add(
            MainTotoRepository().setBannerClick(info.seq).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Log.e(TAG, "배너 클릭" + info.seq)
                }, { Log.e(TAG, "배너 클릭값 오류") })
        )

        // Typed nullable; it is handed unchanged to every launcher and to the analytics call.
        val activity: Activity? = context.getActivity()

        // A type other than OUTSIDE or INSIDE opens nothing, but the analytics event at the end
        // still fires.
        when (info.type) {
            OUTSIDE -> {
                // External banners open info.url in a browser; the depth fields are not read.
                ActivityUtil.startBrowser(activity, info.url)
            }
            // Internal banners route by depth1; an unknown depth1 opens nothing.
            INSIDE -> {
                //내부페이지일 때
                when (info.depth1) {
                    DEPTH1_PREVIEW -> {
                        // depth2 is passed through as the preview sub-target.
                        ActivityUtil.startAnalysisCenterActivity(activity, true, info.depth2)
                    }
                    DEPTH1_ANALYST -> {
                        // depth3 must hold a String here; any other value makes the cast throw.
                        ActivityUtil.startAnalystProfileActivity(
                            activity,
                            info.depth3 as String,
                            null
                        )
                    }
                    DEPTH1_LIST -> {
                        // Only the three listed depth2 values navigate, and any other value does
                        // nothing. Each branch assumes the host Activity is a MainActivity,
                        // because the cast throws otherwise.
                        when (info.depth2) {
                            DEPTH2_LIST_GLOBAL -> {
                                val mainActivity = activity as MainActivity
                                mainActivity.showLive()
                                mainActivity.showSwitchAnimation()
                            }
                            DEPTH2_LIST_PROTO -> {
                                val mainActivity = activity as MainActivity
                                mainActivity.showProto()
                                mainActivity.showSwitchAnimation()
                            }
                            DEPTH2_LIST_TOTO -> {
                                val mainActivity = activity as MainActivity
                                // Maps the depth3 code to a sub-category and stores the matching
                                // page in preferences: pt gives 0, sc 1, bs 2, bk 3, vl 4 and uo
                                // 5. For example, "bs3" sets totoPage to 2 and picks
                                // BS_SUB_SPECIAL_PLUS. An unknown code falls back to
                                // PROTO_SUB_MATCH and leaves totoPage at whatever was saved
                                // before.
                                val sub: ProtoSubCategoryInfo = when (info.depth3) {
                                    "pt1" -> {
                                        ScoreApp.getPreference().totoPage = 0
                                        ProtoListType.PROTO_SUB_MATCH

                                    }
                                    "pt2" -> {
                                        ScoreApp.getPreference().totoPage = 0
                                        ProtoListType.PROTO_SUB_RECORD
                                    }
                                    "sc1" -> {
                                        ScoreApp.getPreference().totoPage = 1
                                        ProtoListType.SC_SUB_WIN_DRAW_LOSE
                                    }
                                    "sc2" -> {
                                        ScoreApp.getPreference().totoPage = 1
                                        ProtoListType.SC_SUB_SPECIAL
                                    }
                                    "sc3" -> {
                                        ScoreApp.getPreference().totoPage = 1
                                        ProtoListType.SC_SUB_SPECIAL_PLUS
                                    }
                                    "sc4" -> {
                                        ScoreApp.getPreference().totoPage = 1
                                        ProtoListType.SC_SUB_MATCH
                                    }
                                    "bs1" -> {
                                        ScoreApp.getPreference().totoPage = 2
                                        ProtoListType.BS_SUB_WIN_1_LOSE
                                    }
                                    "bs2" -> {
                                        ScoreApp.getPreference().totoPage = 2
                                        ProtoListType.BS_SUB_SPECIAL
                                    }
                                    "bs3" -> {
                                        ScoreApp.getPreference().totoPage = 2
                                        ProtoListType.BS_SUB_SPECIAL_PLUS
                                    }
                                    "bs4" -> {
                                        ScoreApp.getPreference().totoPage = 2
                                        ProtoListType.BS_SUB_MATCH
                                    }
                                    "bs5" -> {
                                        ScoreApp.getPreference().totoPage = 2
                                        ProtoListType.BS_SUB_RANKING
                                    }
                                    "bs6" -> {
                                        ScoreApp.getPreference().totoPage = 2
                                        ProtoListType.BS_SUB_RUN_AND_RUN
                                    }
                                    "bk1" -> {
                                        ScoreApp.getPreference().totoPage = 3
                                        ProtoListType.BK_SUB_WIN_5_LOSE
                                    }
                                    "bk2" -> {
                                        ScoreApp.getPreference().totoPage = 3
                                        ProtoListType.BK_SUB_SPECIAL
                                    }
                                    "bk3" -> {
                                        ScoreApp.getPreference().totoPage = 3
                                        ProtoListType.BK_SUB_SPECIAL_PLUS
                                    }
                                    "bk4" -> {
                                        ScoreApp.getPreference().totoPage = 3
                                        ProtoListType.BK_SUB_SPECIAL_N
                                    }
                                    "bk5" -> {
                                        ScoreApp.getPreference().totoPage = 3
                                        ProtoListType.BK_SUB_MATCH
                                    }
                                    "bk6" -> {
                                        ScoreApp.getPreference().totoPage = 3
                                        ProtoListType.BK_SUB_W_MATCH
                                    }
                                    "vl1" -> {
                                        ScoreApp.getPreference().totoPage = 4
                                        ProtoListType.VL_SUB_SPECIAL
                                    }
                                    "vl2" -> {
                                        ScoreApp.getPreference().totoPage = 4
                                        ProtoListType.VL_SUB_MATCH
                                    }
                                    "uo1" -> {
                                        ScoreApp.getPreference().totoPage = 5
                                        ProtoListType.UO_SUB_UO
                                    }
                                    else -> {
                                        ProtoListType.PROTO_SUB_MATCH
                                    }

                                }

                                // By this point totoPage is already written. The sub-category
                                // reaches ProtoDataHandler only after the proto tab and its
                                // animation have been requested.
                                mainActivity.showProto()
                                mainActivity.showSwitchAnimation()

                                ProtoDataHandler.setCurrentSubCategory(sub)
                            }
                        }
                    }
                    DEPTH1_2K21 -> {
                        ActivityUtil.startVideoContentActivity(activity, null)
                    }
                    DEPTH1_EVENT -> {
                        // Event banners carry their target URL in depth2, not in url.
                        ActivityUtil.startBrowser(activity, info.depth2)
                    }
                    DEPTH1_DAILY -> {
                        // Both listed values open the lounge with tab 2. "view" then also opens
                        // the daily web view for the depth3 String, launched after the lounge.
                        // Other depth2 values open nothing.
                        when (info.depth2) {
                            DEPTH2_DAILY_VIEW -> {
                                ActivityUtil.startLoungeActivity(activity, 2)
                                ActivityUtil.startWiseDailyWebViewActivity(
                                    activity,
                                    info.depth3 as String
                                )
                            }
                            DEPTH2_DAILY_LIST -> {
                                ActivityUtil.startLoungeActivity(activity, 2)
                            }
                        }
                    }
                    DEPTH1_NOTICE -> {
                        ActivityUtil.startNoticeActivity(activity)
                    }
                    DEPTH1_AD -> {
                        ActivityUtil.startAdFreeSubscribeActivity(activity)
                    }
                    DEPTH1_FREEBOARD -> {
                        ActivityUtil.startLoungeActivity(activity, 0)
                    }
                    DEPTH1_GAME -> {
                        // For "global", depth3 must be a single String, passed along with the
                        // fixed "live" argument.
                        when (info.depth2) {
                            DEPTH2_LIST_GLOBAL -> {
                                ActivityUtil.startGameDetailActivity(
                                    activity,
                                    "live",
                                    info.depth3 as String
                                )
                            }
                            else -> {
                                // Otherwise depth3 must be a list of at least three Strings, and a
                                // shorter list throws on indexing. The elements are passed in the
                                // order 2, 0, 1 after depth2 and an empty string, so [a, b, c]
                                // becomes (c, a, b).
                                var dataList = info.depth3 as ArrayList<String>
                                ActivityUtil.startGameDetailActivity(
                                    activity,
                                    info.depth2,
                                    "",
                                    dataList[2],
                                    dataList[0],
                                    dataList[1]
                                )
                            }
                        }
                    }
                    DEPTH1_PAYMENT -> {
                        // Only "s" and "f" navigate; other depth2 values do nothing.
                        when (info.depth2) {
                            DEPTH2_PAYMENT_S -> {
                                ActivityUtil.startBaseIABActivity(
                                    activity,
                                    1007
                                )
                            }
                            DEPTH2_PAYMENT_F -> {
                                ActivityUtil.startFreeRechargeActivity(activity)
                            }
                        }
                    }
                    DEPTH1_PICK_SHARING -> {
                        ActivityUtil.startPickSharingActivity(activity)
                    }
                    DEPTH1_NEWS -> {
                        ActivityUtil.startLoungeActivity(activity, 3)
                    }
                    DEPTH1_VIDEO -> {
                        // depth2 is passed through as the video sub-target.
                        ActivityUtil.startWChannelActivity(activity, true, info.depth2)
                    }

                    else -> {

                    }

                }
            }
        }

        // Runs after whichever branch was taken, including those that open nothing, so every tap
        // is logged exactly once.
        FBUtil.createClickEventData(activity, "스포츠토토_배너")
    }

    /**
     * Not a PagerAdapter callback, so the owner has to call it. It cancels any click reports still
     * pending.
     */
    fun onDetachedFromWindow() {
        disposable.clear()
    }
}
