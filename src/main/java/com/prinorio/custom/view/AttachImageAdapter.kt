/*
 * A RecyclerView adapter shows a list of image file paths, and each item has a remove button and a
 * rotate button. Binding goes through AttachImageViewHolder, which loads the picture with
 * GlideUtil and sets which buttons are visible. A rotate click decodes the original file through
 * Glide with a RotateTransformation and shows the result. It then saves that bitmap to the temp
 * folder on an io thread and, back on the main thread, swaps the saved path into datas and reports
 * the index to itemChangeListener. itemChangeListener must be set before any click, and pending
 * saves are disposed when the adapter leaves its RecyclerView.
 */
package com.prinorio.custom.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.prinorio.base.ScoreApp
import com.prinorio.custom.transformation.RotateTransformation
import com.prinorio.databinding.ListItemAttachImageBinding
import com.prinorio.util.GlideUtil
import com.prinorio.util.ImageUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AttachImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 데이터 리스트
     */
    var datas = ArrayList<String>()

    /**
     * 사진 삭제/회전을 위한 콜백 리스너
     */
    interface ItemChangeListener {
        /**
         * 이미지 회전시켜 저장 후 호출
         */
        fun rotate(position: Int)

        /**
         * 이미지 삭제
         */
        fun remove(position: Int)

        /**
         * 이미지 회전 작업 시작시 호출
         */
        fun onRotateStart()
    }

    /**
     * 사진 삭제/회전을 위한 콜백 리스너
     */
    lateinit var itemChangeListener: ItemChangeListener

    /**
     * 이미지 회전시, rx disposable 관리
     */
    val disposable = CompositeDisposable()

    /**
     * Read only inside bind, so a change through setType shows on the next bind, because setType
     * does not notify.
     */
    var viewType = AttachImageView.ATTACH_TYPE_NORMAL

    fun add(path: String) {
        datas.add(path)
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents instead of appending, because datas is cleared before the copy.
     */
    fun addAll(list: ArrayList<String>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        datas.clear()
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside datas.
     */
    fun remove(position: Int) {
        datas.removeAt(position)
        notifyDataSetChanged()
    }

    fun setType(type: Int) {
        this.viewType = type
    }

    class AttachImageViewHolder(val binding: ListItemAttachImageBinding)
        :RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads the path at position from the shared datas list, so a later rotate save that edits
         * datas is seen by the adapter.
         */
        fun bind(datas: ArrayList<String>, position: Int, adapter: AttachImageAdapter) {
            val filePath = datas[position]

            GlideUtil.loadImageSkipAllMemory(binding.ivAttachImage, filePath, ImageView.ScaleType.CENTER_CROP)
            if (adapter.viewType == AttachImageView.ATTACH_TYPE_PICK_SHARE) binding.ivRemove.visibility = View.GONE

            // The check ignores case, so "photo.GIF" also hides rotation.
            if (filePath.endsWith(".gif", ignoreCase = true)) {
                binding.ivRotate.visibility = View.GONE
            } else {
                binding.ivRotate.visibility = View.VISIBLE
            }
            binding.ivRemove.setOnClickListener {
                adapter.itemChangeListener.remove(position)
            }
            // degree and currentPath are locals captured by the click lambda, so they start again
            // from 0 and the bound path on every rebind.
            var degree = 0
            // Path this item currently holds in datas, used to find its index when a save ends.
            var currentPath = filePath
            binding.ivRotate.setOnClickListener {
                adapter.itemChangeListener.onRotateStart()
                binding.ivRotate.isEnabled = false // 회전 작업이 끝날 때까지 비활성화

                // degree steps through 90, 180, 270 and 360, then returns to 90; the value is
                // always applied to the original filePath, not to an earlier saved result.
                if (degree == 360) degree = 0
                degree += 90

                // DiskCacheStrategy.ALL lets repeat rotations of the same source reuse Glide's
                // cached data.
                Glide.with(it.context).asBitmap().load(filePath).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transform(RotateTransformation(degree)).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            binding.ivAttachImage.setImageBitmap(resource)
                            binding.ivAttachImage.scaleType = ImageView.ScaleType.CENTER_CROP

                            adapter.disposable.add(Observable.just(resource)
                                .flatMap {

                                    /**
                                     * 회전한 이미지 캐시에 저장
                                     */
                                    val filename = filePath.substring(filePath.lastIndexOf("/") + 1)
                                    val extension = filename.substring(filename.lastIndexOf(".") + 1)
                                    // For "/a/b/photo.jpg" at 90 degrees, filename is "photo.jpg",
                                    // extension is "jpg", and the cache file is named
                                    // "photo.jpg90.jpg".
                                    Observable.just(
                                        ImageUtil.saveBitmapToFileCache(
                                            it,
                                            ImageUtil.tempFileFolder,
                                            filename + degree + "." + extension,
                                            extension
                                        )
                                    )
                                }.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                                    // A null or missing result file leaves datas unchanged and
                                    // shows a toast.
                                    if (it != null && it.exists()) {
                                        // The index is looked up by the current path, not the
                                        // bound position, because items may have been added or
                                        // removed while saving; if the path is gone, nothing is
                                        // updated and rotate is not called.
                                        val current = datas.indexOf(currentPath)
                                        if (current >= 0) {
                                            datas[current] = it.path
                                            currentPath = it.path
                                            adapter.itemChangeListener.rotate(current)
                                        }
                                    }else Toast.makeText(ScoreApp.applicationContext(), "파일 오류", Toast.LENGTH_LONG).show()
                                    // Re-enabled on both the success and error paths, so the
                                    // button is not left disabled after a save ends.
                                    binding.ivRotate.isEnabled = true // 항상 true로
                                }, {
                                    binding.ivRotate.isEnabled = true // 항상 true로
                                })
                            )
                        }

                        // No resource is kept here, because the bitmap is only handed to the image
                        // view.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates AttachImageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AttachImageViewHolder).bind(datas, position, this)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ListItemAttachImageBinding =
            ListItemAttachImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // run returns the holder unchanged.
        return AttachImageViewHolder(binding).run {
            this
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // A disposed CompositeDisposable also disposes anything added to it later, so rotate saves
        // started after this point do not deliver their result.
        disposable.dispose()
    }
}
