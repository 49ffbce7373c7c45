/*
 * Holds only the callback for a checked MainListItem; it has no adapter logic.
 */
package com.prinorio.custom.adapter

import com.prinorio.model.gamelist.MainListItem

class ProtoGameListAdapter {
    interface OnItemCheckListener {
        fun onItemChecked(item: MainListItem)
    }
}
