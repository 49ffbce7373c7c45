/*
 * Shows GalleryCameraModel images from a private copy of the caller's list, each with a check mark
 * whose selected state follows the model, and reports image taps to the listener set through
 * setActionListener. New data arrives through replaceAll, which redraws every row, or through
 * updateItem, which redraws one row.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.LayoutImageLowBinding
import com.prinorio.model.GalleryCameraModel
import com.prinorio.util.GlideUtil

class GalleryCameraAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This must be set before the first row is bound, because onBindViewHolder dereferences it
     * with !!.
     */
    private var listener: ActionListener? = null
    /**
     * Adding entries to or removing them from the caller's list has no effect here until
     * replaceAll or updateItem runs again.
     */
    private val items = ArrayList<GalleryCameraModel>()

    fun setActionListener(listener: ActionListener) {
        this.listener = listener
    }

    fun replaceAll(list: ArrayList<GalleryCameraModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Swaps in the whole list but refreshes only the row at position, so the new list must match
     * the old one everywhere else. For example, toggling isCheck on item 3 and passing 3 redraws
     * just that thumbnail.
     */
    fun updateItem(list: ArrayList<GalleryCameraModel>, position: Int) {
        items.clear()
        items.addAll(list)
        notifyItemChanged(position)
    }

    override fun getItemCount() = items.size

    interface ActionListener {
        fun clickItem(position: Int, model: GalleryCameraModel)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageViewHolder -> {
                holder.bind(items[position], position, listener!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(
            binding = LayoutImageLowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ImageViewHolder(
        val binding: LayoutImageLowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: GalleryCameraModel,
            position: Int,
            listener: ActionListener
        ) {
            binding.apply {
                GlideUtil.loadImage(
                    imageView,
                    item.uri,
                    ImageView.ScaleType.CENTER_CROP
                )

                // Set on every bind, so a recycled holder never keeps the previous row's check
                // state.
                imgCheck.isSelected = item.isCheck

                // The position reported is the one captured at bind time.
                binding.imageView.setOnClickListener {
                    listener.clickItem(position, item)
                }
            }
        }
    }
}
