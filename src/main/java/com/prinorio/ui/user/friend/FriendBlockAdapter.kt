/*
 * Shows blocked users in a RecyclerView, one LayoutFriendLowBinding row per item. Tapping a row's
 * state button opens a confirmation dialog. On confirm, BlockUserDataHandler.deleteBlockUser is
 * called, and a true result makes the row's removal callback drop the item from mData, refresh the
 * list and report the new size to the fragment listener. Tapping the profile area opens that
 * user's screen.
 */
package com.prinorio.ui.user.friend

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.databinding.LayoutFriendLowBinding
import com.prinorio.extension.activity
import com.prinorio.util.ActivityUtil

/**
 * mData is changed in place on removal, so the list object the caller passed in shrinks too.
 */
class FriendBlockAdapter(
    var mData: ArrayList<FriendBlockItem>,
    var listener: FriendBlockFragment.RemoveRootItemInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutFriendLowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlockViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Reports the count on every bind as well as after removals. An empty list binds nothing, so
     * no count is sent from here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BlockViewHolder)?.run {
            val item = mData[position]
            bind(item, object : FriendBlockAdapter.RemoveItemInterface {
                override fun onRemoved() {
                    // Removes by the position captured when this row was bound.
                    // notifyDataSetChanged then rebinds every row, so the rows that remain get
                    // fresh positions and callbacks.
                    mData.removeAt(position)
                    notifyDataSetChanged()
                    listener.onUpdate(mData.size)
                }
            })
        }

        listener.onUpdate(mData.size)
    }

    class BlockViewHolder(val binding: LayoutFriendLowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One click listener branches on the clicked view's id, so the layout must send both the
         * state button and profile area clicks to binding.listener.
         */
        fun bind(item: FriendBlockItem, removeListener: RemoveItemInterface) {
            binding.item = item
            binding.listener = object : View.OnClickListener {
                override fun onClick(view: View) {
                    when (view.getId()) {
                        R.id.btnFriendState -> showDialog(
                            view.context,
                            view.context.getString(R.string.friend_unblock_question_title),
                            view.context.getString(
                                R.string.friend_unblock_question,
                                item.nickName
                            ),
                            object : DialogInterface.OnClickListener {
                                override fun onClick(di: DialogInterface, i: Int) {

                                    // Only a true result removes the row. False keeps it and shows
                                    // a try-again toast.
                                    if (BlockUserDataHandler.deleteBlockUser(item.userKey)) {
                                        Toast.makeText(
                                            view.context,
                                            view.context.getString(
                                                R.string.friend_unblock_success_msg,
                                                item.nickName
                                            ), Toast.LENGTH_LONG
                                        ).show()

                                        removeListener.onRemoved()
                                    } else {
                                        Toast.makeText(
                                            view.context,
                                            view.context.getString(R.string.msg_try_again),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                        )

                        // Opens the other user's screen with this row's key, nickname and profile
                        // URL.
                        R.id.profile_contain -> {
                            ActivityUtil.startOtherUserActivity(
                                view.context.activity,
                                item.userKey,
                                item.nickName,
                                item.profileUrl
                            )
                        }

                        else -> {}
                    }
                }
            }

        }

        /**
         * The confirm button runs the given listener. Cancel has no listener and only closes the
         * dialog.
         */
        internal fun showDialog(
            context: Context,
            title: String,
            content: String,
            listener: DialogInterface.OnClickListener,
        ) {

            // Lollipop and newer get the dialog themed with myDialogStyle. Older versions use the
            // context's default dialog theme.
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                android.app.AlertDialog.Builder(
                    context,
                    R.style.myDialogStyle
                )
            } else {
                android.app.AlertDialog.Builder(context)
            }

            builder.setTitle(title)
            builder.setMessage(content)
            builder.setPositiveButton(R.string.confirm, listener)
            builder.setNegativeButton(R.string.cancel, null)
            builder.show()
        }
    }

    /**
     * Lets a row hand removal back to the adapter, which owns mData and the notify calls.
     */
    interface RemoveItemInterface {
        fun onRemoved()
    }
}
