/*
 * Custom ConstraintLayout that inflates a home-versus-visitor stat row into itself and fills it
 * from an ItemInfo. Each constructor calls init, which inflates the layout and stores the inflated
 * root, so the two setters work only after construction has finished. setItem writes the title and
 * both values. It then clears both marker images and puts a marker beside the side with the better
 * value, and isReverseData flips that comparison for stats where fewer is better. setBasketItem
 * writes the same texts but marks the leader with fake-bold text, and it compares the percent
 * fields instead of the data fields.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.prinorio.R
import com.prinorio.extension.toIntSafe
import com.prinorio.model.detailrecord.ItemInfo
import com.prinorio.util.GlideUtil

class LayoutInfo : ConstraintLayout {
    /**
     * Set by init in every constructor to the result of inflate with attachToRoot true, which is
     * this layout itself, so each findViewById searches the inflated children.
     */
    private lateinit var rootView: View

    // Stats where the lower value is the better one
    private fun isReverseData(title: String): Boolean {
        // Compares the title case-insensitively with each listed string resource, and any match
        // returns true; for a fouls row the side with fewer fouls gets the marker.
        return rootView.context.resources.getString(R.string.offsides).equals(title, true) ||
                rootView.context.resources.getString(R.string.fouls).equals(title, true) ||
                rootView.context.resources.getString(R.string.season_yellow_cards).equals(title, true) ||
                rootView.context.resources.getString(R.string.season_red_cards).equals(title, true) ||
                rootView.context.resources.getString(R.string.basketball_turnovers).equals(title, true) ||
                rootView.context.resources.getString(R.string.error).equals(title, true) ||
                rootView.context.resources.getString(R.string.gidp).equals(title, true) ||
                rootView.context.resources.getString(R.string.err).equals(title, true) ||
                rootView.context.resources.getString(R.string.strikeouts).equals(title, true) ||
                rootView.context.resources.getString(R.string.e_sports_death).equals(title, true)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    fun init(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        rootView = layoutInflater.inflate(R.layout.item_info_low, this, true)
    }

    fun setItem(mItem: ItemInfo) {
        val mTvTitle = rootView.findViewById<TextView>(R.id.mTvTitle)
        val mTvHomeData = rootView.findViewById<TextView>(R.id.mTvHomeData)
        val mTvVisitData = rootView.findViewById<TextView>(R.id.mTvVisitData)
        val mImgHomeInfo = rootView.findViewById<ImageView>(R.id.mImgHomeInfo)
        val mImgVisitInfo = rootView.findViewById<ImageView>(R.id.mImgVisitInfo)

        if (mTvTitle != null) {
            mTvTitle.text = mItem.title ?: ""
        }
        // Only an exact, case-sensitive match with the gold title adds a K suffix to both shown
        // values; the marker comparison below still reads the raw values.
        if (rootView.context.resources.getString(R.string.e_sports_gold) == mItem.title) {
            mTvHomeData.text = mItem.getmHomeData() + "K"
            mTvVisitData.text = mItem.getmVisitData() + "K"
        } else {
            mTvHomeData.text = mItem.getmHomeData()
            mTvVisitData.text = mItem.getmVisitData()
        }
        // Lifts the value texts above their siblings in the parent's drawing order, so the marker
        // images drawn beside them do not cover them.
        mTvHomeData.bringToFront()
        mTvVisitData.bringToFront()

        // Both markers are cleared first, so a reused row never keeps the previous item's marker;
        // when the two values are equal, neither side gets one.
        mImgVisitInfo.setImageResource(android.R.color.transparent)
        mImgHomeInfo.setImageResource(android.R.color.transparent)
        // Both values are converted with toIntSafe before comparing; home 5 and visit 3 puts
        // icn_score_b on the home image for a normal stat, but icn_score_r on the visit image for
        // fouls.
        if (mItem.getmHomeData().toIntSafe() > mItem.getmVisitData().toIntSafe()) {

            if(isReverseData(mItem.title ?: "")) {
                GlideUtil.loadImage(mImgVisitInfo!!, R.drawable.icn_score_r)
            } else {
                GlideUtil.loadImage(mImgHomeInfo!!, R.drawable.icn_score_b)
            }

        } else if(mItem.getmHomeData().toIntSafe() < mItem.getmVisitData().toIntSafe()) {
            // Home is lower here, so a reversed stat marks the home side as the better one and a
            // normal stat marks the visitor.
            if(isReverseData(mItem.title ?: "")) {
                GlideUtil.loadImage(mImgHomeInfo!!, R.drawable.icn_score_b)
            } else {
                GlideUtil.loadImage(mImgVisitInfo!!, R.drawable.icn_score_r)
            }
        }
    }

    fun setBasketItem(mItem: ItemInfo) {
        val mTvTitle = rootView.findViewById<TextView>(R.id.mTvTitle)
        val mTvHomeData = rootView.findViewById<TextView>(R.id.mTvHomeData)
        val mTvVisitData = rootView.findViewById<TextView>(R.id.mTvVisitData)
        val mImgHomeInfo = rootView.findViewById<ImageView>(R.id.mImgHomeInfo)
        val mImgVisitInfo = rootView.findViewById<ImageView>(R.id.mImgVisitInfo)

        mTvTitle.text = mItem.title ?: ""
        mTvHomeData.text = mItem.getmHomeData()
        mTvHomeData.bringToFront()
        mTvVisitData.text = mItem.getmVisitData()
        mTvVisitData.bringToFront()

        mImgVisitInfo.setImageResource(android.R.color.transparent)
        mImgHomeInfo.setImageResource(android.R.color.transparent)

        // Fake bold is cleared from both values before the leader is chosen, so a reused row bolds
        // only the current leader and equal percents leave both plain.
        mTvHomeData.paintFlags = mTvHomeData.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
        mTvVisitData.paintFlags = mTvVisitData.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
        // The leader comes from the percent fields, not the shown data strings; home percent 55
        // against visit 45 bolds only the home value.
        if (mItem.getmHomePercent().toIntSafe() > mItem.getmVisitPercent().toIntSafe()) {
            mTvHomeData.run {
                paintFlags = paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
            }
        } else if(mItem.getmHomePercent().toIntSafe() < mItem.getmVisitPercent().toIntSafe()) {
            mTvVisitData.run {
                paintFlags = paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
            }
        }
    }
}
