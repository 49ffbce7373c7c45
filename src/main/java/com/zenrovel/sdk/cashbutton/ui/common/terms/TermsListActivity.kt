/*
 * Shows a list of terms titles and opens the chosen one in TermsViewActivity. onCreate wires the
 * header's back action and sets up the list view with a fixed size, a vertical linear layout and a
 * divider. It puts the list in LOADING status and registers a retry action, then calls
 * requestTermsList. That method builds a TermsListAdapter from TermsEntity.createTermsList and
 * hands it to the list. Tapping a row passes only that entry's id to the next screen, inside a
 * TermsParcel. Both the request and the tap first check that the activity held by weakActivity is
 * still alive.
 */
package com.zenrovel.sdk.cashbutton.ui.common.terms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.TermsParcel
import com.zenrovel.sdk.cashbutton.core.entity.terms.TermsEntity
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.itemdecoration.VerticalDividerItemDecoration
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowTermsContentBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyTermsListActivityBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

class TermsListActivity : AppBaseActivity<AvtcbLyTermsListActivityBinding>() {
    companion object {
        const val CODE: String = "00100"
        const val NAME: String = "TermsListActivity"
        fun start(activity: Activity) {
            val intent = Intent(activity, TermsListActivity::class.java).apply {
                // With CLEAR_TOP, if this activity is already in the task, the activities above it
                // are cleared instead of stacking a second copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            activity.start(intent, ActivityTransitionType.NONE.value, false)
        }
    }

    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE

    /**
     * Set only inside requestTermsList, once its guards pass. Each retry replaces it with a new
     * adapter.
     */
    private lateinit var termsListAdapter: TermsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding?.avtCpTlaHeader?.actionBack {
            finish()
        }

        binding?.avtCpTlaWrapList?.setListHasFixedSize(true)
        binding?.avtCpTlaWrapList?.setListLayoutManager(LinearLayoutManager(this))
        binding?.avtCpTlaWrapList?.setListAddItemDecoration(
                VerticalDividerItemDecoration(
                        context = this,
                        drawableId = R.drawable.avtcb_d_v_l_dfe4e9_s24,
                        dividerMatchType = with(PlatformExtension) { 1.toPX.toInt() },
                        supportLastItem = true
                )
        )
        // The list shows LOADING before any adapter has been set.
        binding?.avtCpTlaWrapList?.setStatus(status = ComplexListView.ComplexStatus.LOADING)

        // A retry runs the same request again, which builds the list and its adapter anew.
        binding?.avtCpTlaWrapList?.actionRetry {
            requestTermsList()
        }

        requestTermsList()
    }

    private fun requestTermsList() {
        // If available is false, or the activity is gone or not alive, nothing is set and the list
        // keeps its current status.
        if (available) {
            weakActivity?.get()?.let { rootActivity ->
                if (rootActivity.isAlive) {
                    termsListAdapter = TermsListAdapter(TermsEntity.createTermsList(rootActivity))
                    binding?.avtCpTlaWrapList?.setListAdapter(termsListAdapter)
                }
            }
        }
    }

    /**
     * Declared inner so rows can reach the enclosing activity's weakActivity. The list is fixed at
     * construction, so an empty list shows no rows.
     */
    inner class TermsListAdapter(private val terms: List<TermsEntity>) : RecyclerView.Adapter<TermsListAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches each row itself.
            val itemBinding = AvtcbLyListRowTermsContentBinding.inflate(layoutInflater, parent, false)
            return ItemViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bindView(terms[position])
        }

        override fun getItemCount(): Int = terms.size

        inner class ItemViewHolder(private val itemBinding: AvtcbLyListRowTermsContentBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            fun bindView(entity: TermsEntity) {
                itemBinding.avtCpLrtclTvTitle.text = entity.title
                // The listener is set again on every bind, so a recycled row opens the entry it
                // currently shows.
                itemBinding.root.setOnClickListener {
                    weakActivity?.get()?.let { appActivity ->
                        if (appActivity.isAlive) {
                            // Only the id is passed on. TermsViewActivity looks up the entry again
                            // by that id.
                            TermsViewActivity.start(activity = appActivity, parcel = TermsParcel(id = entity.id))
                        }
                    }
                }
            }
        }
    }
}
