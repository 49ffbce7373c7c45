/*
 * Renders a mixed list of WChannelBasicItem cards, WChannelTitleItem section headers and plain
 * marker values as RecyclerView rows. getItemViewType maps each entry to a view-type code.
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder casts the entry at
 * the same position back to its item type to fill the holder. Card holders forward the bound
 * item's redirectUrl to the shared HolderClickListener when tapped. List entries equal to 100 or
 * 200 stand for the end logo row and the spacer row, and need no binding.
 */
package com.prinorio.ui.wchannel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.ui.wchannel.item.WChannelBasicItem
import com.prinorio.ui.wchannel.item.WChannelTitleItem
import com.prinorio.ui.wchannel.listener.HolderClickListener
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

/**
 * mData is read by position on every call and is the caller's own list, so any change to it must
 * be followed by a notify call to keep counts and view types in step.
 */
class WChannelRecyclerAdapter(private val mContext : Context, private val mData : ArrayList<Any>, private val mClick : HolderClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * A basic item whose localCategory is "n" always gets CODE_BASIC_ALL. Other basic items at
     * positions 0 and 1 get CODE_BASIC, and those further down get CODE_BASIC_SMALL. For example,
     * a basic item with localCategory "x" at position 3 yields 3. Unmatched entries fall back to
     * the RecyclerView default of 0, which onCreateViewHolder rejects.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mData[position]) {
            is WChannelBasicItem -> {
                val basic = mData[position] as WChannelBasicItem
                when (basic.localCategory) {
                    "n" -> {
                        CODE_BASIC_ALL
                    }
                    else -> {
                        // This is the absolute adapter position, so a title or spacer entry placed
                        // before the cards uses up part of the 0..1 range.
                        when (position) {
                            in 0..1 -> {
                                CODE_BASIC
                            }
                            else -> {
                                CODE_BASIC_SMALL
                            }
                        }
                    }
                }
            }
            is WChannelTitleItem -> {
                CODE_TITLE
            }
            // The subject is Any, so these branches compare by equality: a boxed Int entry of 200
            // matches here, and one of 100 matches the end branch below.
            ITEM_CODE_MAGIN -> {
                CODE_MAGIN
            }
            ITEM_CODE_END -> {
                CODE_END
            }

            else -> super.getItemViewType(position)
        }
    }

    /**
     * The holder class was picked from getItemViewType for this same position, so each cast holds
     * only while the entry at that position has not changed type. Spacer and end holders match no
     * branch and are left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BasicHolder -> {
                (mData[position] as WChannelBasicItem).let { holder.bind(it, mClick) }
            }
            is BasicAllHolder -> {
                (mData[position] as WChannelBasicItem).let { holder.bind(it, mClick) }
            }
            is BasicSmallHolder -> {
                (mData[position] as WChannelBasicItem).let { holder.bind(it, mClick) }
            }
            is TitleHolder -> {
                (mData[position] as WChannelTitleItem).let { holder.bind(it) }
            }
        }
    }

    /**
     * CODE_BASIC and CODE_BASIC_ALL inflate the same card layout, so that layout must also contain
     * the category and divider views that BasicAllHolder looks up. Any other code throws,
     * including the 0 returned for unrecognised entries.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            CODE_BASIC -> {
                LayoutInflater.from(mContext).inflate(R.layout.item_w_channel_basic, parent, false).apply {
                    return BasicHolder(this)
                }
            }
            CODE_BASIC_ALL -> {
                LayoutInflater.from(mContext).inflate(R.layout.item_w_channel_basic, parent, false).apply {
                    return BasicAllHolder(this)
                }
            }
            CODE_BASIC_SMALL -> {
                LayoutInflater.from(mContext).inflate(R.layout.item_w_channel_basic_small, parent, false).apply {
                    return BasicSmallHolder(this)
                }
            }
            CODE_TITLE -> {
                LayoutInflater.from(mContext).inflate(R.layout.item_w_channel_title, parent, false).apply {
                    return TitleHolder(this)
                }
            }
            CODE_MAGIN -> {
                LayoutInflater.from(mContext).inflate(R.layout.item_magin, parent, false).apply {
                    return MaginHolder(this)
                }
            }
            CODE_END -> {
                LayoutInflater.from(mContext).inflate(R.layout.item_rogo, parent, false).apply {
                    return EndHolder(this)
                }
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * Large card for the first two positions whose localCategory is not "n". It shows the title,
     * the image and the formatted date, and forwards taps.
     */
    class BasicHolder(itemView : View?) : RecyclerView.ViewHolder(itemView!!) {
        private val img = this.itemView.findViewById<ImageView>(R.id.item_w_channel_basic_img)
        private val title = this.itemView.findViewById<TextView>(R.id.item_w_channel_basic_title)
        private val date= this.itemView.findViewById<TextView>(R.id.item_w_channel_basic_date)
        private val container = this.itemView.findViewById<ConstraintLayout>(R.id.item_w_channel_container)



        fun bind(item : WChannelBasicItem, mClick: HolderClickListener) {
            title.text = item.title
            GlideUtil.loadImage(img, item.imgUrl)

            // youtubeRDate is passed to CommonUtils.getFormatTime with a year-month-day pattern.
            date.text = CommonUtils.getFormatTime(item.youtubeRDate, "yyyy-MM-dd")
            // Setting the listener on every bind replaces the one left by the previous item on a
            // recycled view, so a tap always reports the redirectUrl of the item currently shown.
            container.setOnClickListener { mClick.OnClick(item.redirectUrl) }
        }
    }

    class BasicAllHolder(itemView : View?) : RecyclerView.ViewHolder(itemView!!) {
        private val img = this.itemView.findViewById<ImageView>(R.id.item_w_channel_basic_img)
        private val title = this.itemView.findViewById<TextView>(R.id.item_w_channel_basic_title)
        private val date= this.itemView.findViewById<TextView>(R.id.item_w_channel_basic_date)
        private val container = this.itemView.findViewById<ConstraintLayout>(R.id.item_w_channel_container)
        private val category = this.itemView.findViewById<TextView>(R.id.item_basic_category)
        private val categoryDivider = this.itemView.findViewById<TextView>(R.id.item_basic_divider)

        /**
         * Card used for items with localCategory "n". Unlike the other cards, it also shows a
         * coloured category label.
         */
        fun bind(item : WChannelBasicItem, mClick: HolderClickListener) {
            title.text = item.title
            GlideUtil.loadImage(img, item.imgUrl)

            date.text = CommonUtils.getFormatTime(item.youtubeRDate, "yyyy-MM-dd")
            // The label is made visible again on every bind because a recycled holder may have
            // hidden it in the fallback branch below.
            category.visibility = View.VISIBLE

            // The label is chosen by item.category, while the view type was chosen by
            // localCategory. Each known code sets its own string and colour and shows the divider;
            // "g" and "s" both use primary_color. Any other value hides both the label and the
            // divider.
            when (item.category) {
                "bk1" -> {
                    category.text = R.string.video_center_bk1.toResString()
                    category.setTextColor(R.color.video_center_bk1.toResColor())
                    categoryDivider.visibility = View.VISIBLE

                }
                "bk2" -> {
                    category.text = R.string.video_center_bk2.toResString()
                    category.setTextColor(R.color.video_center_bk2.toResColor())
                    categoryDivider.visibility = View.VISIBLE

                }
                "bs1" -> {
                    category.text = R.string.video_center_bs1.toResString()
                    category.setTextColor(R.color.video_center_bs1.toResColor())
                    categoryDivider.visibility = View.VISIBLE

                }
                "sc1" -> {
                    category.text = R.string.video_center_sc1.toResString()
                    category.setTextColor(R.color.video_center_sc1.toResColor())
                    categoryDivider.visibility = View.VISIBLE

                }
                // 메인 - 매치 영상 -> "g"
                "g"->{
                    category.text = R.string.w_channel_main_vs_title.toResString()
                    category.setTextColor(R.color.primary_color.toResColor())
                    categoryDivider.visibility = View.VISIBLE

                }
                // 메인 - 스포테이너 -> "s"
                "s" -> {
                    category.text = R.string.w_channel_main_Sportainer_title.toResString()
                    category.setTextColor(R.color.primary_color.toResColor())
                    categoryDivider.visibility = View.VISIBLE

                }
                else -> {
                    category.visibility = View.GONE
                    categoryDivider.visibility = View.GONE
                }
            }
            container.setOnClickListener { mClick.OnClick(item.redirectUrl) }
        }
    }

    /**
     * Smaller card for non-"n" items from position 2 onward. It binds the same fields as
     * BasicHolder but uses a separate layout.
     */
    class BasicSmallHolder(itemView : View?) : RecyclerView.ViewHolder(itemView!!) {
        private val img = this.itemView.findViewById<ImageView>(R.id.item_w_channel_basic_img)
        private val title = this.itemView.findViewById<TextView>(R.id.item_w_channel_basic_title)
        private val date= this.itemView.findViewById<TextView>(R.id.item_w_channel_basic_date)
        private val container = this.itemView.findViewById<ConstraintLayout>(R.id.item_w_channel_container)

        /**
         * The listener is replaced on each bind here too, so a recycled row never reports an
         * earlier item's redirectUrl.
         */
        fun bind(item : WChannelBasicItem, mClick: HolderClickListener) {
            title.text = item.title
            GlideUtil.loadImage(img, item.imgUrl)

            date.text = CommonUtils.getFormatTime(item.youtubeRDate, "yyyy-MM-dd")

            container.setOnClickListener { mClick.OnClick(item.redirectUrl) }
        }
    }

    /**
     * Section header row. It shows the item's title and, for the four known type codes, a matching
     * image.
     */
    class TitleHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        private val title = this.itemView.findViewById<TextView>(R.id.item_w_channel_title_name)
        private val titleImage = this.itemView.findViewById<ImageView>(R.id.ivTitle)

        fun bind(item : WChannelTitleItem) {
            title.text = item.title

            // The image is reset to visible before the type check because the fallback branch
            // hides it and holders are reused.
            titleImage.visibility = View.VISIBLE
            // Each known type loads a fixed drawable into titleImage and passes wise_watermark as
            // the second drawable argument to GlideUtil.loadImage. Any other type leaves the
            // header with its text only.
            when (item.type) {
                "bk1" -> {
                    GlideUtil.loadImage(titleImage, R.drawable.img_bk, R.drawable.wise_watermark)
                }
                "bk2" -> {
                    GlideUtil.loadImage(titleImage, R.drawable.img_3_x_3, R.drawable.wise_watermark)

                }
                "bs1" -> {
                    GlideUtil.loadImage(titleImage, R.drawable.img_bs, R.drawable.wise_watermark)

                }
                "sc1" -> {
                    GlideUtil.loadImage(titleImage, R.drawable.img_sc, R.drawable.wise_watermark)
                }

                else -> {
                    titleImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * These rows carry no data: their inflated layouts are shown as they are, and onBindViewHolder
     * skips them.
     */
    class MaginHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    class EndHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    /**
     * Codes 1 to 6 are the view types returned to RecyclerView. The values 100 and 200 are matched
     * against list entries themselves, and sit outside that range so an entry is never mistaken
     * for a view-type code.
     */
    companion object {
        private const val CODE_BASIC = 1
        private const val CODE_BASIC_ALL = 2
        private const val CODE_BASIC_SMALL = 3
        private const val CODE_TITLE = 4
        private const val CODE_MAGIN = 5
        private const val CODE_END = 6

        private const val ITEM_CODE_END = 100
        private const val ITEM_CODE_MAGIN = 200
    }
}
