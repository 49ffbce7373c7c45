/*
 * Custom ConstraintLayout that inflates a baseball player row into itself and shows the team, name
 * and info strings of an ItemBaseballInfo. Each constructor runs init to inflate the layout, and
 * setItem then looks up the three text views and copies the item's values into them.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.prinorio.R
import com.prinorio.model.detailrecord.ItemBaseballInfo

class LayoutInfoBaseball : ConstraintLayout {

    /**
     * Stays null if inflation throws NullPointerException in init, and then setItem finds no views
     * and changes nothing.
     */
    private var rootView: View? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    fun init(context: Context) {
        try {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            rootView = layoutInflater.inflate(R.layout.item_baseball_info, this, true)
        } catch (e: NullPointerException) {
            // Only NullPointerException is caught and logged; any other exception from inflation
            // reaches the constructor's caller.
            Log.d(TAG, "NullPointerException - $e")
        }
    }

    fun setItem(mItem: ItemBaseballInfo) {
        // The ?. calls turn each lookup and assignment into a no-op when rootView is null or an id
        // is not found.
        val mTvTeam: TextView? = rootView?.findViewById(R.id.mTvTeam)
        val mTvName: TextView? = rootView?.findViewById(R.id.mTvName)
        val mTvInfo: TextView? = rootView?.findViewById(R.id.mTvInfo)

        mTvTeam?.text = mItem.getmTeam()
        mTvName?.text = mItem.getmName()
        mTvInfo?.text = mItem.getmInfo()
    }

    companion object {
        val TAG = "LayoutInfoBaseball"
    }
}
