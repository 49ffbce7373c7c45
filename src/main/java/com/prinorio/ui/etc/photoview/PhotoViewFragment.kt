/*
 * Shows one image whose address arrives in the fragment arguments set by newInstance. onCreateView
 * inflates the layout and finds the image view, then onViewCreated reads the address and loads it
 * through GlideUtil. rotate reloads the same address with a growing rotation angle.
 */
package com.prinorio.ui.etc.photoview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.custom.transformation.RotateTransformation
import com.prinorio.util.GlideUtil

class PhotoViewFragment : BaseFragment() {

    /**
     * Stays null until onViewCreated, so a rotate call before then loads a null address.
     */
    private var photoUrl :String? = null

    private lateinit var ivPhotoView: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.photo_view_fragment, container, false)
        ivPhotoView = view.findViewById(R.id.ivPhotoView)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        photoUrl = requireArguments().getString("url")
        GlideUtil.loadImage(ivPhotoView, photoUrl)
    }

    /**
     * The angle only grows, 90, 180, 270, 360 and so on, and each call rotates from the original
     * image, not the last result.
     */
    private var degree = 0f
    fun rotate() {
        degree += 90f
        Glide.with(this)
            .load(photoUrl)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .transform(RotateTransformation(degree))
            .into(ivPhotoView)
    }

    companion object {
        /**
         * The address goes into arguments so the fragment can read it again after the system
         * recreates it.
         */
        fun newInstance(url: String) = PhotoViewFragment().apply {
            arguments = Bundle().apply {
                putString("url", url)
            }
        }
    }
}
