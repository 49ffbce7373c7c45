package com.zenvitec.buzzad.benefit.presentation.feed.header

import android.content.Context
import android.view.View
import android.view.ViewGroup

/** Supplies the view shown above the feed's list; onBindView gets the reward still to be had. */
interface FeedHeaderViewAdapter {
    fun onCreateView(context: Context, parent: ViewGroup?): View
    fun onBindView(view: View, reward: Int)
    fun onDestroyView()
}
