/*
 * Data binding adapters for mention rows. setMention writes the nickname in bold and in a colour
 * that depends on isManager, then the mentioned string resource, then the comment.
 * setUserNoticeDate renders a timestamp through CommonUtils.getPeriodTimeGenerator.
 */
package com.prinorio.ui.user.refer

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.prinorio.R
import com.prinorio.model.cheer.Cheer
import com.prinorio.util.CommonUtils
import kotlin.jvm.JvmStatic

object UserNoticeBindingAdapter {

    @JvmStatic
    @BindingAdapter("setMention")
    fun setMention(view: TextView, item: Cheer?) { //유저 이름
        // A null item or nickname gives an empty builder, and every span then covers the range 0
        // to 0.
        val spannableString = item?.nickname.let { s ->
            SpannableStringBuilder(s ?: "").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, item?.nickname?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Managers get manager_text_color, and everyone else, including a null item, gets
                // black.
                if (item != null && item.isManager) {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.manager_text_color)),
                        0,
                        item.nickname?.length ?: 0,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.black)),
                        0,
                        item?.nickname?.length ?: 0,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // Cleared first because the following calls append; otherwise a rebound view would keep
        // its previous text.
        view.text = ""
        view.append(spannableString)
        view.append(view.context.resources.getString(R.string.mentioned)) //님이 멘션 했습니다.
        // A null comment appends nothing, so only the nickname and the mentioned text remain.
        view.append(item?.comment ?: "")
    }

    @JvmStatic
    @BindingAdapter("setUserNoticeDate")
    fun setUserNoticeDate(view: TextView, date: Long) { //유저 멘션한 시간
        // The raw Long is passed unchanged, together with the view's context.
        view.text = CommonUtils.getPeriodTimeGenerator(view.context, date)
    }

}
