/*
 * Loads a list of PreviewInfo entries from getPreviewPaymentList for a chosen year and month and
 * opens a preview detail screen when an entry is tapped. onViewCreated reads the arguments, fills
 * year and month from the current date, builds the adapter, starts observing the view model and
 * makes the first request. The year and month popups change those fields, clear the adapter and
 * request again. Tapping an entry asks the view model to check payment, and its Success state
 * launches the detail activity through previewDetailActivityResult. The companion's private
 * functions take the fragment as a parameter and carry out every callback.
 */
package com.prinorio.ui.preview.history

import android.widget.Toast
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.custom.adapter.PreviewHistoryAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.PaymentRemoteDataSourceImpl
import com.prinorio.databinding.PreviewHistoryFragmentBinding
import com.prinorio.di.NetworkModule
import com.prinorio.extension.getActivity
import com.prinorio.extension.toResString
import com.prinorio.model.PaidContent
import com.prinorio.model.PreviewDetailModel
import com.prinorio.network.respone.payment.PaymentResponse
import com.prinorio.network.respone.payment.PreviewInfo
import com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheet
import com.prinorio.util.ActivityUtil
import com.prinorio.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class PreviewHistoryFragment : Hilt_PreviewHistoryFragment() {

    private lateinit var binding : PreviewHistoryFragmentBinding
    private lateinit var adapter : PreviewHistoryAdapter

    private val viewModel : PreviewHistoryFragmentViewModel by viewModels()

    /**
     * isAll decides whether the year and month buttons are shown. isSiteInfo goes to the adapter
     * and the request, and picks the screen title. Both stay false when no arguments are given.
     */
    private var isAll : Boolean = false
    private var isSiteInfo : Boolean = false

    private val TAG = "PreviewHistoryFragment"

    /**
     * These are the query values sent with every request. setCalendar fills them before the first
     * request, and the popups replace them later.
     */
    private var year : String = ""
    private var month : String = ""

    /**
     * Holds the latest request so requestMyPreview can cancel it before starting another. The same
     * Disposable is also added to disposables.
     */
    private var previewDisposable : Disposable? = null

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment starts. Only RESULT_OK with a "paid_content" bundle holding a PaidContent under
     * the same key opens the rating sheet. Any other result is ignored.
     */
    private val previewDetailActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    { result ->
        if(result?.resultCode == Activity.RESULT_OK){
            result?.data?.getBundleExtra("paid_content")?.apply {
                (getSerializable("paid_content") as? PaidContent)?.let { paidContent ->
                    AnalystRatingBottomSheet(paidContent).show(parentFragmentManager, TAG)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PreviewHistoryFragmentBinding.inflate(LayoutInflater.from(container?.context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the view model the fragment's disposables, so the view model's subscriptions go
        // into the same container.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner

        // checkArguments has to run first because the later steps read isAll and isSiteInfo.
        // setCalendar has to run before requestMyPreview so year and month are not empty strings.
        checkArguments(arguments)
        setCalendar()
        setRecyclerView()
        subscribe()
        requestMyPreview()
    }

    private fun checkArguments(arguments: Bundle?) {
        // With null arguments both flags keep their false defaults.
        arguments ?: return
        isAll = arguments.getBoolean("is_all")
        isSiteInfo = arguments.getBoolean("isSiteInfo")
    }

    private fun setCalendar() {
        // Locale.US keeps the digits ASCII. "MM" pads with a zero, so March gives "03".
        val year = SimpleDateFormat("yyyy", Locale.US)
        val month = SimpleDateFormat("MM", Locale.US)
        val calendar = Calendar.getInstance()

        this.year = year.format(calendar.time)
        this.month = month.format(calendar.time)

        // The sort buttons work only in isAll mode. Otherwise they are hidden, and the query stays
        // on the current year and month.
        if (isAll) {
            binding.btnSortMonth.setOnSingleClickListener { onMonthButtonClick(this, it) }
            binding.btnSortYear.setOnSingleClickListener { onYearButtonClick(this, it) }
            binding.btnSortYear.text = "${this.year}년"
            binding.btnSortMonth.text = "${this.month}월"
        } else {
            binding.btnSortYear.visibility = View.GONE
            binding.btnSortMonth.visibility = View.GONE
        }
    }

    private fun setRecyclerView() {
        adapter = PreviewHistoryAdapter { history -> onHistoryItemClick(this, history) }
        adapter.setSiteInfo(isSiteInfo)
        binding.historyRecyclerView.adapter = adapter
    }

    private fun subscribe() {
        // Uses viewLifecycleOwner so updates stop when the view is destroyed and start again with
        // a new view.
        viewModel.previewDetailLive.observe(viewLifecycleOwner) { uiState -> onUiStateChanged(this, uiState) }
    }

    private fun requestMyPreview() {
        // Cancels the previous request so an older response can't arrive after a newer pick and
        // overwrite its rows.
        previewDisposable?.dispose()
        // The work runs on the io scheduler. Results come back on the main thread because the
        // handlers change views.
        val disposable = PaymentRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit())).getPreviewPaymentList(year, month, isSiteInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> onPaymentLoaded(this, response) },
                { throwable -> onPaymentError(this, throwable) }
            )
        disposables.add(disposable)
        previewDisposable = disposable
    }

    private fun monthPopUp() {
        val popupWindow = PopupWindow(activity)

        var dataList = ArrayList<String>()

        // Builds the labels for months 1 to 12, so row position p stands for month p + 1.
        var i = 1
        while(i < 13) {
            dataList.add(i.toString()+"월")
            i++
        }

        val listView = ListView(activity)
        val listAdapter = ArrayAdapter<String>(requireActivity(), R.layout.sort_list_row, dataList)
        listView.adapter = listAdapter


        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id ->

                month = (position + 1).toString()
                binding.btnSortMonth.text = "$month"+"월"

                // Clears the rows of the previous month before the new request.
                adapter.removeAll()

                requestMyPreview()

                popupWindow.dismiss()
            }

        popupWindow.isFocusable = true
        popupWindow.width = ScreenUtils.getDynamicPixels(activity, 150f).toInt()
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = listView

        // Anchors the list below the button, shifted 5 px to the left.
        popupWindow.showAsDropDown(binding.btnSortMonth, -5, 0)
    }

    private fun yearPopUp() {
        val popupWindow = PopupWindow(activity)

        val curYearCal=Calendar.getInstance()

        curYearCal.time = Date(System.currentTimeMillis())

        // Counts down from the current year to 2015, then reverses the list so it is ascending. In
        // 2024 the rows are 2015 through 2024, with 2015 at position 0.
        var year = curYearCal.get(Calendar.YEAR)

        var dataList = ArrayList<String>()

        // Years from 2015 up to the current one
        while(2014 < year) {
            dataList.add(year.toString()+"년")
            year--
        }

        dataList.reverse()

        val listView = ListView(activity)
        val adapter = ArrayAdapter<String>(requireActivity(), R.layout.sort_list_row, dataList)
        listView.adapter = adapter


        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id ->
                this@PreviewHistoryFragment.year = (position+2015).toString()

                binding.btnSortYear.text = "${this@PreviewHistoryFragment.year}"+"년"

                // this.adapter here is the fragment's PreviewHistoryAdapter, not the local
                // ArrayAdapter named adapter.
                this.adapter.removeAll()

                requestMyPreview()

                popupWindow.dismiss()
            }

        popupWindow.isFocusable = true
        popupWindow.width = ScreenUtils.getDynamicPixels(activity, 150f).toInt()
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = listView

        popupWindow.showAsDropDown(binding.btnSortYear, -5, 0)
    }

    companion object {

        /**
         * The bundle becomes the arguments that checkArguments reads in onViewCreated.
         */
        fun newInstance(bundle: Bundle?): Fragment {
            return PreviewHistoryFragment().apply {
                arguments = bundle
            }
        }

        private fun onHistoryItemClick(previewHistoryFragment: PreviewHistoryFragment, model : PreviewInfo) {
            // The outcome comes back through previewDetailLive and is handled in onUiStateChanged.
            previewHistoryFragment.viewModel.checkPayment(model.article_no , model.section)
        }

        private fun onUiStateChanged(previewHistoryFragment: PreviewHistoryFragment, uiState : UiState<*>) {
            when (uiState) {
                is UiState.Success -> {
                    // The title passed to the detail screen depends on isSiteInfo.
                    var screenType =  if (previewHistoryFragment.isSiteInfo) toResString(R.string.btn_siteinfo_history)
                                       else toResString(R.string.btn_preview_history)

                    (uiState.data as PreviewDetailModel).let {
                        // Passes the launcher, so the detail activity's result goes to
                        // previewDetailActivityResult.
                        ActivityUtil.startPreviewDetailActivity(previewHistoryFragment.binding.root.context.getActivity(),
                                                                           it.previewUrl,
                                                                           it.paidContent,
                                                                           screenType,
                                                                           it.isFirstCharge,
                                                                           previewHistoryFragment.previewDetailActivityResult)
                    }
                }

                is UiState.Error -> {
                    // Error shows the message as a toast. The other states do nothing here.
                    Toast.makeText(previewHistoryFragment.binding.root.context, uiState.msg, Toast.LENGTH_SHORT).show()
                }

                else -> {}
            }
        }

        private fun onPaymentLoaded(previewHistoryFragment: PreviewHistoryFragment, response : PaymentResponse) {
            response.data?.let {
                // A non-empty list replaces the adapter's rows and shows the list. An empty list
                // shows the empty message instead. If response.data is null, no view changes and
                // the indicator stays visible.
                if (it?.list?.size!! > 0) {
                    previewHistoryFragment.adapter.replaceAll(it.list)
                    previewHistoryFragment.binding.historyRecyclerView.visibility= View.VISIBLE
                    previewHistoryFragment.binding.tvEmptyMsg.visibility= View.GONE
                } else {
                    previewHistoryFragment.binding.tvEmptyMsg.visibility= View.VISIBLE
                    previewHistoryFragment.binding.historyRecyclerView.visibility= View.GONE
                }

                // Runs after both branches so the list redraws.
                previewHistoryFragment.adapter?.notifyDataSetChanged()

                previewHistoryFragment.binding.indicator.visibility= View.GONE
            }
        }

        private fun onPaymentError(previewHistoryFragment: PreviewHistoryFragment, throwable : Throwable) {
            // On failure only the empty message is shown, and the list keeps its current
            // visibility.
            previewHistoryFragment.binding.tvEmptyMsg.visibility= View.VISIBLE

            previewHistoryFragment.binding.indicator.visibility= View.GONE
        }

        /**
         * Both sort buttons only open their popups. The popup's item click then does the refetch.
         */
        private fun onYearButtonClick(previewHistoryFragment: PreviewHistoryFragment, v : View) {
            previewHistoryFragment.yearPopUp()
        }

        private fun onMonthButtonClick(previewHistoryFragment: PreviewHistoryFragment, v : View) {
            previewHistoryFragment.monthPopUp()
        }
    }
}
