/*
 * Binds one cheer comment row: bind checks that the item is a Cheer, then fills in the profile,
 * nickname, relative date, text with an optional coloured @mention, up to two attachment
 * thumbnails, and owner or manager styling. Clicks go out through the optional OnActionListener.
 * The action button and the loaded attachment images report back through small listener classes
 * that hold this holder and the bound item, while the profile opens the author's user screen.
 * isOwner is fixed for each holder and sets both the colours and the action icon.
 */
package com.prinorio.ui.detail

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.prinorio.R
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.CommentListRowBinding
import com.prinorio.model.cheer.Cheer
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

/**
 * isOwner selects the owner palette and the trash icon; mActionListener may be null, and then
 * action and attachment clicks do nothing.
 */
class CommentHolder(
    val binding: CommentListRowBinding,
    private val isOwner: Boolean,
    val mActionListener: OnActionListener?
) : BaseViewHolder(binding.root) {

    /**
     * Any exception thrown while binding is caught and its stack trace printed, so it does not
     * leave bind; views set before the failure keep their new values.
     */
    override fun bind(data: Any, position: Int) {
        try {
            // An item of any other type leaves the row as its previous bind left it.
            if (data !is Cheer) {
                Log.e(TAG, "bind() : nullpointerException")
                return
            }

            // 프로필
            binding.commentProfileContainer.init(
                data.profileThumb,
                            if (data.isManager) ProfileImageView.Stroke.ADMIN else ProfileImageView.Stroke.NORMAL,
                            data.summaryClass
                        )

            // 작성자 닉네임
            binding.commentNickName.text = data.nickname

            // 응원글 작성날짜
            binding.commentDate.text = CommonUtils.getPeriodTimeGenerator(binding.root.context, data.date)

            // 대댓글
            val referKey = data.referUserKey
            val referNickname = data.referNickname
            // The mention is built only when both the referred user key and the referred nickname
            // are non-empty; otherwise the plain comment text is shown.
            if (referKey.isNullOrEmpty() == false && referNickname.isNullOrEmpty() == false) {
                // For a referred nickname "kim" this gives "@kim " of length 5, and the span below
                // colours characters 0 to 5, trailing space included.
                val reCommentUserNickname = "@" + data.referNickname + " "
                val mentionPrefix =
                        SpannableStringBuilder(reCommentUserNickname).apply {
                            setSpan(
                                /* what = */      ForegroundColorSpan(
                                                           Color.parseColor(
                                                               if (isOwner) "#76C4FF" else "#0091FF"
                                                           )
                                                       ),
                                /* start = */     0,
                                /* end = */       reCommentUserNickname.length,
                                /* flags = */     Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                // The text is cleared first because append adds to whatever the view already
                // holds; the comment appended after the mention keeps the view's own text colour.
                binding.commentText.apply {
                    text = ""
                    append(mentionPrefix, 0, reCommentUserNickname.length)
                    append(data.comment)
                }
            }
            else {
                // 일반 댓글 텍스트
                binding.commentText.text = data.comment
            }

            // 이미지 첨부
            binding.attachRoot1.visibility = View.GONE
            // Both attachment roots are hidden before the count check, so a holder bound again
            // does not keep thumbnails from its earlier item; counts other than 1 or 2, including
            // a null photo list, leave both hidden.
            binding.attachRoot2.visibility = View.GONE
            // The count comes from photo, while the images loaded come from photoThumb at the same
            // indexes.
            val photoSize = data.photo?.size

            // 이미지가 2개일 경우
            if (photoSize == 2) {
                // Index 1 goes to the second slot and index 0 to the first, and each listener
                // later passes that same index to onAttachClick.
                binding.attachRoot2.visibility = View.VISIBLE
                GlideUtil.loadImage(
                    /* image = */       binding.attachImg2,
                    /* source = */      data.photoThumb?.get(1),
                    /* listener = */    Attach2Listener(this, data)
                )

                binding.attachRoot1.visibility = View.VISIBLE
                GlideUtil.loadImage(
                    /* image = */       binding.attachImg1,
                    /* source = */      data.photoThumb?.get(0),
                    /* listener = */    Attach1Listener(this, data)
                )
            }
            // 이미지가 1개인 경우
            else if (photoSize == 1) {
                binding.attachRoot1.visibility = View.VISIBLE
                GlideUtil.loadImage(
                    /* image = */       binding.attachImg1,
                    /* source = */      data.photoThumb?.get(0),
                    /* listener = */    SingleAttachListener(this, data)
                )
            }

            // 본인 응원 / 타인 응원 스타일
            if (isOwner) {
                // Both branches set the background, both text colours and the action icon, so no
                // style carries over from a previous bind.
                binding.rootCheerListRow.setBackgroundResource(R.color.cheer_background_color_owner)
                binding.commentNickName.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                binding.commentText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                binding.actionImg.setImageResource(R.drawable.icn_trash_can)
            } else {
                binding.rootCheerListRow.setBackgroundResource(R.color.white)
                binding.commentNickName.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                binding.commentText.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                binding.actionImg.setImageResource(R.drawable.icn_more_circle)
            }

            // 매니저일 경우
            if (data.isManager) {
                // 작성자 닉네임
                if (isOwner == false) {
                    // For a manager's comment, the manager colour replaces black only in other
                    // users' rows; owner rows keep white text.
                    binding.commentNickName.setTextColor(ContextCompat.getColor(itemView.context, R.color.manager_text_color))
                }

                // 매니저 아이콘
                binding.commentManagerImg.visibility = View.VISIBLE
            } else {
                binding.commentManagerImg.visibility = View.GONE
            }

            // ⋮ 액션 버튼
            binding.btnAction.setOnClickListener(DispatchClickListener(data, this))

            // 프로필 컨테이너 클릭
            binding.commentProfileContainer.setOnSingleClickListener {
                openOtherUserProfile(it, data, this)
            }

            itemView.tag = data
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val TAG = "CommentHolder"

        private fun openOtherUserProfile(
            view: View,
            cheer: Cheer,
            holder: CommentHolder
        ) {
            // Opens the author's profile screen with the key, nickname and thumbnail taken from
            // the cheer; the holder supplies only the context.
            ActivityUtil.startOtherUserActivity(
                holder.binding.root.context,
                cheer.userKey,
                cheer.nickname,
                cheer.profileThumb
            )
        }

        private fun handleOtherUserOptionClick(
            view: View,
            cheer: Cheer,
            holder: CommentHolder
        ) {
            // isWrite is written onto the Cheer object itself before it is passed on, so the
            // listener reads from the model whether this row belongs to the current user.
            cheer.isWrite = holder.isOwner
            holder.mActionListener?.onClickOtherUserOption(cheer)
        }
    }
    
    private class DispatchClickListener(
        private val item: Any,
        private val owner: CommentHolder
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // The cast holds for listeners made in bind, because bind creates them only after the
            // Cheer check.
            val cheer = item as Cheer
            handleOtherUserOptionClick(view, cheer, owner)
        }
    }

    private class Attach2Listener(
        private val owner: CommentHolder,
        private val item: Any
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
            // On failure the second slot is hidden; returning false lets Glide go on with its
            // usual failure handling for the target.
            owner.binding.attachRoot2.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // The click handler is attached only once the image has loaded, so a slot whose load
            // failed is hidden and gets no new handler; returning false lets Glide still put the
            // drawable on the view.
            owner.binding.attachImg2.setOnClickListener {
                owner.mActionListener?.onAttachClick(item as Cheer, 1)
            }
            return false
        }
    }

    private class Attach1Listener(
        private val owner: CommentHolder,
        private val item: Any
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
            // A failed first image hides the first slot in the same way.
            owner.binding.attachRoot1.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            owner.binding.attachImg1.setOnClickListener {
                // Index 0 refers to the first thumbnail in photoThumb.
                owner.mActionListener?.onAttachClick(item as Cheer, 0)
            }
            return false
        }
    }
    
    /**
     * Behaves like Attach1Listener; bind uses it when the cheer has exactly one photo.
     */
    private class SingleAttachListener(
        private val owner: CommentHolder,
        private val item: Any
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
            owner.binding.attachRoot1.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            owner.binding.attachImg1.setOnClickListener {
                owner.mActionListener?.onAttachClick(item as Cheer, 0)
            }
            return false
        }
    }

}
