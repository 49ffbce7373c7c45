/*
 * Lets the user pick up to two images from the device's media store, or take a photo, and passes
 * the chosen images to the writing screen started through ActivityUtil. onCreate sets up the
 * toolbar and a three-column grid, then fills it through searchImage. Grid taps reach clickItem,
 * which toggles the check flag in items and keeps pickItems, the current selection, in step with
 * it. Camera, crop and next-screen results return through onActivityResult.
 */
package com.prinorio.ui.picksharing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.soundcloud.android.crop.Crop
import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.custom.adapter.GalleryCameraAdapter
import com.prinorio.databinding.ActivityGalleryCameraBinding
import com.prinorio.model.GalleryCameraModel
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CropUtil
import com.prinorio.util.GlideUtil
import com.prinorio.util.ImageUtil
import com.yalantis.ucrop.UCrop

class GalleryCameraActivity : BaseAdActivity(), View.OnClickListener, GalleryCameraAdapter.ActionListener {

    private val TAG = this::class.java.simpleName
    /**
     * Every image found by the last searchImage call, in grid order; clickItem indexes it by the
     * adapter position it receives.
     */
    private val items = ArrayList<GalleryCameraModel>()
    /**
     * The current selection, capped at MAX_ITEM_COUNT by clickItem; this is the list sent to the
     * writing screen.
     */
    private val pickItems = ArrayList<GalleryCameraModel>()
    private lateinit var binding: ActivityGalleryCameraBinding
    private lateinit var adapter: GalleryCameraAdapter

    override fun clickItem(position: Int, model: GalleryCameraModel) {
        // A new pick is refused once MAX_ITEM_COUNT images are held, but a held image can still be
        // unchecked. With the cap of 2 and two picks held, tapping a third image returns here and
        // nothing changes.
        if (!(pickItems.contains(model) || pickItems.size < MAX_ITEM_COUNT))
            return

        items[position].check = !model.check
        adapter.updateItem(items, position)

        if (items[position].check){
            // The stored entry is whatever ImageUtil.copyToAppFile returns, not the grid's own
            // model.
            pickItems.add(ImageUtil.copyToAppFile(model))
        } else {
            pickItems.remove(model)
        }

        // The preview shows the latest pick; when the selection becomes empty, it keeps its old
        // image.
        if(pickItems.isNotEmpty())
            GlideUtil.loadImage(binding.bigImg, pickItems.last().uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_camera)
        binding.apply {
            galleryBtn.isSelected = true
            galleryBtn.setOnClickListener(this@GalleryCameraActivity)
            cameraBtn.setOnClickListener(this@GalleryCameraActivity)
        }

        initToolbar()
        initRecyclerView()
        searchImage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // photo taken with the camera: crop the temporary file
                1101 -> {
                    // The camera photo replaces any grid selection, so checked cells are unchecked
                    // and pickItems is emptied before the crop result comes back.
                    CropUtil.crop(ImageUtil.getTempPathUri(this@GalleryCameraActivity), this)
                    items.forEachIndexed { index, item ->
                        if (item.check) {
                            item.check = false
                            adapter.updateItem(items, index)
                        }
                    }
                    pickItems.clear()
                }
                UCrop.REQUEST_CROP -> {
                    // Uncheck the cells of the previous selection so that only the cropped image
                    // is passed on.
                    for (item in pickItems){
                        items[items.indexOf(item)].check = false
                        adapter.updateItem(items, items.indexOf(item))
                    }
                    pickItems.clear()

                    data?.let {
                        // The cropped image becomes the only selection, marked as checked, and the
                        // writing screen opens at once; if there is no output, the selection stays
                        // empty.
                        UCrop.getOutput(it)?.let { uri ->
                            pickItems.add(GalleryCameraModel(uri, "", true))
                            ActivityUtil.startPickWritingActivity(this, pickItems)
                        }
                    }
                }
                // Same handling as the UCrop branch, for results from the other crop library.
                Crop.REQUEST_CROP -> {
                    for (item in pickItems){
                        items[items.indexOf(item)].check = false
                        adapter.updateItem(items, items.indexOf(item))
                    }
                    pickItems.clear()

                    data?.let {
                        Crop.getOutput(it)?.let { uri ->
                            pickItems.add(GalleryCameraModel(uri, "", true))
                            ActivityUtil.startPickWritingActivity(this, pickItems)
                        }
                    }
                }
                // the following screen finished successfully: pass the result on
                3000 -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        } else {
            // Only successful results clear the selection, so a cancelled camera or crop keeps the
            // current picks.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClick(v: View?) {
        // Holds whether the tapped button was selected before this click; a null view counts as
        // unselected.
        val select = v?.isSelected ?: false
        when(v?.id){
            R.id.galleryBtn -> {
                binding.galleryBtn.isSelected = true
                binding.cameraBtn.isSelected= false
                searchImage()
            }
            R.id.cameraBtn -> {
                // If camera was unselected, it becomes selected and gallery is deselected; tapping
                // it while it is already selected flips both back.
                binding.galleryBtn.isSelected = select
                binding.cameraBtn.isSelected = !select
                ImageUtil.checkCameraPermission(this@GalleryCameraActivity)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.menuNext -> {
                // Moving on needs at least one pick; otherwise a toast asks for a selection and
                // nothing starts.
                if (pickItems.isEmpty()){
                    Toast.makeText(this@GalleryCameraActivity, R.string.select_image, Toast.LENGTH_LONG).show()
                } else {
                    ActivityUtil.startPickWritingActivity(this, pickItems)
                }
                true
            }
            else -> false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_next, menu)
        return true
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayShowCustomEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_white_back)
            actionBar.setTitle(R.string.album_select)
        }
    }

    private fun initRecyclerView() {
        adapter = GalleryCameraAdapter()
        adapter.actionListener = this
        binding.galleryCameraRecyclerView.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = adapter
        }
    }

    private fun searchImage() {
        val projection = arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_TAKEN)
        val sortOrder = MediaStore.Images.ImageColumns.DATE_TAKEN   // default order = ascending

        // No selection filter is passed, so every image under the external content URI is listed,
        // newest DATE_TAKEN first.
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, "$sortOrder DESC"            // descending format
        )

        cursor?.let {
            val idColumnIndex = it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)

            // This runs only when the query returns a cursor, so a null cursor leaves the previous
            // grid as it was.
            items.clear()

            while (it.moveToNext()) {
                // Each image's content URI is built by appending its row id to the collection URI.
                val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "${it.getLong(idColumnIndex)}")
                // Column 1 is DISPLAY_NAME, by its position in the projection array.
                items.add(GalleryCameraModel(uri = uri, filename = it.getString(1)))
            }

            adapter.replaceAll(items)

            it.close()
        }
    }

    companion object {
        /**
         * The most images clickItem lets the user select at once.
         */
        private const val MAX_ITEM_COUNT = 2
    }
}
