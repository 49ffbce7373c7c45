/*
 * Shows the user's reward inquiries as a plain text list and opens one on tap. onCreate reuses the
 * notice-list layout with a new title, puts the list in LOADING state and asks the server. The
 * answer either fills the list through ContactAdapter or switches it to ERROR, whose retry repeats
 * the request.
 */
package com.zenrovel.sdk.cashbutton.ui.common.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.ResContactRewardList
import com.zenrovel.sdk.cashbutton.core.entity.parcel.RewardInquiryParcel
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
 * The user's reward inquiries, in the same list screen as the notices; one reopens in
 * ContactInquiryActivity.
 */
class ContactListActivity : AppBaseActivity<AvtcbLyNoticeListActivityBinding>() {
    companion object {
        fun start(activity: Activity) {
            // CLEAR_TOP removes the activities above an existing instance in the task rather than
            // stacking another copy on top.
            val intent = Intent(activity, ContactListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // No transition animation is used, matching activityTransitionType.
            activity.start(intent, ActivityTransitionType.NONE.value, false)
        }
    }

    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.avtCpNlaHeader?.updateTitleText(getString(R.string.zenrovel_string_contact_reward_title))
        binding?.avtCpNlaHeader?.actionBack { finish() }
        binding?.avtCpNlaWrapList?.apply {
            setListHasFixedSize(true)
            setListLayoutManager(LinearLayoutManager(this@ContactListActivity))
            // The divider is 1 dp converted to pixels.
            setListAddItemDecoration(
                VerticalDividerItemDecoration(
                    this@ContactListActivity,
                    R.drawable.avtcb_d_v_l_dfe4e9_s24,
                    with(PlatformExtension) { 1.toPX.toInt() },
                    true
                )
            )
            // LOADING is set before the first request, so it shows until the answer arrives.
            status = ComplexListView.ComplexStatus.LOADING
            // Retry repeats the same request.
            actionRetry { requestContacts() }
        }
        requestContacts()
    }

    private fun requestContacts() {
        ApiSupport.getContactRewards(object : IEnvelopeCallback<ResContactRewardList> {
            override fun onSuccess(success: ResContactRewardList) {
                if (available) {
                    // Each success installs a new adapter built from the returned list.
                    binding?.avtCpNlaWrapList?.setListAdapter(ContactAdapter(success.contactRewards))
                }
            }

            override fun onFailure(failure: EnvelopeFailure) {
                // Callbacks are dropped once the screen is no longer available, so no view of a
                // closed screen is touched.
                if (available) {
                    binding?.avtCpNlaWrapList?.status = ComplexListView.ComplexStatus.ERROR
                }
            }
        })
    }

    /**
     * An inner class, so its rows can check available and start the next screen from the activity.
     */
    inner class ContactAdapter(private val contacts: List<RewardInquiryParcel>) : RecyclerView.Adapter<ContactAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // Rows are plain TextViews made in code, full width with 16 dp padding, so no row
            // layout file is involved.
            val view = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val padding = with(PlatformExtension) { 16.toPX.toInt() }
                setPadding(padding, padding, padding, padding)
            }
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // position stays below contacts.size, which getItemCount reports.
            holder.bindView(contacts[position])
        }

        override fun getItemCount(): Int = contacts.size

        inner class ItemViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
            fun bindView(entity: RewardInquiryParcel) {
                textView.text = entity.title
                // The listener is set again on each bind, so a recycled row opens the entity it
                // now shows.
                textView.setOnClickListener {
                    if (available) {
                        ContactInquiryActivity.start(this@ContactListActivity, entity)
                    }
                }
            }
        }
    }
}
