/*
 * Data binding adapters that format ball and point values for TextViews and push Reward lists into
 * a FreeRechargeAdapter, creating that adapter the first time a RecyclerView is bound.
 */
package com.prinorio.ui.etc.freeRecharge

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.network.respone.payment.Reward
import com.prinorio.util.CommonUtils
import kotlin.jvm.JvmStatic

@Suppress("unused")
object FreeRechargeBindingAdapter {

    @JvmStatic
    @BindingAdapter("currentBall")
    fun TextView.setCurrentBall(ball: Int) {
        text = ball.toString() + "볼"
    }

    @SuppressLint("SetTextI18n")
    @JvmStatic
    @BindingAdapter("currentPoint")
    fun TextView.setCurrentPoint(point: Int) {
        text = CommonUtils.insertComma(point.toString()) + "P"
    }

    @SuppressLint("SetTextI18n")
    @JvmStatic
    @BindingAdapter("availableBall")
    fun TextView.setAvailableBall(ball: Int) {
        // Integer division drops the remainder, so 250 is shown as 2.
        text = "(" + (ball / 100) + "볼)"
    }

    @SuppressLint("SetTextI18n")
    @JvmStatic
    @BindingAdapter("availablePoint")
    fun TextView.setAvailablePoint(point: Int) {
        // The value is rounded down to a multiple of 100 before formatting, so 1234 becomes 1200.
        text = CommonUtils.insertComma(((point / 100) * 100).toString()) + "P"
    }

    @JvmStatic
    @BindingAdapter("rechargeHistoryListItems")
    fun RecyclerView.setRechargeHistoryListItems(listItems: ObservableArrayList<Reward>) {
        // An adapter already on the RecyclerView is reused, so later bindings only replace its
        // items.
        var adapter = adapter as? FreeRechargeAdapter
        if (adapter == null) {
            adapter = FreeRechargeAdapter()
            setAdapter(adapter)
        }
        adapter.replaceAll(listItems)
    }

    @JvmStatic
    @BindingAdapter("rechargeHistoryListItems", "maxCount")
    fun RecyclerView.setRechargeHistoryListItemsMax(listItems: ObservableArrayList<Reward>, count:
    Int) {
        var adapter = adapter as? FreeRechargeAdapter
        if (adapter == null) {
            adapter = FreeRechargeAdapter()
            setAdapter(adapter)
        }
        // The cap is set before replaceAll so that its notifyDataSetChanged redraws with the cap
        // already in place.
        adapter.setVisibleCount(count)
        adapter.replaceAll(listItems)
    }
}
