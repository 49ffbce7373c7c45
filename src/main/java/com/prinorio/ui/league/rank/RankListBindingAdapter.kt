/*
 * Data binding adapters that fill the rank screen's spinners and wire their selection. The three
 * item setters share one pattern: reuse the spinner's RankSpinnerAdapter if it has one, otherwise
 * create an empty one from the bound activity and attach it, then replace its contents with the
 * name or season text of each item. The selection setter records the index on the adapter as well
 * as on the spinner, and the listener setter passes its listener to SpinnerExtension.
 */
package com.prinorio.ui.league.rank

import android.app.Activity
import android.widget.Spinner

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList

import com.prinorio.custom.spinner.SpinnerExtension
import com.prinorio.network.respone.rank.RankList

import kotlin.jvm.JvmStatic

object RankListBindingAdapter {
    @JvmStatic
    @BindingAdapter(*arrayOf("activity", "sportsItems"))
    fun Spinner.setSportsItems(activity: Activity, items: ObservableArrayList<RankListViewModel.SportsItem>) {
        // The safe cast returns the existing adapter when it is a RankSpinnerAdapter, so repeated
        // bindings keep one adapter; any other adapter type is replaced by a new one.
        val adapter = (this.adapter as? RankSpinnerAdapter)?.also {}
            ?: RankSpinnerAdapter(activity, android.R.layout.simple_gallery_item, ArrayList()).also {
                this.adapter = it
            }

        val list = ArrayList<String>().apply {
            items.forEach {
                add(it.name)
            }
        }

        // Clearing first makes each binding a full replacement, so an empty items list leaves the
        // spinner empty.
        adapter.clear()
        adapter.addAll(list)
    }

    @JvmStatic
    @BindingAdapter(*arrayOf("activity", "leagueItems"))
    fun Spinner.setLeagueItems(activity: Activity, items: ObservableArrayList<RankList.LeagueList>) {
        val adapter = (this.adapter as? RankSpinnerAdapter)?.also {}
            ?: RankSpinnerAdapter(activity, android.R.layout.simple_gallery_item, ArrayList()).also {
                this.adapter = it
            }

        val list = ArrayList<String>().apply {
            items.forEach {
                add(it.name)
            }
        }

        adapter.clear()
        adapter.addAll(list)
    }

    @JvmStatic
    @BindingAdapter(*arrayOf("activity", "seasonItems"))
    fun Spinner.setSeasonItems(activity: Activity, items: ObservableArrayList<RankList.SeasonList>) {
        val adapter = (this.adapter as? RankSpinnerAdapter)?.also {
        } ?: RankSpinnerAdapter(activity, android.R.layout.simple_gallery_item, ArrayList()).also {
            this.adapter = it
        }

        // Only the season spinner sets a dropdown layout, and it does so on every binding, even
        // when the adapter is reused.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        val list = ArrayList<String>().apply {
            items.forEach {
                add(it.season)
            }
        }

        adapter.clear()
        adapter.addAll(list)
    }

    @BindingAdapter(value = ["spinnerSelection"])
    @JvmStatic
    fun Spinner.setSelection(position: Int) {
        // If the spinner's adapter is not a RankSpinnerAdapter, the index is not recorded there,
        // but the spinner selection below is still set.
        val adapter = (this.adapter as? RankSpinnerAdapter)?.also {
            it.selectedIndex = position
        }
        // Inside this extension, setSelection resolves to Spinner's own member method because
        // members take precedence over extensions, so the call does not recurse.
        this.setSelection(position)
    }

    @BindingAdapter(value = ["onItemSelected"], requireAll = true)
    @JvmStatic
    fun Spinner.setOnItemSelectedListener(itemSelectedListener: SpinnerExtension.ItemSelectedListener?) {
        // A null listener is passed on to SpinnerExtension unchanged.
        with(SpinnerExtension) { this@setOnItemSelectedListener.setSpinnerItemSelectedListener(itemSelectedListener) }
    }
}
