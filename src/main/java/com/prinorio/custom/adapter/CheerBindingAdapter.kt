package com.prinorio.custom.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prinorio.base.ScoreApp
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

object CheerBindingAdapter {

    /**
     * New cheer article date
     *
     */
    val mFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    @BindingAdapter("isRefresh")
    @JvmStatic
    fun SwipeRefreshLayout.isRefresh(isRefresh: Boolean) {
        this.isRefreshing = isRefresh
    }

    /**
     * 링크 이동 + 링크 텍스트 클릭
     *
     * @param comment
     */
    @BindingAdapter("setAdminCheerText")
    @JvmStatic
    fun TextView.setAdminCheerText(comment: String) {
        // The text is set before the link pass so the links apply to this comment.
        this.text = comment
        this.setLinksClickable(true)
        CommonUtils.setTextViewLink(this)
    }

    /**
     * Set cheer article date
     *
     * @param date
     */
    @BindingAdapter("setDate")
    @JvmStatic
    fun TextView.setDate(date: Long) {
        // The epoch seconds, as every cheer row holds them, are formatted in the device time zone,
        // e.g. 0L in UTC becomes "1970-01-01 00:00:00", and then turned into a period text. Any
        // failure leaves the view empty.
        val periodText = try {
            mFormat.format(date * 1000).run {
                CommonUtils.getPeriodTimeGenerator(context, this)
            }
        } catch (e: Exception) {
            ""
        }

        this.text = periodText
    }

    @BindingAdapter("setFloatingProfilePhoto")
    @JvmStatic
    fun ImageView.setFloatingProfilePhoto(isLogin: Boolean) {

        // When logged out nothing is loaded, so the view keeps its current image.
        if (isLogin)
            GlideUtil.loadFloatingProfile(this, ScoreApp.preference.userPhoto)
    }

    /**
     * Set video reply list
     *
     * @param list
     */
    @BindingAdapter("setVideoReplyList")
    @JvmStatic
    fun setVideoReplyList(view: RecyclerView, list: ArrayList<PickDetailReplyResponse.Reply>) {
        (view.adapter as? VideoCommentAdapter ?: VideoCommentAdapter().also { view.adapter = it }).apply {
            // An existing VideoCommentAdapter is reused. A new one is attached only when the view
            // has no adapter or one of another type.
            replaceAll(list)
        }
    }


}
