/*
 * Shows a horizontal strip of 31 dates and, below it, the video list for the selected date,
 * fetched from the server and grouped by state. Every way of picking a date follows the same
 * sequence: the calendar dialog, the previous and next buttons, a tap on a date, and a
 * server-suggested date. Each first updates `items` and `beforePosition`, then calls
 * `requestVideoList` with the index into `items`. `requestVideoList` turns the response into
 * header, video and spacer rows for `contentAdapter`. A new request disposes the previous
 * subscription, and on a first failed load the server's `comming` date can re-center the strip
 * once.
 */
package com.prinorio.ui.videocontent

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.custom.adapter.DatePickerAdapter
import com.prinorio.custom.adapter.VideoContentAdapter
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.data.source.remote.CommonRemoteDataSourceImpl
import com.prinorio.databinding.ActivityVideoContentBinding
import com.prinorio.di.NetworkModule
import com.prinorio.firebase.FBUtil
import com.prinorio.model.DateInfo
import com.prinorio.model.live.LiveGroupHeaderItem
import com.prinorio.network.respone.VideoListResponse
import com.prinorio.util.ScreenUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class VideoContentActivity : BaseAdActivity(), View.OnClickListener {
    private val TAG = "VideoContentActivity"

    companion object {
        const val MIN_POSITION = 0
        /**
         * Index of the base date in the list built by `getDateList`, which runs offsets from -15
         * to +15. That gives 31 entries, indices 0 to 30, with the base date at 15.
         */
        const val DEFAULT_CENTER_POSITION = 15
        const val MAX_POSITION = 29
        const val TYPE_MARGIN = 0
    }

    private val binding: ActivityVideoContentBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_video_content,
        )
    }

    /**
     * Date strip model shared with `dateAdapter`. Positions passed to `changeDate`,
     * `requestVideoList` and `showCenterItemUI` index into this list.
     */
    private val items: ArrayList<DateInfo> = arrayListOf()
    /**
     * Index of the currently selected date in `items`. It is kept in step by `changeDate` and
     * `showDateList`.
     */
    private var beforePosition = 0

    private lateinit var dateAdapter: DatePickerAdapter

    private var contentItems: ArrayList<Any> = ArrayList()
    private lateinit var contentAdapter: VideoContentAdapter

    /**
     * Cleared on the first failed response that carries a `comming` date. This lets the jump to
     * the server's date happen only once.
     */
    private var isFirstCall = true

    /**
     * Subscription of the latest video request, kept so the next request can dispose it first.
     */
    private var videoListDisposable: Disposable? = null

    override fun getStatusBarInsetTargetView(): View {
        return binding.videoContentToolbar
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.calendar -> {
                showCalendar()
            }

            R.id.videoTopBtn -> {
                val layoutManager = binding.videoRecyclerView.layoutManager
                layoutManager?.let {
                    binding.videoRecyclerView.stopScroll()
                    layoutManager.scrollToPosition(0)
                }
            }

            // Needs a current position above 0 so that index -1 is never read.
            R.id.previousDate -> {
                if (beforePosition > 0) {
                    // `changeDate` updates `beforePosition` before the request, so the request and
                    // the scroll use the new index.
                    changeDate(beforePosition - 1)
                    requestVideoList(beforePosition)
                    val layoutManager = binding.dateRecyclerView.layoutManager as LinearLayoutManager
                    layoutManager.smoothScrollToPosition(
                        binding.dateRecyclerView,
                        null,
                        beforePosition
                    )
                }
            }

            R.id.nextDate -> {
                // At position 29 this still allows moving to 30, the last index of the 31-entry
                // strip.
                if (beforePosition <= 29) {
                    changeDate(beforePosition + 1)
                    requestVideoList(beforePosition)
                    val layoutManager = binding.dateRecyclerView.layoutManager as LinearLayoutManager
                    layoutManager.smoothScrollToPosition(
                        binding.dateRecyclerView,
                        null,
                        beforePosition
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.videoContentToolbar as Toolbar)

        binding.previousDate.setOnClickListener(this)
        binding.nextDate.setOnClickListener(this)
        binding.calendar.setOnClickListener(this)
        binding.videoTopBtn.setOnClickListener(this)

        // Epoch milliseconds from the intent. The current time is used when the extra is absent or
        // the intent is null.
        val gameDate = intent?.getLongExtra("game_date", System.currentTimeMillis())
            ?: System.currentTimeMillis()

        val date = Date(gameDate)

        // The date adapter must exist before `showDateList` calls `replaceAll` on it. `items` must
        // be filled before `requestVideoList` reads index 15.
        initToolbar()
        initDateRecycler()
        initVideoContentRecycler()
        showDateList(date)
        requestVideoList(DEFAULT_CENTER_POSITION)

        // Logs a page-view event for this screen.
        FBUtil.createPVEventData(applicationContext, "e승부예측_리스트")
    }

    private fun initToolbar() {
        val home = supportActionBar
        home?.let {
            home.setDisplayShowCustomEnabled(true)
            home.setDisplayHomeAsUpEnabled(true)
            home.setHomeAsUpIndicator(R.drawable.btn_ad_close)
            home.setTitle(R.string.video_content_title)
        }
    }

    /**
     * A tap on a date moves the selection, scrolls the tapped date toward the middle, then loads
     * that date's videos.
     */
    private fun initDateRecycler() {
        dateAdapter = DatePickerAdapter(object : DatePickerAdapter.OnDateClickListener {
            override fun onDateClick(position: Int) {
                changeDate(position)
                showCenterItemUI(position)
                requestVideoList(position)
            }
        })

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.dateRecyclerView.layoutManager = layoutManager
        binding.dateRecyclerView.adapter = dateAdapter
    }

    private fun initVideoContentRecycler() {
        contentAdapter = VideoContentAdapter()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        // `pageScrollListener` is a property initialized when the activity is constructed, so it
        // is ready here even though it is declared below.
        pageScrollListener.setPreLoading(20)
        binding.videoRecyclerView.addOnScrollListener(pageScrollListener)

        binding.videoRecyclerView.layoutManager = layoutManager
        binding.videoRecyclerView.adapter = contentAdapter
    }

    /**
     * `onNextPaging` does nothing, so scrolling never loads more rows. `onTop` shows the
     * jump-to-top button only when the list is scrolled away from the top.
     */
    private val pageScrollListener: PageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            //Do nothing
        }

        override fun onTop(isTop: Boolean) {
            if (isTop) {
                binding.videoTopBtn.visibility = View.GONE
            } else {
                binding.videoTopBtn.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Rebuilds the strip around `selectDate` with fresh `DateInfo` objects, marks the center as
     * selected and resets `beforePosition` to 15, so no old selection carries over.
     */
    private fun showDateList(selectDate: Date) {
        items.clear()
        items.addAll(getDateList(selectDate))
        items[DEFAULT_CENTER_POSITION].isSelect = true
        beforePosition = DEFAULT_CENTER_POSITION
        dateAdapter.replaceAll(items)

        showCenterItemUI(DEFAULT_CENTER_POSITION)
    }

    /**
     * Each item holds the date, its day of month as text, and a "yyyy-MM-dd" string that
     * `requestVideoList` sends as the query date.
     */
    private fun getDateList(date: Date): ArrayList<DateInfo> {
        val itemList: ArrayList<DateInfo> = arrayListOf()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val gc = GregorianCalendar()
        gc.time = date

        for (i in -15..15) {
            gc.add(Calendar.DAY_OF_YEAR, i)

            val itemDate = Date(gc.timeInMillis)
            val dayIndex = gc[Calendar.DATE].toString()
            val formatDate = format.format(itemDate)
            val item = DateInfo(itemDate, dayIndex, formatDate)

            itemList.add(item)
            gc.time = date
        }

        return itemList
    }

    private fun showCalendar() {
        // The dialog opens on the currently selected date. `Calendar.MONTH` is zero-based, as
        // `DatePickerDialog` expects.
        val selectDate = items[beforePosition].date
        val selectCalendar: Calendar = GregorianCalendar()
        selectCalendar.time = selectDate
        val date = DatePickerDialog(
            this,
            { view, year, month, dayOfMonth ->
                val calendar = GregorianCalendar()
                // Only year, month and day are set, so the time of day stays at the current time.
                // Only the "yyyy-MM-dd" form is sent to the server.
                calendar.set(year, month, dayOfMonth)
                showDateList(Date(calendar.timeInMillis))
                requestVideoList(DEFAULT_CENTER_POSITION)
            },
            selectCalendar.get(Calendar.YEAR),
            selectCalendar.get(Calendar.MONTH),
            selectCalendar.get(Calendar.DATE)
        )

        // The neutral button re-centers the strip on today and loads today's videos, without using
        // the picked date.
        date.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.today)) { dialog, which ->
            showDateList(Date(System.currentTimeMillis()))
            requestVideoList(DEFAULT_CENTER_POSITION)
        }
        date.show()
    }

    /**
     * `selectPosition` must be a valid index into `items`; callers pass either the new
     * `beforePosition` or 15 right after `showDateList`.
     */
    private fun requestVideoList(selectPosition: Int) {
        val date = items[selectPosition].formatDate

        NetworkModule.let {
            // A Retrofit instance and service are built on every call through `NetworkModule`.
            val videoListSingle =
                CommonRemoteDataSourceImpl(it.provideRestRetrofitService(it.provideRestRetrofit())).getVideoList(
                    date
                )
            // Disposing before subscribing stops an older response from overwriting the list for a
            // newly selected date.
            videoListDisposable?.dispose()
            val disposable = videoListSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ videoListResponse ->
                    if (videoListResponse.isSuccess) {
                        // Rows are built in the fixed state order a, i, d, e, c. Each non-empty
                        // group adds a `LiveGroupHeaderItem`, then its videos, then an `Int` 0
                        // row. For example, two "a" videos and one "c" video give six rows: header
                        // a, video, video, 0, header c, video, 0. Videos with any other state are
                        // dropped.
                        contentItems.clear()
                        videoListResponse.data?.list?.filter { it.state == "a" }?.let {
                            list ->
                            if (list.isNotEmpty()) {
                                contentItems.add(LiveGroupHeaderItem("a"))
                                contentItems.addAll(list)
                                contentItems.add(0)
                            }
                        }
                        videoListResponse.data?.list?.filter { it.state == "i" }?.let {
                            list ->
                            if (list.isNotEmpty()) {
                                contentItems.add(LiveGroupHeaderItem("i"))
                                contentItems.addAll(list)
                                contentItems.add(0)
                            }
                        }
                        videoListResponse.data?.list?.filter { it.state == "d" }?.let {
                            list ->
                            if (list.isNotEmpty()) {
                                contentItems.add(LiveGroupHeaderItem("d"))
                                contentItems.addAll(list)
                                contentItems.add(0)
                            }
                        }
                        videoListResponse.data?.list?.filter { it.state == "e" }?.let {
                            list ->
                            if (list.isNotEmpty()) {
                                contentItems.add(LiveGroupHeaderItem("e"))
                                contentItems.addAll(list)
                                contentItems.add(0)
                            }
                        }
                        videoListResponse.data?.list?.filter { it.state == "c" }?.let {
                            list ->
                            if (list.isNotEmpty()) {
                                contentItems.add(LiveGroupHeaderItem("c"))
                                contentItems.addAll(list)
                                contentItems.add(0)
                            }
                        }
                        contentAdapter.replaceAll(contentItems)

                        // The empty view appears when no video matched one of the five states,
                        // including when `data` or `list` is null.
                        if (contentItems.isEmpty()) {
                            binding.videoEmptyView.visibility = View.VISIBLE
                        } else {
                            binding.videoEmptyView.visibility = View.GONE
                        }
                    } else {
                        Log.d(TAG, "response fail code : ${videoListResponse.code} " +
                            "msg : ${videoListResponse.message}")
                        // The list is emptied when there is no `comming` date, or when the
                        // one-time jump has already been used.
                        if (videoListResponse.data?.comming == null || isFirstCall.not()) {
                            contentItems.clear()
                            contentAdapter.replaceAll(contentItems)
                            binding.videoEmptyView.visibility = View.VISIBLE
                        } else {
                            // Cleared before the retry, so a second failure falls into the branch
                            // above and the loop does not recur.
                            isFirstCall = false
                            videoListResponse.data?.comming?.let {
                                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                val date = try {
                                    // An unparsable or null parse result falls back to the current
                                    // date.
                                    sdf.parse(it) ?: Date()
                                } catch (e: ParseException) {
                                    Date()
                                }

                                // Re-centers the strip on the server's date and requests its
                                // videos, which lands at index 15.
                                showDateList(date)
                                requestVideoList(DEFAULT_CENTER_POSITION)
                            }
                        }
                    }
                }) { error ->
                    error.printStackTrace()
                    // Network or parse errors clear the list and show the empty view, like a
                    // failed response.
                    contentItems.clear()
                    contentAdapter.replaceAll(contentItems)
                    binding.videoEmptyView.visibility = View.VISIBLE
                }

            // Each request's subscription is held in disposables. A new request cancels the
            // previous one, so only the latest request fills the list.
            disposables.add(disposable)
            videoListDisposable = disposable
        }
    }

    private fun showCenterItemUI(position: Int) {
        //포지션이 가운데 오도록 설정
        val displayMetrics = ScreenUtils.getDisplayMetrics(this)
        // Centers the item: the offset is half of the screen width less 120 converted units, minus
        // 20 converted units. For example, a 1080-pixel width with conversions of 360 and 60 gives
        // (1080 - 360) / 2 - 60 = 300 pixels from the left edge.
        val screenWidth = displayMetrics.widthPixels - ScreenUtils.getDynamicPixels(120F).toInt()
        val offset = (screenWidth / 2 - ScreenUtils.getDynamicPixels(20F).toInt())
        val layoutManager = binding.dateRecyclerView.layoutManager as LinearLayoutManager

        layoutManager.scrollToPositionWithOffset(position, offset)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button, shown with a close icon, finishes the activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner follows the activity lifecycle: it resumes and pauses with the activity and
        // is destroyed before `super.onDestroy`.
        binding.adMobBanner.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onDestroy() {
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    /**
     * Clears the old selection and marks the new one, refreshing both rows through the adapter.
     * `newPosition` must be a valid index, and `beforePosition` is updated last so the old row can
     * still be found.
     */
    private fun changeDate(newPosition: Int) {
        items[beforePosition].isSelect = false
        dateAdapter.updateItem(items, beforePosition)

        items[newPosition].isSelect = true
        dateAdapter.updateItem(items, newPosition)

        beforePosition = newPosition
    }

}
