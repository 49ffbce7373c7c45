/*
 * Builds the cash pop toolbar. getView inflates a custom layout, has loadingLogo load the
 * configured logo into its header image, and wires the inquiry button. loadingLogo also broadcasts
 * ACTION_CLOSE_SYSTEM_DIALOGS on releases below Android 12. The layout is inflated with a null
 * root, so no parent layout params apply to its root.
 */
package com.zenrovel.sdk.cashbutton.ui.common.poppopbox.cashpop

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.bumptech.glide.Glide
import com.zenvitec.buzzad.benefit.pop.toolbar.DefaultPopToolbarHolder
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder

internal class CashPopToolBarHolder : DefaultPopToolbarHolder(), FeedToolbarHolder {

    private fun loadingLogo(activity: Activity, viewGroup: ViewGroup) {

        LogTracer.i { "CashPopToolBarHolder --> loadingLogo : ${AppConstants.Setting.PopPopBox.cashPopLogo}" }

        val avtToolbarHeader: ImageView = viewGroup.findViewById(R.id.avt_cp_ccct_cashpop_iv_toolbar_header)

        activity.let {
            // Glide shows the bundled logo placeholder until the configured cashPopLogo loads, and
            // ties the request to the activity's lifecycle.
            Glide.with(it).load(AppConstants.Setting.PopPopBox.cashPopLogo)
                .placeholder(R.drawable.avtcb_pop_cashbutton_logo)
                .into(avtToolbarHeader)
        }
        //  CLOSE_SYSTEM_DIALOGS
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // From Android 12 (API 31) the platform restricts this broadcast for ordinary apps, so
            // it is sent only below that level.
            activity.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        }

    }

    override fun getView(activity: Activity, unitId: String): View? {
        val viewGroup = activity.layoutInflater.inflate(
            R.layout.avtcb_ly_component_cashpop_custom_toolbar,
            null
        ) as ViewGroup

        loadingLogo(
            activity = activity,
            viewGroup = viewGroup
        )

        // The click calls the inherited showInquiry with the pop unit ID from AppConstants
        // settings; getView's unitId argument is not used here.
        viewGroup.findViewById<View>(R.id.avt_cp_ccct_cashpop_iv_toolbar_buttonInquiry).setOnClickListener {
            this.showInquiry(
                activity,
                AppConstants.Setting.Advertise.network.zenvitec.popUnitID
            )
        }
        // Always returns the inflated toolbar, never null, despite the nullable return type.
        return viewGroup
    }

    companion object {
        const val NAME = "CashPopToolBarHolder"
    }

}
