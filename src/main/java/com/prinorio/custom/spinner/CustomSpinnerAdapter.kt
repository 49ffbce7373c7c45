/*
 * Builds spinner rows from a string list, using spinner_normal for the closed spinner and
 * spinner_dropdown for the open list. getView reads the spinner's selected position into
 * selectedIndex. getDropDownView then styles that row F15B03 and every other row F15R01. Both
 * reuse convertView when one is passed in.
 */
package com.prinorio.custom.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.prinorio.R
import com.prinorio.extension.toResStyle

class CustomSpinnerAdapter(context: Context, resource: Int, objects: List<String>) : ArrayAdapter<String>(context, resource, objects) {

    /**
     * This is the same list passed to ArrayAdapter, and both views index into it by position.
     */
    private var items: List<String>
    /**
     * It starts at 0, so the first row is highlighted until getView records the real selection.
     */
    var selectedIndex: Int = 0

    init {
        items = objects
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.spinner_dropdown, parent, false)
        }

        val tvContents = view!!.findViewById<TextView>(R.id.tvContents)
        tvContents.text = items[position]

        // The style is set on every bind because a recycled row may still carry the other style.
        if (selectedIndex == position) {
            R.style.F15B03.toResStyle(tvContents)
        } else {
            R.style.F15R01.toResStyle(tvContents)
        }

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.spinner_normal, parent, false)
        }

        val tvSpinnerNormal = view!!.findViewById<TextView>(R.id.tvSpinnerNormal)
        tvSpinnerNormal.text = items[position]

        // getView is also called for width measurement, so the spinner's own selection
        // becomes the highlighted one.
        if (parent is AdapterView<*>) {
            selectedIndex = parent.selectedItemPosition
        }

        return view
    }
}
