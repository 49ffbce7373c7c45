/*
 * Shows the lounge home screen as one vertical list of mixed rows: videos, league ranks, sports
 * news and, unless ads are turned off, an ad widget. After the view is bound, the video list is
 * requested. When it loads, loungeList is rebuilt in a fixed slot order and the news request
 * starts. When the news arrives, it fills slot 2 and the whole list goes to the adapter.
 * Pull-to-refresh starts the same chain again, guarded by a flag that clears only after a minimum
 * delay.
 */
package com.prinorio.ui.main.lounge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.ad.taboola.PlacementInfo
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.constants.Constants
import com.prinorio.base.function.F2
import com.prinorio.custom.adapter.LoungeHomeAdapter
import com.prinorio.databinding.FragmentLoungeHomeBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.WChannelVedioListModel
import com.prinorio.network.respone.lounge.NewsListItem
import com.prinorio.network.respone.lounge.NewsListResponse
import com.prinorio.ui.league.LeagueRankingActivity
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Gets row clicks back from LoungeHomeAdapter through OnRecyclerItemClick and sends each one to a
 * screen based on the clicked view's id.
 */
@AndroidEntryPoint
class LoungeHomeFragment : Hilt_LoungeHomeFragment(), OnRecyclerItemClick {

    companion object {
        private val TAG = this.javaClass.simpleName
        fun newInstance() = LoungeHomeFragment()
    }

    private var _binding: FragmentLoungeHomeBinding? = null
    /**
     * Throws if used outside the time from onCreateView to onDestroyView, so delayed callbacks
     * must check _binding instead.
     */
    private val binding get() = _binding!!
    private val model: LoungeViewModel by viewModels()

    private var isRefreshing = false
    /**
     * Rows by index: 0 video list, 1 rank list, 2 news list, 3 optional ad widget properties. The
     * adapter picks row types from this order.
     */
    private val loungeList = arrayListOf<Any>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoungeHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before the first request below, so the view model's calls use this container
        // from the start.
        model.disposables = disposables

        binding.model = model
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        initRecyclerView()
        getWChannelVedioList()
        // The loading observer is attached after the first request. It reads LiveData, so it still
        // gets the current loading state.
        subscribe()
    }

    private fun initUi() {
        binding.loungeSwipe.setOnRefreshListener { onRefreshRequested() }
    }


    private fun getWChannelVedioList() {
        model.getWChannelVedioList(object : F2<Boolean, WChannelVedioListModel?> {
            override fun invoke(object1: Boolean, object2: WChannelVedioListModel?) = onWChannelVideoListLoaded(object1, object2)
        })
    }

    private fun getSportsNewsList() {
        model.getSportsNewsList(object : F2<Boolean, NewsListResponse?> {
            override fun invoke(object1: Boolean, object2: NewsListResponse?) = onSportsNewsLoaded(object1, object2)
        })
    }
    private fun initRecyclerView() {
        binding.loungeRecycler.layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.loungeRecycler.adapter = LoungeHomeAdapter().apply {
            setListener(this@LoungeHomeFragment)
        }
    }

    override fun onItemClick(view: View, position: Int, item: Any) {
        // Runs before the dispatch, so every click path below gets the same double-click guard.
        preventDoubleClick(view)
        when (view.id) {
            // Each sport code becomes the "entry" extra for LeagueRankingActivity.
            R.id.footballRankBtn -> moveRankDetail("ft")
            R.id.basketballRankBtn -> moveRankDetail("bk")
            R.id.baseballRankBtn -> moveRankDetail("bs")
            R.id.volleyballRankBtn -> moveRankDetail("vl")
            R.id.esportsRankBtn -> moveRankDetail("es")
            R.id.tenisRankBtn -> moveRankDetail("tn")
            R.id.icehockeyRankBtn -> moveRankDetail("hk")
            R.id.soccerRankBtn -> moveRankDetail("sc")
            R.id.videoRoot -> moveYoutube(item)
            // Opens a web view with the item's URL and category only when the clicked item is a
            // NewsListItem.
            R.id.newsRootBtn -> if(item is NewsListItem) { ActivityUtil.startWiseDailyWebViewActivity(requireActivity(), item.newsUrl, item.category, null, false) }
            R.id.videoMoreBtn -> {
                ActivityUtil.startWChannelActivity(requireActivity(), false, "")
                FBUtil.createPVEventData(requireActivity(), "라운지_영상센터")
            }
            R.id.newsMoreBtn -> {
                moveNewsList()
            }
            else -> {}
        }
    }

    private fun moveNewsList() {
        ActivityUtil.startNewsActivity(requireActivity(), "all")
        FBUtil.createPVEventData(requireActivity(), "라운지_스포츠뉴스")
    }
    private fun moveYoutube(item: Any) {
        if (item is WChannelVedioListModel.Data.VideoList) {
            val url = item.redirectUrl
            Log.d(TAG, "url: $url")
            if(!url.isNullOrEmpty()) {
                try {
                    // Any failure to start the activity, for example when nothing handles the URL,
                    // is caught and logged, so the click does nothing.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Takes Any but acts only on a String sport code. Any other value is ignored.
     */
    private fun moveRankDetail(item: Any) {
        if(item is String) {
            val intent = Intent(requireActivity(), LeagueRankingActivity::class.java)
            intent.putExtra("entry", item)
            startActivity(intent)
            FBUtil.createPVEventData(requireActivity(), "라운지_리그순위")
        }
    }
    /**
     * Only the video request is made here. News is reloaded through the video callback.
     */
    private fun refresh() {
        getWChannelVedioList()
    }

    private fun changeNews() {
        // The cast relies on initRecyclerView having set a LoungeHomeAdapter.
        val adapter = binding.loungeRecycler.adapter as LoungeHomeAdapter
        // If news is null, the current loungeList is still pushed to the adapter unchanged.
        val newsList = model.sportsNnewsList.value
        if (newsList != null) {
            // When slot 2 exists, the placeholder is swapped for the loaded news.
            // Otherwise the news is inserted at 2, shifting later rows. With fewer than two rows,
            // nothing is added.
            if(loungeList.lastIndex >= 2) {
                // With the rows video, rank, placeholder and ad, lastIndex is 3. The placeholder
                // at 2 is replaced and the ad stays at 3.
                loungeList.removeAt(2)
                loungeList.add(2,newsList as List<NewsListItem>)
            } else {
                if(loungeList.size > 1) {
                    loungeList.add(2,newsList as List<NewsListItem>)
                }
            }
        }
        // The adapter is fully redrawn only here, so the rebuilt list from the video callback
        // shows up once news arrives.
        adapter.setItem(loungeList)
        adapter.notifyDataSetChanged()
    }
    /**
     * 라운지 뉴스리스트
     */
    private fun onSportsNewsLoaded(isSuccess: Boolean, newsListResponse: NewsListResponse?) {
        // Both parameters are ignored. changeNews reads the result from model.sportsNnewsList.
        changeNews()
    }

    private fun onWChannelVideoListLoaded(isSuccess: Boolean, videoListModel: WChannelVedioListModel?) {
        // If the request fails or the list is null, loungeList keeps its previous rows.
        if (isSuccess && videoListModel != null) {
            videoListModel.data?.videoList?.let { list ->
                loungeList.clear()
                loungeList.add(0,list)
                // Falls back to an empty list when ranks haven't loaded, so slot 1 is always
                // filled.
                loungeList.add(1,(model.rankList.value ?:  listOf<String>()))
                // The empty placeholder holds index 2 for news, so the ad is added at index 3.
                loungeList.add(2,listOf<NewsListItem>())
                getSportsNewsList()
                if(!isAdFree()) {
                    loungeList.add(3, PlacementInfo.classicWidgetProperties())
                }
            }
        }
    }







    private fun subscribe() {
        // The view model's loading state drives the swipe spinner directly.
        model.isLoading.observe(viewLifecycleOwner) { onLoadingChanged(it) }
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            binding.loungeSwipe.isRefreshing = true
        } else {
            binding.loungeSwipe.isRefreshing = false
        }
    }

    private fun onRefreshRequested() {
        // A pull during the minimum window only hides the spinner. No new request starts.
        if (isRefreshing) {
            binding.loungeSwipe.isRefreshing = false
            return
        }
        isRefreshing = true
        binding.loungeSwipe.isRefreshing = true
        refresh()
        // isRefreshing stays true for REFRESH_MIN_MILLIS, however fast the request finishes.
        Handler(Looper.getMainLooper()).postDelayed({ onRefreshFinished() }, Constants.Interval.REFRESH_MIN_MILLIS.toLong())
    }

    private fun onRefreshFinished() {
        // The view may be destroyed before the delayed callback runs
        if (!isAdded || _binding == null) return
        isRefreshing = false
        _binding?.loungeSwipe?.isRefreshing = false
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the view isn't held after it is destroyed. onRefreshFinished checks for null
        // because it may run after this.
        _binding = null
    }
}
