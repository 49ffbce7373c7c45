/*
 * Shows user apps as rows with a name and a connected marker. setList replaces the list that
 * getItemCount and onBindViewHolder read. Each ItemViewHolder highlights the row that matches the
 * verified login and leaves it unclickable, while other rows pass their entity to callback when
 * tapped. When the adapter is built with a ProfileAppLinkActivity, a tap first opens a login
 * dialog, and the callback runs only after that dialog reports success.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore.account.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.item.UserAppItemEntity
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.widget.dialog.LoginAnotherAccountPopupDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtCmAccountItemRowBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.profile.ProfileAppLinkActivity
import java.lang.ref.WeakReference

internal class AccountListAdapter(val activity: Activity, val callback: (UserAppItemEntity) -> Unit) :
    RecyclerView.Adapter<AccountListAdapter.ItemViewHolder>() {

    /**
     * Set once from the activity's type; decides whether taps need the login dialog first.
     */
    private val needPasswordVerification = activity is ProfileAppLinkActivity
    private val weakActivity = WeakReference(activity)
    private var appList: List<UserAppItemEntity> = mutableListOf()

    fun setList(appList: List<UserAppItemEntity>) {
        this.appList = appList
    }

    override fun getItemCount(): Int {
        return appList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        LogTracer.d { OnCreateLogger.instance() }
        return ItemViewHolder(AvtCmAccountItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        LogTracer.d { OnBindLogger.instance() }
        holder.bindView(entity = appList[position])
    }

    inner class ItemViewHolder(private val binding: AvtCmAccountItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read from the freshly inflated row before any bind, so a recycled holder can undo the
         * connected-app highlight.
         */
        private val defaultNameColors = binding.avtCmAirTvName.textColors
        private val defaultConnectedVisibility = binding.avtCmAirTvConnected.visibility

        fun bindView(entity: UserAppItemEntity) {
            binding.avtCmAirTvName.text = entity.appName
            // A null loginVerified counts as false, and an empty appID never matches. Example:
            // entity and setting appID both "x" with loginVerified true gives the highlighted,
            // unclickable row.
            if (CashButtonSetting.loginVerified == true && entity.appID.isNotEmpty() && entity.appID.equals(CashButtonSetting.appID)) {
                binding.avtCmAirTvName.setTextColor(Color.parseColor("#0091EA"))
                binding.avtCmAirTvConnected.visibility = View.VISIBLE
                // Drops a listener left by an earlier bind of this recycled holder.
                itemView.setOnClickListener(null)
            } else {
                binding.avtCmAirTvName.setTextColor(defaultNameColors)
                binding.avtCmAirTvConnected.visibility = defaultConnectedVisibility
                itemView.setOnClickListener { view ->
                    if (needPasswordVerification) {
                        // The dialog is shown only if the activity is still reachable and passes
                        // isAlive; otherwise the tap does nothing.
                        weakActivity.get()?.let { activity ->
                            if (activity.isAlive()) {
                                LoginAnotherAccountPopupDialog.create(activity, entity.appName) { loggedIn ->
                                    if (loggedIn) {
                                        callback.invoke(entity)
                                    }
                                }.show()
                            }
                        }

                    } else {
                        callback.invoke(entity)
                    }
                }
            }
        }
    }

    companion object {
        const val NAME: String = "AccountListAdapter"
    }
}
