/*
 * Shows the ball payment history in a list that can be filtered by type from a dropdown popup.
 * onCreate sets up the binding, toolbar, popup and adapter, subscribes to
 * WalletHistoryViewModel.state, then asks for the FILTER_TYPE_TOTAL history. Picking a popup row
 * stores a one-letter code in type, fetches again and clears listData, and each Success result
 * refills listData for HistoryListAdapter. Empty and Error results show or hide the placeholder
 * view, and Error also shows a toast.
 */
package com.prinorio.ui.etc

import android.widget.Toast
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.WalletHistoryActivityBinding
import com.prinorio.domain.BallPaymentInformation
import com.prinorio.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletHistoryActivity : Hilt_WalletHistoryActivity(), View.OnClickListener {

  /**
   * One-letter filter codes passed to fetchBallHistory; popup row i maps to them in the order
   * declared here.
   */
  companion object {
    const val FILTER_TYPE_TOTAL = "a"
    const val FILTER_TYPE_USE = "u"
    const val FILTER_TYPE_REFUND = "r"
    const val FILTER_TYPE_CHARGE = "p"
    const val FILTER_TYPE_SAVE = "s"
  }

  private lateinit var listSort: PopupWindow
  private lateinit var adapter: HistoryListAdapter
  /**
   * HistoryListAdapter reads this list directly. Each Success result replaces its contents.
   */
  private var listData: MutableList<BallPaymentInformation> = ArrayList()
  /**
   * Lazy, so the layout is inflated and set as content on first access, which happens in onCreate
   * right after super.onCreate.
   */
  private val binding by lazy {
    DataBindingUtil.setContentView<WalletHistoryActivityBinding>(
      this,
      R.layout.wallet_history_activity
    )
  }
  private val viewModel by viewModels<WalletHistoryViewModel>()
  private var type = FILTER_TYPE_TOTAL

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Hands the activity's disposable container to the view model, so the subscriptions that
    // fetchBallHistory adds are held there.
    viewModel.disposables = disposables
    binding.lifecycleOwner = this@WalletHistoryActivity
    binding.btnSort.setOnClickListener(this)
    initToolbar()
    initListView()
    subscribe()
    // Runs after subscribe, so the observer is already registered for the first result.
    viewModel.fetchBallHistory(type)
  }

  override fun getStatusBarInsetTargetView(): View = binding.toolbar

  private fun createSort(): PopupWindow {
    listSort = PopupWindow(applicationContext)
    val listSortData = ArrayList<String>()
    listSortData.add("전체")
    listSortData.add("차감")
    listSortData.add("환불")
    listSortData.add("충전")
    // The fifth row exists only when the stored user key is non-empty, so index 4 and
    // FILTER_TYPE_SAVE can be chosen only then.
    if (!ScoreApp.preference.userKey.equals("", ignoreCase = true)) {
      listSortData.add("지급")
    }

    val sortAdapter = ArrayAdapter<String>(this, R.layout.sort_list_row, listSortData)
    val listView = ListView(applicationContext)
    listView.dividerHeight = 0
    listView.adapter = sortAdapter
    listView.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
      when (i) {
        0 -> type = FILTER_TYPE_TOTAL
        1 -> type = FILTER_TYPE_USE
        2 -> type = FILTER_TYPE_REFUND
        3 -> type = FILTER_TYPE_CHARGE
        4 -> type = FILTER_TYPE_SAVE
        else -> type = FILTER_TYPE_TOTAL
      }

      // The list is emptied after the new filter is requested so old rows are not kept. The posted
      // result is delivered only after this handler returns on the main thread, so old rows never
      // mix with new ones.
      binding.btnSort.text = listSortData[i]
      viewModel.fetchBallHistory(type)
      listSort.dismiss()
      listData.clear()
      adapter.notifyDataSetChanged()
    }

    // However the popup closes, the button arrow goes back to pointing down; onClick sets it to
    // point up.
    listSort.setOnDismissListener {
      binding.btnSort.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        R.drawable.btn_arrow_down,
        0
      )
    }

    listSort.isFocusable = true
    // The width is 70f converted by ScreenUtils.getDynamicPixels and truncated to Int, and the
    // height follows the list content.
    listSort.width = ScreenUtils.getDynamicPixels(applicationContext, 70f).toInt()
    listSort.height = ViewGroup.LayoutParams.WRAP_CONTENT
    listSort.contentView = listView
    return listSort
  }


  private fun initListView() {
    listSort = createSort()
    adapter = HistoryListAdapter(this)
    binding.listView.adapter = adapter
  }

  private fun initToolbar() {
    setSupportActionBar(binding.toolbar as Toolbar)
    supportActionBar?.apply {
      setTitle(R.string.wallet_history_title)
      setDisplayHomeAsUpEnabled(true)
    }
  }

  private fun subscribe() {
    viewModel.state.observe(this) { state ->
      when (state) {
        is UiState.Loading -> {
          showLoadingDialog(true)
        }

        is UiState.Success -> {
          // Replaces rather than appends, so the list shows only the rows for the latest request.
          listData.clear()
          listData.addAll(state.data)
          adapter.notifyDataSetChanged()
          binding.walletHistoryConstraintEmpty.visibility = View.GONE
          showLoadingDialog(false)
        }

        is UiState.Empty -> {
          // listData is not touched here; after a filter change, the popup handler has already
          // cleared it.
          binding.walletHistoryConstraintEmpty.visibility = View.VISIBLE
          showLoadingDialog(false)
        }

        is UiState.Error -> {
          // Error hides the placeholder and leaves listData as it was.
          Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
          binding.walletHistoryConstraintEmpty.visibility = View.GONE
          showLoadingDialog(false)
        }
        else -> {}
      }
    }
  }

  override fun onClick(v: View) {
    if (v.id == R.id.btn_sort) {
      listSort.showAsDropDown(v, -5, 0)
      binding.btnSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_arrow_up, 0)
    }
  }

  /**
   * Inner, so it reads the activity's listData, and it must be told of changes through
   * notifyDataSetChanged.
   */
  inner class HistoryListAdapter(context: Context) :
    BaseAdapter() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
      return listData.size
    }

    override fun getItem(position: Int): BallPaymentInformation {
      return listData[position]
    }

    override fun getItemId(position: Int): Long {
      return position.toLong()
    }

    override fun getView(
      position: Int,
      convertView: View?,
      parent: ViewGroup
    ): View {
      var viewHolder: ViewHolder?
      val carts = getItem(position)
      var carView = convertView
      // A new row is inflated and its six TextViews are looked up once, then kept in a ViewHolder
      // on the view's tag; recycled rows read that tag instead.
      if (convertView == null) {
        viewHolder = ViewHolder()
        carView = mInflater.inflate(R.layout.wallet_history_row, parent, false)
        viewHolder.num = carView.findViewById<View>(R.id.num) as TextView
        viewHolder.use =
          carView.findViewById<View>(R.id.use_gb) as TextView
        viewHolder.title =
          carView.findViewById<View>(R.id.title) as TextView
        viewHolder.point =
          carView.findViewById<View>(R.id.s_point) as TextView
        viewHolder.freePoint =
          carView.findViewById<View>(R.id.freePoint) as TextView
        viewHolder.date =
          carView.findViewById<View>(R.id.pdate) as TextView
        carView.tag = viewHolder
      } else {
        viewHolder = carView?.tag as ViewHolder
      }
      // Rows are numbered downward: with 10 items, position 0 shows 10 and position 9 shows 1.
      viewHolder.num?.text = count.minus(position).toString()
      viewHolder.use?.text = carts.useGb
      viewHolder.title?.text = carts.title
      viewHolder.point?.text = carts.sPoint
      viewHolder.freePoint?.text = carts.fBall
      // Each space in pdate becomes a line break, so a value containing a space shows over two or
      // more lines.
      viewHolder.date?.text = carts.pdate.replace(" ", "\n")
      return carView!!
    }

    inner class ViewHolder {
      var num: TextView? = null
      var use: TextView? = null
      var title: TextView? = null
      var point: TextView? = null
      var freePoint: TextView? = null
      var date: TextView? = null
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    finish()
    // Passing 0 for both animations closes the screen with no transition, as the Up handler below
    // also does.
    overridePendingTransition(0, 0)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
      overridePendingTransition(0, 0)
    }

    return super.onOptionsItemSelected(item)
  }
}
