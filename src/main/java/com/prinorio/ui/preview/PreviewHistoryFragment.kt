/*
 * Shows the user's purchased previews for a chosen year and month, and opens the one they tap. Two
 * arguments, "is_all" and "isSiteInfo", decide whether the year and month sort buttons appear and
 * which kind of content is listed and opened. On start, the current year and month are set, the
 * adapter is attached and the list is loaded through PaymentRepository. Picking a year or month
 * clears the list and loads it again. A tapped item is first checked as purchased, then opened in
 * a detail activity through a Retrofit call whose request URL is handed to that activity.
 */
package com.prinorio.ui.preview

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.base.ScoreApp
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.gallery.ScreenUtils
import com.prinorio.network.APIClient
import com.prinorio.network.RetrofitService
import com.prinorio.network.repository.PaymentRepository
import com.prinorio.network.respone.payment.PaymentResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.text.Charsets

import kotlinx.android.synthetic.main.preview_history_fragment.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PreviewHistoryFragment : BaseFragment() {
    private val TAG = this::class.java.simpleName

    /**
     * Both are set from the tapped item in OnListItemClick and read by buyCheckPreview and the two
     * detail requests, so they must be set before those calls run.
     */
    private var section = ""
    private var seq = ""

    lateinit var adapter: PreviewHistoryAdapter
    /**
     * When false, setCalendar hides both sort buttons, so the list stays on the current year and
     * month.
     */
    private var isAll = false
    private var isSiteInfo = false       //  사이트 정보 가져오는 경우 true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.preview_history_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This must run first, because setCalendar reads isAll and setRecylerView reads
        // isSiteInfo.
        checkArguments(arguments)
        setCalendar()
        setRecylerView()
    }

    /**
     * These are the filter sent with every list request. setCalendar fills them as four and two
     * digit strings, and the pop-ups overwrite them.
     */
    var year: String = ""
    var month: String = ""

    private fun setCalendar() {
        val cal = Calendar.getInstance()
        year = SimpleDateFormat("yyyy", Locale.US).format(cal.time)
        // Locale.US keeps the digits Western, so the values can go straight into the request.
        month = SimpleDateFormat("MM", Locale.US).format(cal.time)

        if (isAll) {
            btnSortMonth.setOnSingleClickListener { monthPopUp() }
            btnSortYear.setOnSingleClickListener { yearPopUp() }

            btnSortYear.text = "${year}년"
            btnSortMonth.text = "${month}월"
        } else {
            btnSortYear.visibility = View.GONE
            btnSortMonth.visibility = View.GONE
        }
    }

    private fun checkArguments(args: Bundle?) {
        // Without arguments both flags stay false, giving the plain list with no sort buttons.
        if (args == null) return

        isAll = args.getBoolean("is_all")
        isSiteInfo = args.getBoolean("isSiteInfo")
    }

    private fun yearPopUp() {
        val popupWindow = PopupWindow(activity)
        val calendar = Calendar.getInstance()
        val date = Date(System.currentTimeMillis())
        calendar.time = date

        var year = calendar.get(Calendar.YEAR)
        val sortMonth = ArrayList<String>()
        // This builds one entry per year from the current year back to 2015. It is then reversed,
        // so position 0 is 2015 and the list ends at the current year.
        while (year >= 2015) {
            sortMonth.add("${year}년")
            year--
        }

        sortMonth.reverse()
        val lvMonth = ListView(activity)

        lvMonth.run {
            adapter = ArrayAdapter(requireActivity(), R.layout.sort_list_row, sortMonth)
            // Inside run, a bare adapter means the ListView's own adapter, so the fragment's list
            // adapter and year need the qualified this@PreviewHistoryFragment.
            onItemClickListener = android.widget.AdapterView.OnItemClickListener { _, _, pos, _ ->
                this@PreviewHistoryFragment.year = (2015 + pos).toString()
                btnSortYear.text = "${this@PreviewHistoryFragment.year}년"
                // The old rows are cleared before the new request, so rows from another period
                // never stay on screen while it loads.
                this@PreviewHistoryFragment.adapter.removeAll()
                getMyPreview()
                popupWindow.dismiss()
            }
        }

        popupWindow.isFocusable = true
        popupWindow.width = ScreenUtils.getDynamicPixels(activity, 150f).toInt()
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = lvMonth
        popupWindow.showAsDropDown(btnSortYear, -5, 0)
    }

    private fun monthPopUp() {
        val popupWindow = PopupWindow(activity)
        val sortMonth = ArrayList<String>()

        for (i in 1..12) {
            sortMonth.add("${i}월")
        }

        val lvMonth = ListView(activity)

        lvMonth.run {
            adapter = ArrayAdapter(requireActivity(), R.layout.sort_list_row, sortMonth)
            onItemClickListener = android.widget.AdapterView.OnItemClickListener { _, _, pos, _ ->
                this@PreviewHistoryFragment.month = (pos + 1).toString()
                btnSortMonth.text = "${this@PreviewHistoryFragment.month}월"
                this@PreviewHistoryFragment.adapter.removeAll()
                getMyPreview()
                popupWindow.dismiss()
            }
        }

        popupWindow.isFocusable = true
        popupWindow.width = ScreenUtils.getDynamicPixels(activity, 150f).toInt()
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = lvMonth
        popupWindow.showAsDropDown(btnSortMonth, -5, 0)
    }

    /**
     * This is called from PreviewHistoryAdapter when a row is tapped. It saves the row's article
     * number and section for the purchase check that follows.
     */
    fun OnListItemClick(history: PaymentResponse.PreviewInfo) {
        seq = history.article_no
        section = history.section
        buyCheckPreview()
    }

    private fun setRecylerView() {
        adapter = PreviewHistoryAdapter(this)
        adapter.setSiteInfo(isSiteInfo)

        // getMyPreview runs only after the adapter is set, because its success branch writes to
        // it.
        historyRecyclerView.adapter = adapter
        getMyPreview()
    }

    fun getMyPreview() {
        val disposable = PaymentRepository()
            .getPreviewPaymentList(year, month, isSiteInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->

                resp.data?.let {
                    // Any non-empty list replaces the rows. An empty one shows the empty message
                    // instead. When data is null, nothing changes, including the loading
                    // indicator.
                    if ((it.list?.size ?: throw NullPointerException()) > 0) {
                        adapter.replaceAll(it.list)
                        historyRecyclerView.visibility = View.VISIBLE
                        tvEmptyMsg.visibility = View.GONE
                    } else {
                        tvEmptyMsg.visibility = View.VISIBLE
                        historyRecyclerView.visibility = View.GONE
                    }

                    adapter.notifyDataSetChanged()
                    indicator.visibility = View.GONE
                }

            }, {
                tvEmptyMsg.visibility = View.VISIBLE
                indicator.visibility = View.GONE
            })
        // Adding the subscription to disposables ties it to the base fragment's disposables.
        disposables.add(disposable)
    }

    private fun buyCheckPreview() {
        val disposable = PaymentRepository()
            .checkPayment(seq, section)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    if (t.isSuccess) {
                        // A preview opens only when the server reports success, the item is paid
                        // for and a read key comes back. A paid item with no read key does
                        // nothing.
                        if (true == t.data?.isPayment) {
                            val readKey = t.data.read_key
                            readKey?.let {
                                // The same check leads to two endpoints: site info when the
                                // fragment was opened for site info, the preview detail otherwise.
                                if (isSiteInfo) {
                                    startSiteInfo(readKey)
                                } else {
                                    requestPreviewDetail(it)
                                }
                            }
                        } else {
                            Toast.makeText(activity, "구매한 프리뷰가 아닙니다.", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
                    }
                },
                { t -> t.printStackTrace() })

        disposables.add(disposable)
    }

    /** 사이트 정보 가져오기 api */
    private fun startSiteInfo(readKey: String) {
        val mapParam = HashMap<String, String>().apply {
            val ARTICLE_NO = seq
            // The user key and secret come from stored preferences on each call, so they reflect
            // the current login.
            val USER_KEY = ScoreApp.getPreference().loginTypeUserKey
            val USER_SECRET = ScoreApp.getPreference().userSecret
            if (!TextUtils.isEmpty(readKey)) {
                // This takes the last character of the article number, so "12345" gives "5". It is
                // one of the inputs to the password key.
                val temp = ARTICLE_NO.substring(ARTICLE_NO.length - 1, ARTICLE_NO.length)
                // The MD5 result is turned into a string as UTF-8 bytes and sent as pwd_key
                // together with read_key. For an empty read key, neither is sent.
                val PWD_KEY = CommonUtils.getMD5(CommonUtils.getPwdKey(readKey, USER_SECRET, temp)).toString(Charsets.UTF_8)

                put("read_key", readKey)
                put("pwd_key", PWD_KEY)
            }
            put("user_key", USER_KEY)
            put("user_secret", USER_SECRET)
            put("section", "siteinfo")
            put("lang", "kr")
            put("os", "a")
            put("version", "6.3.38")
        }

        val retrofitService = APIClient.getRestHttpsClientScalars().create(RetrofitService::class.java)
        retrofitService.getSiteInfoDetail(seq, mapParam)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    try {
                        // The callback can arrive after the fragment has left its activity. In
                        // that case it logs and returns before starting the detail screen.
                        if (activity == null) {
                            Log.e(TAG, "getActivity() is null")
                            return
                        }

                        if (response.isSuccessful) {
                            // The response body is not read. The URL of the request that was sent
                            // is what the detail activity receives.
                            ActivityUtil.startSiteInfoDetailActivity(activity ?: throw NullPointerException(), call.request().url().toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    Log.e(TAG, "onFailure : " + t.message)
                }
            })
    }

    private fun requestPreviewDetail(readKey: String) {
        // These parameters differ from startSiteInfo: the article number and the row's own section
        // are sent, and os_type replaces the fixed section, language, os and version keys.
        val mapParam = HashMap<String, String>().apply {
            val ARTICLE_NO = seq
            val USER_KEY = ScoreApp.getPreference().loginTypeUserKey
            val USER_SECRET = ScoreApp.getPreference().userSecret

            if (!TextUtils.isEmpty(readKey)) {
                val temp = ARTICLE_NO.substring(ARTICLE_NO.length - 1, ARTICLE_NO.length)
                val PWD_KEY = CommonUtils.getMD5(CommonUtils.getPwdKey(readKey, USER_SECRET, temp)).toString(Charsets.UTF_8)

                put("read_key", readKey)
                put("pwd_key", PWD_KEY)
            }

            put("user_key", USER_KEY)
            put("user_secret", USER_SECRET)
            put("article_no", ARTICLE_NO)
            put("section", section)
            put("os_type", "a")
        }

        // This call uses a different client from startSiteInfo's getRestHttpsClientScalars.
        val retrofitService = APIClient.getCommentClientSTR().create(RetrofitService::class.java)
        retrofitService.getPreviewDetail(mapParam)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    try {
                        if (response.isSuccessful) {
                            // As with site info, only the request URL is forwarded. The other two
                            // arguments are passed as null.
                            ActivityUtil.startPreviewDetailActivity(activity ?: throw NullPointerException(), null, call.request().url().toString(), null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    Log.e(TAG, "onFailure : " + t.message)
                }
            })
    }

    companion object {
        /**
         * The bundle should hold the boolean keys "is_all" and "isSiteInfo", the ones
         * checkArguments reads.
         */
        fun newInstance(args: Bundle?): Fragment {
            val fragment = PreviewHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
