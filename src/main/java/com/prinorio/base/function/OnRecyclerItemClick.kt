/*
 * Click callback that gives the clicked View, its position and the item as Any.
 */
package com.prinorio.base.function

import android.view.View

interface OnRecyclerItemClick {
    fun onItemClick(v: View, pos: Int, item: Any)
}
