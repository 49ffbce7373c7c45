/*
 * Lets the user choose how many recent matches, or the whole season, to cover, in a single-choice
 * AlertDialog. The caller supplies the current code under BUNDLE_TYPE. onCreateDialog checks its
 * row, onItemClick moves the check, and confirming passes the selected code and its display label
 * to the listener. The listener is lateinit, so setCategoryDataSetListener has to run before the
 * positive button is pressed.
 */
package com.prinorio.ui.detail.potential.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.prinorio.R
import com.prinorio.ui.allpreview.item.ItemCheckBox

class MatchFilterDialog : DialogFragment(), DialogInterface.OnClickListener, AdapterView.OnItemClickListener {

    companion object {
        const val BUNDLE_TYPE = "type"
    }

    /**
     * Index i pairs with row i built in onCreateDialog: "5", "10" and "20" match the five, ten and
     * twenty match rows, and "season" matches the whole-season row.
     */
    private var mType = arrayListOf("5", "10", "20", "season")
    private var mSelectIndex = 0
    private lateinit var mAdapter: FilterAdapter
    private lateinit var mListView: ListView
    private lateinit var mData: ArrayList<ItemCheckBox>
    private lateinit var mListener: OnCategoryDataSetListener


    interface OnCategoryDataSetListener {
        fun onCategoryDataSet(type: String, name: String)
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            AlertDialog.BUTTON_POSITIVE -> {
                // 확인
                val type = mType[mSelectIndex]
                val name = mData[mSelectIndex].getmName()
                mListener.onCategoryDataSet(type = type, name = name)
                dialog?.dismiss()
            }
            AlertDialog.BUTTON_NEGATIVE -> {
                // 취소
                dialog?.dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The argument must be one of the four codes; with "20", indexOf returns 2, so the third
        // row starts checked.
        mSelectIndex = mType.indexOf(arguments?.getString(BUNDLE_TYPE))

        mData = arrayListOf()
        mData.add(ItemCheckBox(resources.getString(R.string.five_matches), false))
        mData.add(ItemCheckBox(resources.getString(R.string.ten_matches), false))
        mData.add(ItemCheckBox(resources.getString(R.string.twenty_matches), false))
        mData.add(ItemCheckBox(resources.getString(R.string.total_season), false))
        mData[mSelectIndex].setmIsCheck(true)

        mAdapter = FilterAdapter(context, mData)

        mListView = ListView(context).apply {
            adapter = mAdapter
            onItemClickListener = this@MatchFilterDialog
        }

        return AlertDialog.Builder(context)
                .setPositiveButton(resources.getString(R.string.confirm), this)
                .setNegativeButton(resources.getString(R.string.favorite_cancel), this)
                .setCancelable(false)
                .setView(mListView)
                .create()
    }


    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Example: with row 2 checked, tapping row 0 unchecks row 2, sets mSelectIndex to 0 and
        // checks row 0, and then notifyDataSetChanged redraws the list.
        mData[mSelectIndex].setmIsCheck(!mData[mSelectIndex].ismIsCheck())
        mSelectIndex = position
        mData[position].setmIsCheck(!mData[position].ismIsCheck())
        mAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setCanceledOnTouchOutside(false)
    }

    fun setCategoryDataSetListener(listener: OnCategoryDataSetListener) {
        mListener = listener
    }
}
