/*
 * Offers a single-choice list of league scopes in an AlertDialog and passes the confirmed choice
 * to a listener. The type code passed under BUNDLE_TYPE picks the row that starts checked, taps
 * move the check mark, and the positive button reports that row's code and label.
 * setCategoryDataSetListener must be called before the user can confirm.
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

class LeagueFilterDialog : DialogFragment(), DialogInterface.OnClickListener, AdapterView.OnItemClickListener {

    companion object {
        const val BUNDLE_TYPE = "type"
    }

    /**
     * Parallel to mData: index 0 is "total" for the whole-league row, and index 1 is "y" for the
     * this-league row.
     */
    private var mType = arrayListOf("total", "y")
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
        // The argument must equal one of the mType codes; for "y", indexOf gives 1, so the second
        // row starts checked.
        mSelectIndex = mType.indexOf(arguments?.getString(BUNDLE_TYPE))

        mData = arrayListOf()
        mData.add(ItemCheckBox(resources.getString(R.string.total_league), false))
        mData.add(ItemCheckBox(resources.getString(R.string.this_league), false))
        mData[mSelectIndex].setmIsCheck(true)

        mAdapter = FilterAdapter(context, mData)

        mListView = ListView(context).apply {
            adapter = mAdapter
            onItemClickListener = this@LeagueFilterDialog
        }

        return AlertDialog.Builder(context)
                .setPositiveButton(resources.getString(R.string.confirm), this)
                .setNegativeButton(resources.getString(R.string.favorite_cancel), this)
                .setCancelable(false)
                .setView(mListView)
                .create()
    }


    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Unchecks the old row before checking the tapped one; tapping the row that is already
        // checked toggles it off and then on again, so exactly one row stays checked.
        mData[mSelectIndex].setmIsCheck(!mData[mSelectIndex].ismIsCheck())
        mSelectIndex = position
        mData[position].setmIsCheck(!mData[position].ismIsCheck())
        mAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Together with setCancelable(false), this means the dialog closes only through its two
        // buttons.
        dialog?.setCanceledOnTouchOutside(false)
    }

    fun setCategoryDataSetListener(listener: OnCategoryDataSetListener) {
        mListener = listener
    }
}
