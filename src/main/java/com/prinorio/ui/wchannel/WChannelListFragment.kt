/*
 * Shows one W channel category, either as a paged video list or as a single live broadcast card,
 * picked in onCreateView from the fragment_type argument. onActivityCreated requests page 1, and
 * each reply goes to onVideoListLoaded or onVideoListError. A successful reply passes through
 * getData into getVideoList, which appends rows to mData (shared with the adapter), and into
 * getLiveInfo, which fills the live card. Later pages come from the scroll listener, which
 * increments mPage and requests again. The server's isMore flag decides whether paging stays on.
 */
package com.prinorio.ui.wchannel

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.data.source.remote.LoungeRemoteDataSourceImpl
import com.prinorio.di.NetworkModule
import com.prinorio.network.respone.WChannelVedioListModel
import com.prinorio.ui.wchannel.item.WChannelBasicItem
import com.prinorio.ui.wchannel.item.WChannelTitleItem
import com.prinorio.ui.wchannel.listener.HolderClickListener
import com.prinorio.ui.wchannel.listener.LiveStateListener
import com.prinorio.util.GlideUtil

import io.reactivex.android.schedulers.AndroidSchedulers

class WChannelListFragment : BaseFragment(), HolderClickListener {
    private val TAG = "WChannelListFragment"
    private lateinit var mRecycler: RecyclerView
    private lateinit var mAdapter: WChannelRecyclerAdapter
    /**
     * The adapter is built on this same list instance, so rows are appended in place and then
     * announced with notifyDataSetChanged. Besides item objects it holds the Int markers
     * ITEM_CODE_END and ITEM_CODE_MAGIN.
     */
    private var mData = arrayListOf<Any>()

    private lateinit var mProgress : ProgressBar
    private lateinit var mLiveConstraint : ConstraintLayout

    /*item_w_channel_live layout */
    private var itemWChannelLiveTitle : TextView?= null
    /**
     * Only the live layout binds these views and only the list layout binds tvEmptyList, so each
     * use goes through ?. or a null check.
     */
    private var itemWChannelLiveImg : ImageView?= null
    private var itemWChannelliveImgState : ImageView?= null
    private var tvEmptyList: TextView? = null

    private lateinit var mLiveStateListener : LiveStateListener
    private var mCategory = CATEGORY_NEW
    /**
     * Starts at 1; onActivityCreated only clears and reloads while it is still 1, so a recreated
     * view keeps the pages already in mData.
     */
    private var mPage = 1
    private var mIsMore = false
    private lateinit var mHolderClickListener : HolderClickListener
    private var mIsLive = false
    private var mLiveUrl : String? = null
    /**
     * Cleared after the first reply of either kind, so the empty-list message can only appear when
     * the very first request fails.
     */
    private var isFirstLoad = true

    private val mScrollListener: PageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging is switched off before the request so further scrolling cannot queue the same
            // page twice. getData switches it back on from isMore, and a failed request steps the
            // page back and switches it on again.
            setPagingEnable(false)
            mProgress.visibility = View.VISIBLE
            mPage++
            requestVedioList()
        }

        override fun onTop(isTop: Boolean) {
        }
    }

    /**
     * A null isMore counts as no more pages, and a null liveStatus counts as off air. The listener
     * is skipped when it was never set or when listCount is present but empty; a null listCount
     * still notifies.
     */
    private fun getData(data: WChannelVedioListModel.Data?) {
        if (data == null) return
        mIsMore = data.isMore ?: false
        mScrollListener.setPagingEnable(mIsMore)
        mIsLive = data.liveStatus.equals("y", ignoreCase = true)
        if (::mLiveStateListener.isInitialized && data.listCount?.isEmpty() != true)
            mLiveStateListener.OnStateChangeListener(mIsLive)
        getVideoList(data.videoList)
        getLiveInfo(data.liveInfo)
    }

    private fun getLiveInfo(liveInfo: WChannelVedioListModel.Data.LiveInfo?) {
        if (liveInfo == null || !isAdded) return
        if (mIsLive) {
            settingOnAirUI(liveInfo)
        } else {
           settingOffAirUI(liveInfo.liveTitle, liveInfo.liveImg, liveInfo.liveUrl)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getVideoList(videoList: ArrayList<WChannelVedioListModel.Data.VideoList>?) {
        if (videoList == null || !isAdded) return
        for (i in videoList.indices) {
            mData.add(
                WChannelBasicItem(mCategory, videoList[i].seq, videoList[i].title, videoList[i].category,
                    videoList[i].content, videoList[i].imgUrl, videoList[i].redirectUrl, videoList[i].youtubeRDate)
            )
        }
        // For a non-new category, page 1 with videos v1, v2, v3 becomes [T, v1, v2, v3] after the
        // title insert. Size 4 > 2 adds the margin at 2 and the sub title at 3, giving [T, v1, M,
        // S, v2, v3]. A single video gets only the title.
        if (mCategory != CATEGORY_NEW && mPage == 1 && videoList.isNotEmpty()) {
            mData.add(0, WChannelTitleItem(resources.getString(R.string.msg_w_channel_list_title), mCategory))
            if(mData.size > 2) {
                mData.add(2, ITEM_CODE_MAGIN)
                mData.add(3, WChannelTitleItem(resources.getString(R.string.msg_w_channel_list_sub_title), ""))
            }
        }
        // Appended after whichever page the server marks as the last one.
        if (isNotMore()) mData.add(ITEM_CODE_END)
        mAdapter.notifyDataSetChanged()
    }
    private fun isNotMore(): Boolean {
        return !mIsMore
    }

    /**
     * Undoes the increment made in onNextPaging so the next scroll retries the same page. On page
     * 1 nothing changes.
     */
    private fun restorePaging() {
        if (mPage > 1) {
            mPage--
            mScrollListener.setPagingEnable(true)
        }
    }

    /**
     * A new service is built for each request. Results are observed on the main thread because
     * both handlers touch views.
     */
    private fun requestVedioList() {
        mProgress.visibility = View.VISIBLE
        disposables
            .add(LoungeRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
            .getWChannelVedioList(mCategory, mPage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({onVideoListLoaded(it)} ,{ onVideoListError(it) }))
    }

    /**
     * An unsuccessful reply rolls the page back and, on the live category, resets the card to off
     * air with no title, image or URL.
     */
    private fun onVideoListLoaded(it: WChannelVedioListModel) {
        if(it.isSuccess) {
            getData(it.data)
        } else {
            Log.d(TAG, "response is null")
            restorePaging()
            if(mCategory.equals(CATEGORY_LIVE, true)) {
                settingOffAirUI(null, null, null)
            }
        }
        mProgress.visibility = View.GONE
        isFirstLoad = false
    }

    private fun onVideoListError(it: Throwable?) {
        Log.d(TAG, "onFailure : ${it?.message}")
        restorePaging()
        mProgress.visibility = View.GONE
        if(mCategory.equals(CATEGORY_LIVE, true)) {
            settingOffAirUI(null, null, null)
        }

        if(isFirstLoad) {
            tvEmptyList?.visibility = View.VISIBLE
        }
        isFirstLoad = false
    }

    private fun setPaging() {
        // Configured before the listener is attached to the recycler.
        mScrollListener.setPreLoading(10)
        mRecycler.addOnScrollListener(mScrollListener)
    }

    /**
     * Passes img_wch_offair to GlideUtil as a drawable and hides the on-air badge. A null liveUrl
     * clears mLiveUrl, so the card's click handler does nothing.
     */
    private fun settingOffAirUI(liveTitle: String?, liveImg: String?, liveUrl: String?) {
        if (!isAdded) return
        itemWChannelLiveTitle?.text = liveTitle
        if(itemWChannelLiveImg != null) GlideUtil.loadImage(itemWChannelLiveImg!!, liveImg, R.drawable.img_wch_offair)

        mLiveUrl = liveUrl
        itemWChannelliveImgState?.visibility = View.GONE
    }

    /**
     * Has no isAdded check of its own; its only caller, getLiveInfo, checks first. Unlike the
     * off-air path it passes no drawable and shows the badge.
     */
    private fun settingOnAirUI(liveInfo: WChannelVedioListModel.Data.LiveInfo) {
        itemWChannelLiveTitle?.text = liveInfo.liveTitle
        if(itemWChannelLiveImg != null) GlideUtil.loadImage(itemWChannelLiveImg!!, liveInfo.liveImg)

        mLiveUrl = liveInfo.liveUrl
        itemWChannelliveImgState?.visibility = View.VISIBLE
    }

    /**
     * Called from the adapter's holders. Only strings starting with "http" (which includes
     * "https") open an ACTION_VIEW intent; anything else is only logged.
     */
    override fun OnClick(data: String?) {
        if (data != null && data.startsWith("http")) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
        } else {
            Log.e(TAG, "data is null")
        }
    }

    companion object {
        private const val ITEM_CODE_END = 100
        private const val ITEM_CODE_MAGIN = 200
        const val VIDEO_FRAGMENT_TYPE = "fragment_type"

        const val CATEGORY_NEW = "n"
        const val CATEGORY_SPO = "s"
        const val CATEGORY_GOSU = "g"
        const val CATEGORY_LIVE = "l"
        const val CATEGORY_3X3 = "bk2"
        const val CATEGORY_BK1 = "bk1"
        const val CATEGORY_SC1 = "sc1"
        const val CATEGORY_BS1 = "bs1"
    }

    /**
     * Called on an existing instance. It returns a fresh fragment carrying the category argument.
     * The listener is stored in a field rather than in the arguments, which is why getData checks
     * isInitialized before using it.
     */
    fun newInstance(type: String, activity: WChannelActivity) : WChannelListFragment {
        val args = Bundle()
        args.putString(VIDEO_FRAGMENT_TYPE, type)

        val fragment = WChannelListFragment()
        fragment.arguments = args
        fragment.setLiveStateListener(activity)
        return fragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(mPage == 1) {
            mData.clear()
            requestVedioList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handed to the adapter in onCreateView, which runs after onCreate.
        mHolderClickListener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument falls back to the new category. Categories not listed below get no
        // view.
        val type = arguments?.getString(VIDEO_FRAGMENT_TYPE) ?: CATEGORY_NEW
        mCategory = type
        return when (type) {
            CATEGORY_NEW,
            CATEGORY_BK1,
            CATEGORY_SC1,
            CATEGORY_3X3,
            CATEGORY_BS1 -> {
                val view = inflater.inflate(R.layout.fragment_w_channel_list, container, false) as ViewGroup
                mAdapter = WChannelRecyclerAdapter(requireContext(), mData, mHolderClickListener)
                mRecycler = view.findViewById(R.id.w_channel_list_recycler)
                mRecycler.setHasFixedSize(true)
                mRecycler.layoutManager = LinearLayoutManager(this.context)
                mRecycler.adapter = mAdapter
                setPaging()
                mProgress = view.findViewById(R.id.w_channel_list_Progress)
                tvEmptyList = view.findViewById(R.id.tvEmptyList)
                view
            }

            CATEGORY_LIVE -> {
                val view = inflater.inflate(R.layout.fragment_w_channel_live, container, false) as ViewGroup
                mLiveConstraint = view.findViewById(R.id.item_w_channel_live_constraint)
                mProgress = view.findViewById(R.id.w_channel_live_Progress)
                itemWChannelLiveTitle = view.findViewById(R.id.item_w_channel_live_title)
                itemWChannelLiveImg = view.findViewById(R.id.item_w_channel_live_img)
                itemWChannelliveImgState = view.findViewById(R.id.item_w_channel_live_img_state)
                // Opens the current live URL only when one is set; settingOffAirUI and
                // settingOnAirUI replace it on each reply.
                mLiveConstraint.setOnClickListener { if(!TextUtils.isEmpty(mLiveUrl)) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mLiveUrl))) }
                view
            }

            else -> null
        }
    }

    fun setLiveStateListener(listener: LiveStateListener) {
        mLiveStateListener = listener
    }
}
