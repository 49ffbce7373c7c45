/*
 * Loads the notice list from the server and shows each notice as a plain text row of subject and
 * date. onCreate puts the list widget in its LOADING state, wires the retry action and sends the
 * first request. requestNotices then either installs a fresh NoticeAdapter or switches the widget
 * to ERROR, and from there retry calls it again. Tapping a row opens NoticeViewActivity for that
 * notice's ID. The network callbacks and the row click do nothing while available is false.
 */
package com.zenrovel.sdk.cashbutton.ui.common.notice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.ResNoticeList
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.item.NoticeItemEntity
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NoticeParcel
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.itemdecoration.VerticalDividerItemDecoration
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiSupport
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyNoticeListActivityBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

/**
 * The app's notices; a notice opens in NoticeViewActivity.
 */
class NoticeListActivity : AppBaseActivity<AvtcbLyNoticeListActivityBinding>() {
    companion object {
        fun start(activity: Activity) {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing list in the task back to the top and
            // closes the activities above it, instead of stacking a second copy.
            val intent = Intent(activity, NoticeListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.start(intent, ActivityTransitionType.NONE.value, false)
        }
    }

    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.avtCpNlaHeader?.actionBack { finish() }
        binding?.avtCpNlaWrapList?.apply {
            setListHasFixedSize(true)
            setListLayoutManager(LinearLayoutManager(this@NoticeListActivity))
            // Rows are separated by a divider drawable, with a size argument of 1 dp converted to
            // pixels for the screen density.
            setListAddItemDecoration(
                VerticalDividerItemDecoration(
                    this@NoticeListActivity,
                    R.drawable.avtcb_d_v_l_dfe4e9_s24,
                    with(PlatformExtension) { 1.toPX.toInt() },
                    true
                )
            )
            // LOADING is set before the first request, so the widget shows progress until
            // onSuccess or onFailure arrives. The retry action reuses requestNotices unchanged.
            status = ComplexListView.ComplexStatus.LOADING
            actionRetry { requestNotices() }
        }
        requestNotices()
    }

    private fun requestNotices() {
        ApiSupport.getNotices(response = object : IEnvelopeCallback<ResNoticeList> {
            override fun onSuccess(success: ResNoticeList) {
                if (available) {
                    // Each success installs a new adapter for the whole list rather than updating
                    // the old one, so a successful retry after an error simply replaces it.
                    binding?.avtCpNlaWrapList?.setListAdapter(NoticeAdapter(success.noticeItems))
                }
            }

            override fun onFailure(failure: EnvelopeFailure) {
                if (available) {
                    // ERROR lets the user try again through the actionRetry set in onCreate.
                    binding?.avtCpNlaWrapList?.status = ComplexListView.ComplexStatus.ERROR
                }
            }
        })
    }

    inner class NoticeAdapter(private val notices: List<NoticeItemEntity>) : RecyclerView.Adapter<NoticeAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // Rows are built in code rather than inflated. Each is a full-width, wrap-height
            // TextView with 16 dp padding on all sides.
            val view = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val padding = with(PlatformExtension) { 16.toPX.toInt() }
                setPadding(padding, padding, padding, padding)
            }
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bindView(notices[position])
        }

        override fun getItemCount(): Int = notices.size

        inner class ItemViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
            fun bindView(entity: NoticeItemEntity) {
                // listOfNotNull drops a null subject or date. A notice without a date shows only
                // its subject, and one with neither shows empty text. The date is formatted with
                // the pattern yyyy.MM.dd.
                textView.text = listOfNotNull(entity.subject, entity.noticeDateTime?.toString("yyyy.MM.dd")).joinToString("\n")
                // The listener is replaced on every bind, so a recycled row always opens the
                // notice it currently shows.
                textView.setOnClickListener {
                    if (available) {
                        NoticeViewActivity.start(this@NoticeListActivity, NoticeParcel(entity.noticeID))
                    }
                }
            }
        }
    }
}
