/*
 * Shows a horizontal strip of 31 consecutive days centred on one date and, below it, a vertical
 * list of videos for the selected day, grouped by state. The starting date comes from the fragment
 * argument or from the activity-shared contentsDate LiveData, and each source rebuilds the strip
 * through showDateList before calling requestVideoList. Day taps, the previous/next buttons and
 * the calendar dialog move the selection through changeDate or showDateList, and each of these
 * paths ends in a request. handleVideoListResponse turns the response into grouped rows. items and
 * beforePosition hold the strip and the selected index, and initDateRecycler must run before any
 * showDateList call because that is where dateAdapter is created.
 */
package com.prinorio.ui.main.freepick.vcontents

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.base.function.F1
import com.prinorio.custom.adapter.DatePickerAdapter
import com.prinorio.custom.adapter.VideoContentAdapter
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.databinding.FragmentVideoContentBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.DateInfo
import com.prinorio.model.live.LiveGroupHeaderItem
import com.prinorio.network.respone.VideoListResponse
import com.prinorio.ui.main.freepick.FreePickViewModel
import com.prinorio.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

@AndroidEntryPoint
class VideoContentsFragment : Hilt_VideoContentsFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so observers and callbacks must not touch views after the view is destroyed.
     */
    private var _binding: FragmentVideoContentBinding? = null
    private val binding get() = _binding!!
    private val viewModel: VideoContentViewModel by viewModels()
    private val freepoickViewModel: FreePickViewModel by activityViewModels()
    /**
     * Both fields are written only by initIntent and always describe the same instant.
     */
    private var dateMillis: Long = 0
    private lateinit var date: Date
    /**
     * Index into items of the selected day; showDateList and changeDate keep it pointing at the
     * one entry whose isSelect is true.
     */
    private var beforePosition: Int = 0
    private lateinit var dateAdapter: DatePickerAdapter
    private val items = arrayListOf<DateInfo>()
    private lateinit var contentAdapter: VideoContentAdapter
    /**
     * Mixed rows for the video adapter: LiveGroupHeaderItem headers, video objects, and the Int
     * TYPE_MARGIN used as a spacer row.
     */
    private val contentItems = arrayListOf<Any>()
    /**
     * Limits the retry on the response's comming date to once per fragment instance.
     */
    private var isFirstCall = true

    private fun initIntent() {
        // The argument must be yyyy-MM-dd. A missing argument makes the ?.let yield null, so the
        // elvis falls back to now, and an unparseable one falls back to now through the catch.
        dateMillis = try {
            arguments?.getString(ARGUMENT_DATE)?.let {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)?.time
            } ?: System.currentTimeMillis()
        } catch (e: ParseException) {
            e.printStackTrace()
            System.currentTimeMillis()
        }
        date = Date(dateMillis)
    }

    /**
     * One listener instance lives in this field, and initVideoContentRecycler configures and
     * attaches it; the top button is hidden while the list is at its top.
     */
    private val pageScrollListener = object : PageScrollListener() {
        override fun onTop(isTop: Boolean) {
            binding.videoTopBtn.isVisible = !isTop
        }

        override fun onNextPaging() {
        }
    }

    private fun initDateRecycler() {
        dateAdapter = DatePickerAdapter(listener = object : DatePickerAdapter.OnDateClickListener {
            // changeDate updates beforePosition first, so getSelectDate(beforePosition) reads the
            // tapped day.
            override fun onDateClick(position: Int) {
                changeDate(position)
                showCenterItemUI(position)
                requestVideoList(getSelectDate(beforePosition))
            }
        })
        binding.dateRecyclerView.apply {
            val manager = LinearLayoutManager(requireActivity())
            manager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = manager
            adapter = dateAdapter
        }
    }

    private fun initVideoContentRecycler() {
        contentAdapter = VideoContentAdapter()
        binding.videoRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            val pageScrollListener = pageScrollListener.apply {
                setPreLoading(20)
            }
            addOnScrollListener(pageScrollListener)
            adapter = contentAdapter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.disposables = disposables
        binding.apply {
            previousDate.setOnClickListener(this@VideoContentsFragment)
            nextDate.setOnClickListener(this@VideoContentsFragment)
            calendar.setOnClickListener(this@VideoContentsFragment)
            videoTopBtn.setOnClickListener(this@VideoContentsFragment)
        }
        // Order matters: initIntent sets date, initDateRecycler creates dateAdapter, and
        // showDateList fills items before getSelectDate(DEFAULT_CENTER_POSITION) indexes into it.
        initIntent()
        initDateRecycler()
        initVideoContentRecycler()
        showDateList(date)
        requestVideoList(getSelectDate(DEFAULT_CENTER_POSITION))
        subscribe()
        FBUtil.createPVEventData(requireActivity(), "프리픽_e승부예측")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun subscribe() {
        freepoickViewModel.contentsDate.observe(viewLifecycleOwner) {
            // In this branch formatDate is taken from the current date before initIntent resets it
            // from the argument. The request therefore carries the previous date with a time part,
            // while the strip is rebuilt around the argument date.
            if (it.isNullOrEmpty()) {
                try {
                    // 이전 날짜를 시간까지 포함한 형식으로 요청
                    val formatDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)
                    initIntent()
                    showDateList(date)
                    requestVideoList(formatDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    System.currentTimeMillis()
                }
            } else {
                try {
                    // Here the strip is centred on the parsed value, and the raw string is sent as
                    // received; initIntent only resets date and dateMillis.
                    val selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)
                    initIntent()
                    showDateList(selectedDate!!)
                    requestVideoList(it)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    System.currentTimeMillis()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.previousDate -> {
                // Stops at index 0, the first day of the strip.
                if (beforePosition > MIN_POSITION) {
                    changeDate(beforePosition - 1)
                    requestVideoList(getSelectDate(beforePosition))
                    // Only brings the day into view, whereas a tap recentres it through
                    // showCenterItemUI.
                    val scroller = binding.dateRecyclerView.layoutManager as LinearLayoutManager
                    scroller.smoothScrollToPosition(binding.dateRecyclerView, null, beforePosition)
                }
            }

            R.id.nextDate -> {
                // With beforePosition at most 29, the move can reach 30, the last index of the
                // 31-item strip.
                if (beforePosition <= MAX_POSITION) {
                    changeDate(beforePosition + 1)
                    requestVideoList(getSelectDate(beforePosition))
                    val scroller = binding.dateRecyclerView.layoutManager as LinearLayoutManager
                    scroller.smoothScrollToPosition(binding.dateRecyclerView, null, beforePosition)
                }
            }

            R.id.calendar -> {
                showCalendar()
            }

            R.id.videoTopBtn -> {
                val layoutManager = binding.videoRecyclerView.layoutManager
                if (layoutManager != null) {
                    // Stopping first keeps a running fling from carrying on after the jump to row
                    // 0.
                    binding.videoRecyclerView.stopScroll()
                    layoutManager.scrollToPosition(0)
                }
            }
        }
    }

    private fun handleVideoListResponse(it: VideoListResponse) {
        // Rows are built in the fixed state order a, i, d, e, c. Each non-empty group adds a
        // header, its videos in response order and a TYPE_MARGIN spacer; states [d, a, a] give
        // header a, two videos, 0, header d, one video, 0. Videos with any other state are not
        // shown.
        if (it.isSuccess()) {
            contentItems.clear()
            it.data?.list?.filter { video -> video.state == "a" }?.takeIf { videos -> videos.isNotEmpty() }?.let { videos ->
                contentItems.add(LiveGroupHeaderItem("a"))
                contentItems.addAll(videos)
                contentItems.add(TYPE_MARGIN)
            }
            it.data?.list?.filter { video -> video.state == "i" }?.takeIf { videos -> videos.isNotEmpty() }?.let { videos ->
                contentItems.add(LiveGroupHeaderItem("i"))
                contentItems.addAll(videos)
                contentItems.add(TYPE_MARGIN)
            }
            it.data?.list?.filter { video -> video.state == "d" }?.takeIf { videos -> videos.isNotEmpty() }?.let { videos ->
                contentItems.add(LiveGroupHeaderItem("d"))
                contentItems.addAll(videos)
                contentItems.add(TYPE_MARGIN)
            }
            it.data?.list?.filter { video -> video.state == "e" }?.takeIf { videos -> videos.isNotEmpty() }?.let { videos ->
                contentItems.add(LiveGroupHeaderItem("e"))
                contentItems.addAll(videos)
                contentItems.add(TYPE_MARGIN)
            }
            it.data?.list?.filter { video -> video.state == "c" }?.takeIf { videos -> videos.isNotEmpty() }?.let { videos ->
                contentItems.add(LiveGroupHeaderItem("c"))
                contentItems.addAll(videos)
                contentItems.add(TYPE_MARGIN)
            }
            contentAdapter.replaceAll(contentItems)
            // Also empty when data or list is null, or no video has one of the five states.
            if (contentItems.isEmpty()) {
                binding.videoEmptyView.isVisible = true
            } else {
                binding.videoEmptyView.isVisible = false
            }
        } else {
            val code = it.code
            val message = it.message
            Log.d(TAG, "response fail code : $code msg : $message")
            // data에 comming date가 있는 경우 해당 날짜를 리스트의 중앙으로 데이터 다시 요청
            if (it.data?.comming != null && isFirstCall) {
                isFirstCall = false
                val selectedDate = it.data?.comming
                selectedDate?.let {
                    val selectedDateInfo = try {
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(selectedDate) ?: Date()
                    } catch (e: ParseException) {
                        Date()
                    }
                    showDateList(selectedDateInfo)
                    requestVideoList(getSelectDate(DEFAULT_CENTER_POSITION))
                }
            } else {
                // Any other failure clears the rows and shows the empty view.
                contentItems.clear()
                contentAdapter.replaceAll(contentItems)
                binding.videoEmptyView.isVisible = true
            }
        }
    }

    private fun requestVideoList(formatDate: String) {
        // The view model's callback hands the response straight to handleVideoListResponse.
        viewModel.requestVideoList(formatDate, object : F1<VideoListResponse> {
            override fun invoke(object1: VideoListResponse) = handleVideoListResponse(object1)
        })
    }

    private fun getSelectDate(selectPosition: Int): String {
        // selectPosition must be 0..30 and items must already have been filled by showDateList.
        return items[selectPosition].formatDate
    }

    private fun showCenterItemUI(position: Int) {
        // The offset is (screen width − getDynamicPixels(120f)) / 2 − getDynamicPixels(20f),
        // measured from the start of the strip. A width of 1080 with those calls returning 360 and
        // 60 gives 720 / 2 − 60 = 300.
        val screenCenterPixels = (ScreenUtils.getDisplayMetrics(requireActivity()).widthPixels - ScreenUtils.getDynamicPixels(120f).toInt())
        val dateItemPadding = ScreenUtils.getDynamicPixels(20f).toInt()
        val activeDateOffset = (screenCenterPixels / 2) - dateItemPadding
        (binding.dateRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, activeDateOffset)
    }

    private fun getDateList(date: Date): ArrayList<DateInfo> {
        val list = arrayListOf<DateInfo>()
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The calendar is reset to the base date after every add, so each i offsets from the base
        // rather than adding up. i = -15..15 gives 31 entries with the base date at index 15.
        // Adding DAY_OF_YEAR rolls across month and year ends.
        val calendar = GregorianCalendar().apply { setTime(date) }
        for (i in -DEFAULT_CENTER_POSITION..DEFAULT_CENTER_POSITION) {
            calendar.add(Calendar.DAY_OF_YEAR, i)
            val tmp = Date(calendar.timeInMillis)
            val day: String = calendar.get(Calendar.DAY_OF_MONTH).toString()
            // day is the day-of-month label, and formatDate (yyyy-MM-dd, Locale.US) is the string
            // sent as the request date.
            list.add(DateInfo(tmp, day, formatter.format(tmp)))
            calendar.setTime(date)
        }
        return list
    }

    private fun showDateList(date: Date) {
        items.clear()
        items.addAll(getDateList(date))
        // Every rebuild resets the selection to the centre day, whatever was selected before.
        items[DEFAULT_CENTER_POSITION].isSelect = true
        beforePosition = DEFAULT_CENTER_POSITION
        dateAdapter.replaceAll(items)
        showCenterItemUI(DEFAULT_CENTER_POSITION)
    }

    private fun changeDate(position: Int) {
        // The old flag is cleared before the new one is set, so when position equals
        // beforePosition the day still ends selected.
        items[beforePosition].isSelect = false
        dateAdapter.updateItem(items, beforePosition)
        items[position].isSelect = true
        dateAdapter.updateItem(items, position)
        beforePosition = position
    }

    private fun showCalendar() {
        // The dialog opens on the selected day. Calendar and DatePicker both count months from 0,
        // so month passes through unchanged.
        val date = items[beforePosition].date
        val cal: Calendar = GregorianCalendar().apply { time = date }
        val dialog = DatePickerDialog(requireActivity(),
            { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                val selected: Calendar = GregorianCalendar().apply { set(year, month, dayOfMonth) }
                showDateList(Date(selected.timeInMillis))
                requestVideoList(getSelectDate(DEFAULT_CENTER_POSITION))
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH))
        // The neutral button recentres the strip on today and requests it.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.today)) { _: DialogInterface?, _: Int ->
            showDateList(Date(System.currentTimeMillis()))
            requestVideoList(getSelectDate(DEFAULT_CENTER_POSITION))
        }
        dialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button closes the whole activity, not just this fragment.
            android.R.id.home -> {
                requireActivity().finish()
                true
            }

            else -> false
        }
    }

    companion object {
        /**
         * The index of the centre day, and also the number of days shown on each side of it.
         */
        const val DEFAULT_CENTER_POSITION = 15
        private const val ARGUMENT_DATE = "date"
        const val MIN_POSITION = 0
        const val MAX_POSITION = 29
        private val TAG = javaClass.simpleName
        const val TYPE_MARGIN = 0
        /**
         * date should be yyyy-MM-dd; null or an unparseable value makes initIntent use the current
         * time.
         */
        fun newInstance(date: String?): VideoContentsFragment {
            return VideoContentsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_DATE, date)
                }
            }
        }
    }
}
