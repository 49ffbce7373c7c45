/*
 * Lets the user pick one image from the gallery or the camera and returns it to the caller in a
 * "pick_list" extra. Camera images go through a crop screen first. loadGalleryImages fills
 * allImages and the grid adapter in the same order, so a grid position indexes both lists. A
 * gallery tap copies the chosen image into CameraImageHelper's target directory and records it in
 * selectedImages. A crop result replaces the selection before the activity finishes.
 */
package com.prinorio.ui.main.freepick.pickshare

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.g
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.soundcloud.android.crop.CropImageActivity
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.base.ScoreBaseActivity
import com.prinorio.custom.adapter.GalleryCameraAdapter
import com.prinorio.databinding.GalleryCameraBinding
import com.prinorio.model.GalleryCameraModel
import com.prinorio.util.CameraImageHelper
import com.prinorio.util.CropOptionsHelper
import com.prinorio.util.ImageLoadHelper
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class GalleryCameraActivity : ScoreBaseActivity(), View.OnClickListener,
    GalleryCameraAdapter.GalleryItemClickListener {

    /**
     * Both are set in onCreate; loadGalleryImages uses adapter, so it must not run before adapter
     * is assigned.
     */
    lateinit var binding: GalleryCameraBinding
    lateinit var adapter: GalleryCameraAdapter

    /**
     * Kept in the same order as adapter.items, so click positions index it directly.
     */
    val allImages = ArrayList<GalleryCameraModel>()
    /**
     * Holds at most one model, because onGalleryItemClick ignores taps on other images while one
     * is selected.
     */
    private val selectedImages = ArrayList<GalleryCameraModel>()

    private fun loadGalleryImages() {
        // Column order matters: cursor index 1, read below, is DISPLAY_NAME.
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,MediaStore.Images.Media.DATE_TAKEN)
        // Sorted by DATE_TAKEN descending, so the newest photos come first. A null cursor leaves
        // both lists and the grid unchanged.
        val cursor =
            contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, ""+MediaStore.Images.Media.DATE_TAKEN+" DESC")

        cursor?.let {
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            // Reloading builds fresh models, so any earlier selection is dropped.
            allImages.clear()
            selectedImages.clear()
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                // Each row's URI is the external images content URI with the ID appended, e.g. ID
                // 42 gives .../42.
                val contentUri = Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id.toString()
                )
                val fileName = cursor.getString(1)
                allImages.add(GalleryCameraModel(contentUri,fileName))
            }
            adapter.items.apply {
                clear()
                addAll(allImages)
            }
            adapter.notifyDataSetChanged()
            it.close()
        }
    }


    override fun onGalleryItemClick(position: Int, model: GalleryCameraModel) {
        // With one image already picked, taps on any other image are ignored; tapping the picked
        // one passes and unselects it.
        if (!selectedImages.contains(model) && selectedImages.size >= 1) {
            return
        }
        // Flips the flag on the list entry at the tapped position, based on the tapped model's
        // current value.
        allImages[position].isCheck = !model.isCheck  //check상태 갱신
        adapter.updateItem(allImages, position)

        // On selection the content is copied into a cache file and the model is switched to that
        // file's URI, so the caller receives a file URI. A failed copy is only logged, and the
        // model is still added with its earlier URI.
        if (allImages[position].isCheck) {
            try {
                val contentUri = model.uri //이미지 url
                val fileName = model.fileName
                val contentResolver = ScoreApp.instance.contentResolver

                val cacheFileDir = File(CameraImageHelper.targetDirectory())
                cacheFileDir.mkdirs()
                val cacheFile = File(CameraImageHelper.targetDirectory(),  "${contentUri.path?.X0("/")}." + "${ fileName.X0(".")}")

                val inputStream = contentResolver.openInputStream(contentUri)
                inputStream?.let {
                    FileOutputStream(cacheFile).use { out -> it.copyTo(out) }
                }
                inputStream?.close()
                model.uri = Uri.fromFile(File(cacheFile.path))
                model.fileName = fileName
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            selectedImages.add(model)
        } else {
            selectedImages.remove(model)
        }
        // Unselecting leaves the last preview on screen, since an image is loaded only while a
        // selection exists.
        if (selectedImages.isNotEmpty()) {
            ImageLoadHelper.loadImage(binding.bigImg, selectedImages.W().uri)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled here. With RESULT_OK an unmatched request code does nothing;
        // other result codes go to super.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // After a uCrop crop, every selected model is unchecked in the grid and the
                // selection becomes the single cropped URI. That URI is returned as pick_list
                // before finishing. With no data or no output, the screen stays open with an empty
                // selection.
                UCrop.REQUEST_CROP -> {
                    for (allModel in selectedImages) {
                        allImages[allImages.indexOf(allModel)].isCheck = false
                        adapter.updateItem(allImages, allImages.indexOf(allModel))
                    }
                    selectedImages.clear()
                    if (data != null) {
                        UCrop.getOutput(data)?.let {
                            selectedImages.add(GalleryCameraModel(it, "", true))
                            val intent = Intent()
                            intent.putParcelableArrayListExtra("pick_list", selectedImages)
                            this.setResult(RESULT_OK, intent)
                            this.finish()
                        }
                    }
                }
                // Starts a crop from the URI given by CameraImageHelper.createTempUri into a cache
                // file named cropImage plus the current millis plus .jpg, e.g. millis 123 gives
                // cropImage123.jpg.
                1101 -> {
                    val outputUri = CameraImageHelper.createTempUri(this@GalleryCameraActivity)
                    val key = "cropImage"
                    val timeStamp = System.currentTimeMillis()
                    val destinationFileName: StringBuilder = StringBuilder(key)
                    destinationFileName.append(timeStamp)
                    destinationFileName.append(".jpg")
                    // From API 24 the crop runs through UCrop with options from CropOptionsHelper.
                    // Earlier versions start CropImageActivity with aspect 1 by 1 and request code
                    // 6709, which is handled below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val uCrop = UCrop.of(outputUri, Uri.fromFile(File(this@GalleryCameraActivity.cacheDir, destinationFileName.toString())))
                        CropOptionsHelper.applyCropOptions(uCrop)
                        uCrop.start(this)
                    }else {
                        val crop = com.google.android.exoplayer2.source.e(outputUri, Uri.fromFile(File(this@GalleryCameraActivity.cacheDir, destinationFileName.toString())))
                        (crop.a as Intent).putExtra("aspect_x", 1)
                        (crop.a as Intent).putExtra("aspect_y", 1)
                        (crop.a as Intent).setClass(this, CropImageActivity::class.java)
                        startActivityForResult(crop.a as Intent, 6709)
                    }

                    selectedImages.clear()
                }
                // Returns RESULT_OK with no pick_list and finishes.
                3000 -> {
                    this@GalleryCameraActivity.setResult(RESULT_OK)
                    this@GalleryCameraActivity.finish()
                }
                // Same flow as the uCrop branch, but the cropped URI is read from the
                // MediaStore.EXTRA_OUTPUT extra.
                6709 -> {
                    for (allModel in selectedImages) {
                        allImages[allImages.indexOf(allModel)].isCheck = false
                        adapter.updateItem(allImages, allImages.indexOf(allModel))
                    }
                    selectedImages.clear()
                    if (data != null) {
                        val resultUri = data.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
                        if (resultUri != null) {
                            selectedImages.add(GalleryCameraModel(resultUri, "", true))
                            val intent = Intent()
                            intent.putParcelableArrayListExtra("pick_list", selectedImages)
                            this.setResult(RESULT_OK, intent)
                            this.finish()
                        }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onClick(v: View?) {
        // The clicked button's old state decides both buttons. E.g. with gallery selected and
        // camera not, tapping camera makes gallery false and camera true; tapping gallery then
        // swaps them back.
        val isSelected = v?.isSelected ?: false
        when (v?.id) {
            R.id.galleryBtn -> {
                binding.galleryBtn.isSelected = !isSelected
                binding.cameraBtn.isSelected = isSelected
                // Each gallery tap reloads the list, which also clears the selection when the
                // query returns a cursor.
                loadGalleryImages()
            }
            R.id.cameraBtn -> {
                binding.galleryBtn.isSelected = isSelected
                binding.cameraBtn.isSelected =  !isSelected
                CameraImageHelper.openCamera(this)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_camera)


        binding.galleryBtn.isSelected = true
        binding.galleryBtn.setOnClickListener(this)
        binding.cameraBtn.setOnClickListener(this)
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.g(
            true, true,
            R.drawable.ic_action_white_back, R.string.album_select
        )
        // The adapter is created and attached before loadGalleryImages fills it.
        adapter = GalleryCameraAdapter()
        adapter.itemClickListener = this
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        loadGalleryImages()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_next, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Leaves without setResult, so the caller gets RESULT_CANCELED.
                onBackPressed()
                return true
            }
            R.id.menuNext -> {

                // Next returns the current selection as pick_list. With nothing selected it only
                // shows a toast and stays open.
                if (selectedImages.isEmpty()) {
                    Toast.makeText(this, R.string.select_image, Toast.LENGTH_LONG).show()
                } else {
                    val intent = Intent()
                    intent.putParcelableArrayListExtra("pick_list", selectedImages)
                    this.setResult(RESULT_OK, intent)
                    this.finish()
                }
                return true
            }
        }
        return false
    }
}
