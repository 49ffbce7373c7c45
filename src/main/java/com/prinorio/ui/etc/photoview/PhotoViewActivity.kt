/*
 * Shows a full-screen, swipeable set of images whose addresses come from the launching intent,
 * with page, rotate, close and download controls. checkIntent must run first in onCreate, because
 * setTitle and setViewPager read the mUrl and pagePosition values it fills. Each address becomes
 * one PhotoViewFragment in the pager adapter. Swiping updates pagePosition and the page label, and
 * downloads use that position. Both download paths show a loading dialog, and delayLoadingScreen
 * hides it one second later with a result toast.
 */
package com.prinorio.ui.etc.photoview

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.databinding.PhotoViewActivityBinding
import com.prinorio.extension.getActivity
import com.prinorio.firebase.FBUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.ImageUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.io.readBytes

class PhotoViewActivity : BaseAdActivity() {

    /**
     * Layout inflation happens on the first read of binding, not at construction, so nothing may
     * touch it before the activity has a window.
     */
    private val binding: PhotoViewActivityBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.photo_view_activity)
    }

    /**
     * Empty until checkIntent replaces it with the "url" extra, and its order is the page order.
     */
    private var mUrl = ArrayList<String>()
    private var uri: Uri? = null
    /**
     * Starts at the "default_page" extra, follows onPageSelected, and picks which address
     * downloadImage saves.
     */
    private var pagePosition = 0
    /**
     * When true, the entries are content URIs read through contentResolver instead of downloaded,
     * and rotation is hidden.
     */
    private var isUri = false

    lateinit var mSectionsPagerAdapter: PhotoViewsPagerAdapter

    override fun getStatusBarInsetTargetView(): View {
        return binding.rootLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkIntent()
        setTitle()
        setViewPager()
        setListener()

        // The Korean literal is passed through unchanged as the event label.
        if (CommonUtils.isJapan(this)) FBUtil.createPVEventDataFromJapan(
            applicationContext,
            "이미지크게보기"
        )

        if (isUri) {
            binding.ivRotate.visibility = View.GONE
        }
    }

    private fun checkIntent() {
        intent?.let { intent ->
            isUri = intent.getBooleanExtra("is_url", false)
            // A missing "url" extra makes this throw, so the caller must always supply the list.
            mUrl = intent.getStringArrayListExtra("url")!!
            pagePosition = intent.getIntExtra("default_page", 0)
        }
    }

    private fun setViewPager() {
        //어댑터 생성
        mSectionsPagerAdapter = PhotoViewsPagerAdapter(supportFragmentManager).apply {
            addUrl(mUrl)
        }

        //어댑터 연결
        binding.viewPagerPhoto.apply {
            adapter = mSectionsPagerAdapter
            // This is set after the adapter so the index exists. For example, default_page 2 with
            // five addresses opens on the third image.
            currentItem = pagePosition
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    pagePosition = position
                    // Converts the zero-based position to a one-based label, so position 0 of 3
                    // shows "1 / 3".
                    val pageStr = "${pagePosition + 1} / ${mUrl.size}"
                    binding.tvPage.text = pageStr
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    private fun setListener() {
        binding.ivRotate.setOnClickListener {
            // This rotates the fragment instance the pager holds for the visible page.
            (mSectionsPagerAdapter.instantiateItem(binding.viewPagerPhoto, binding.viewPagerPhoto.currentItem) as PhotoViewFragment).rotate()
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.ivDownload.setOnClickListener { view ->
            if (isUri) {
                // The permission check's result gates the save, and a false result does nothing
                // here.
                if (CommonUtils.checkStoragePermission(view.context.getActivity())) downloadImageUri()
            } else {
                if (CommonUtils.checkStoragePermission(view.context.getActivity())) downloadImage(pagePosition)
            }
        }
    }

    private fun setTitle() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)

        // At start the label is written only for multiple images, so a single image keeps the
        // layout's default text.
        if (mUrl.size > 1) {
            val pageStr = "${pagePosition + 1} / ${mUrl.size}"
            binding.tvPage.text = pageStr
        }
    }

    override fun finish() {
        // Both close paths report RESULT_OK, so the caller sees the same result either way.
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    inner class PhotoViewsPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Built once, one instance per address in list order, and getItem hands back these same
         * instances rather than new ones.
         */
        private val fragments = ArrayList<PhotoViewFragment>()

        fun addUrl(mUrl: ArrayList<String>) {
            mUrl.forEach {
                fragments.add(PhotoViewFragment.newInstance(it))
            }
        }

        /**
         * Every item is reported as changed, so a data-set change makes the pager rebuild all
         * pages.
         */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): PhotoViewFragment {
            return fragments[position]
        }
    }

    private fun downloadImage(position: Int) {
        showLoadingDialog(true)
        // The extension is chosen by substring match, checked in the order jpg, png, gif. For
        // example, "a.png?w=1" gives png, "x.jpg.png" gives jpg, and an address with none of them
        // defaults to jpg.
        val ext =
            if (mUrl[position].contains(".jpg")) "jpg" else if (mUrl[position].contains(".png")) "png" else if (mUrl[position].contains(
                    ".gif"
                )
            ) "gif" else "jpg"
        GlideUtil.getFile(this, mUrl[position], object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                // Results arriving after the activity has closed are ignored, so no dialog or
                // toast touches a dead window.
                if (isDestroyed || isFinishing) return
                // Using the current time in milliseconds keeps repeated saves from reusing a name.
                val fileName =
                    "download_scorecenter_" + System.currentTimeMillis() + "." + ext //다운받을 파일 이름을 정해주고
                val fis = FileInputStream(resource)
                val bis = BufferedInputStream(fis)
                val baos = ByteArrayOutputStream()
                baos.write(bis.readBytes())
                // The cached file's bytes are copied whole into memory and handed to ImageUtil
                // with the chosen name and extension.
                ImageUtil.insertContent(
                    this@PhotoViewActivity, baos.toByteArray(), fileName, ext
                )
                baos.close()
                bis.close()
                fis.close()
                delayLoadingScreen(R.string.download_complete)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // A cleared load is reported as a failure, the same as onLoadFailed.
                if (isDestroyed || isFinishing) return
                delayLoadingScreen(R.string.download_failed)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (isDestroyed || isFinishing) return
                delayLoadingScreen(R.string.download_failed)
            }
        })
    }

    private fun downloadImageUri() {
        showLoadingDialog(true)
        // Only the first entry is used, whatever page is showing.
        uri = Uri.parse(mUrl[0])
        try {
            val inputStream = contentResolver.openInputStream(uri!!)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            // decodeStream returns null for undecodable data, so nothing is saved and the failure
            // toast is shown.
            if (bitmap != null) {
                val fileName: String = "download_scorecenter_" + System.currentTimeMillis() + ".jpg"
                ImageUtil.insertImage(this@PhotoViewActivity, bitmap, fileName, "image/*")
            }
            inputStream?.close()
            delayLoadingScreen(if (bitmap != null) R.string.download_complete else R.string.download_failed)

        } catch (e: IOException) {
            e.printStackTrace()
            delayLoadingScreen(R.string.download_failed)
        }
    }

    /**
     * msg is a string resource ID. The timer fires once after one second, and its work is switched
     * to the main thread before touching the dialog and toast.
     */
    private fun delayLoadingScreen(msg: Int) {
        // The subscription goes into the inherited disposables collection rather than being left
        // unreferenced.
        disposables.add(Observable.timer(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showLoadingDialog(false)
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            })
    }
}
