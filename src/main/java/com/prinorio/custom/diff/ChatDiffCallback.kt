/*
 * Supplies DiffUtil rules for a conversation's ChatUI rows. Rows pair only when both have the same
 * one of four subtypes: own text, other party's text, own image, or other party's image. They must
 * also share chat.seq. Text rows then compare r_date and comment, and image rows compare r_date
 * and img_1.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.model.ChatUI

object ChatDiffCallback : DiffUtil.ItemCallback<ChatUI>() {


    override fun areItemsTheSame(oldItem: ChatUI, newItem: ChatUI): Boolean {
        // A message whose seq stays the same but which moves between subtypes, such as from MyChat
        // to MyImage, is not paired. It is diffed as a remove plus an insert.
        return when {
            (oldItem is ChatUI.MyChat && newItem is ChatUI.MyChat) -> {
                oldItem.chat.seq == newItem.chat.seq
            }

            (oldItem is ChatUI.InterlocutorChat && newItem is ChatUI.InterlocutorChat) -> {
                oldItem.chat.seq == newItem.chat.seq
            }

            (oldItem is ChatUI.MyImage && newItem is ChatUI.MyImage) -> {
                oldItem.chat.seq == newItem.chat.seq
            }

            (oldItem is ChatUI.InterlocutorImage && newItem is ChatUI.InterlocutorImage) -> {
                oldItem.chat.seq == newItem.chat.seq
            }


            else -> false
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, so each branch mirrors one
     * branch there.
     */
    override fun areContentsTheSame(oldItem: ChatUI, newItem: ChatUI): Boolean {
        return when {
            (oldItem is ChatUI.MyChat && newItem is ChatUI.MyChat) -> {
                // Text rows ignore img_1, so an image change on a text row does not rebind it.
                if (oldItem.chat.r_date != newItem.chat.r_date) {
                    return false
                }
                if (oldItem.chat.comment != newItem.chat.comment) {
                    return false
                }
                true
            }

            (oldItem is ChatUI.InterlocutorChat && newItem is ChatUI.InterlocutorChat) -> {
                if (oldItem.chat.r_date != newItem.chat.r_date) {
                    return false
                }
                if (oldItem.chat.comment != newItem.chat.comment) {
                    return false
                }
                true
            }

            (oldItem is ChatUI.MyImage && newItem is ChatUI.MyImage) -> {
                // Image rows ignore comment; only the timestamp and the first image field decide a
                // rebind.
                if (oldItem.chat.r_date != newItem.chat.r_date) {
                    return false
                }
                if (oldItem.chat.img_1 != newItem.chat.img_1) {
                    return false
                }
                true
            }

            (oldItem is ChatUI.InterlocutorImage && newItem is ChatUI.InterlocutorImage) -> {
                if (oldItem.chat.r_date != newItem.chat.r_date) {
                    return false
                }
                if (oldItem.chat.img_1 != newItem.chat.img_1) {
                    return false
                }
                true
            }


            else -> false
        }
    }

}
