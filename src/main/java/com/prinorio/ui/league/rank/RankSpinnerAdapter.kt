/*
 * Spinner adapter that draws the closed spinner with rank_spinner_normal and the drop-down rows
 * with spinner_dropdown, reusing convertView when one is given. getView records the position it
 * renders in selectedIndex, and getDropDownView styles the row at that index with F15B03 and every
 * other row with F15R01.
 */
package com.prinorio.ui.league.rank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.prinorio.R
import com.prinorio.extension.toResStyle

class RankSpinnerAdapter(context: Context, resource: Int, objects: List<String>) :
    ArrayAdapter<String>(context, resource, objects) {

    private var items: List<String> = objects
    var selectedIndex = 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_dropdown, parent, false)
        val tvContents = view.findViewById<TextView>(R.id.tvContents)
        val underLine = view.findViewById<View>(R.id.underLine)

        tvContents.text = items[position]
        // The divider is hidden only under the last row; with 3 items, position 2 gets GONE and
        // positions 0 and 1 stay VISIBLE.
        if (items.size == position + 1) {
            underLine.visibility = View.GONE
        } else {
            underLine.visibility = View.VISIBLE
        }
        if (selectedIndex == position) {
            R.style.F15B03.toResStyle(tvContents)
        } else {
            R.style.F15R01.toResStyle(tvContents)
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.rank_spinner_normal, parent, false)
        val tvNormal = view.findViewById<TextView>(R.id.tvSpinnerNormal)
        tvNormal.text = items[position]
        // The highlighted drop-down row follows whichever position getView rendered last.
        selectedIndex = position
        return view
    }
}
