/*
 * Lets the user pick images from the device's media store, up to a set number, and returns their
 * file paths. onCreate reads the "pick_limit" extra and wires a folder spinner in the toolbar, a
 * three-column grid and a done button. It then starts one loader for all images and one for
 * folders. The folder loader fills the spinner with an "All" entry plus one entry per bucket, each
 * with an image count, and choosing an entry restarts a bucket-filtered image loader. Grid taps
 * toggle media ids in the adapter's selectedIds, and done turns those ids into paths returned
 * under "pick_result" with RESULT_OK.
 */
package com.prinorio.gallery.pickimage;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.prinorio.R;
import com.prinorio.base.ScoreApp;
import com.prinorio.util.CameraImageHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.text.p;

public class ImagePickActivity extends AppCompatActivity implements View.OnClickListener, LoaderManager.LoaderCallbacks, AdapterView.OnItemClickListener {

    public static final int defaultIndex = 0;
    private static final String TAG = "ImagePickActivity";
    /**
     * The three loader ids share onCreateLoader and onLoadFinished, which switch on them; both
     * image ids feed the same grid adapter.
     */
    private static final int ID_LOADER_IMAGES = 1;
    private static final int ID_LOADER_IMAGES_FOR_BUCKET = 2;
    private static final int ID_LOADER_FOLDERS = 3;
    private static final String KEY_BUCKET_ID = "bucket_id";
    /**
     * Replaced by the display width in onCreate; onLoadFinished divides it by three to size the
     * grid cells.
     */
    public int screenWidth = 800;

    public GridView gridView = null;
    public ImageCursorAdapter adapter = null;
    public Toolbar toolbar = null;
    public Spinner folderSpinner = null;
    public View doneView = null;
    /**
     * Spinner positions map straight to indexes in this list, and entry 0 is the "All" entry whose
     * bucketId is null.
     */
    public ArrayList<FolderInfo> folders = new ArrayList<>();
    public String allFolderName = "All";
    /**
     * Maximum number of images selected at once; copied into the grid adapter when that adapter is
     * created.
     */
    public int pickLimit = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pick);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("pick_limit")) {
            pickLimit = intent.getIntExtra("pick_limit", 1);
        }

        // init must run before displayFolders, which returns early while folderSpinner is still
        // null.
        init();

        // Gives the spinner an adapter over the still-empty list; the folder loader later rebuilds
        // it with real entries.
        displayFolders(folders);

        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        screenWidth = metrics.widthPixels;

        // Both loaders start only after screenWidth is measured, since the image result sizes
        // cells from it.
        getSupportLoaderManager().initLoader(ID_LOADER_IMAGES, null, this);
        getSupportLoaderManager().initLoader(ID_LOADER_FOLDERS, null, this);
    }

    public final void init() {
        this.toolbar = findViewById(R.id.toolbar_image_pick);
        this.folderSpinner = toolbar.findViewById(R.id.spinner_nav);
        this.folderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Maps the chosen position to its FolderInfo and restarts the bucket loader with that
            // id. For the "All" entry the id is null, so onCreateLoader adds no bucket filter and
            // the grid again shows every image.
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (folders == null || getSupportLoaderManager() == null) {
                    Log.e(TAG, "onItemSelected() : nullpointerException");
                    return;
                }
                Bundle args = new Bundle();
                FolderInfo folderInfo = folders.get(position);
                args.putString(KEY_BUCKET_ID, folderInfo.bucketId);
                getSupportLoaderManager().restartLoader(ID_LOADER_IMAGES_FOR_BUCKET, args, ImagePickActivity.this);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
            }
        });

        setSupportActionBar(toolbar);
        // The title is hidden so the toolbar shows the folder spinner instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        this.gridView = findViewById(R.id.gv_main);
        this.gridView.setNumColumns(3);
        this.gridView.setOnItemClickListener(this);

        doneView = findViewById(R.id.v_done);
        doneView.setOnClickListener(this);
    }

    /**
     * Pressing done before any adapter exists, or with nothing selected, finishes without setting
     * a result, so the caller receives RESULT_CANCELED.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.v_done) {
            if (adapter == null) {
                Log.e(TAG, "onDoneClicked() : nullpointerException");
                finish();
                return;
            }

            HashSet<String> selectedIds = adapter.selectedIds;
            ArrayList<String> selectedIdsList = new ArrayList<>(selectedIds);

            if (selectedIdsList.isEmpty()) {
                finish();
                return;
            }

            Intent intent = new Intent();

            ArrayList<String> pahts = new ArrayList<>();
            ContentResolver cr = getContentResolver();
            String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
            for (String selectedId : selectedIdsList) {
                // Each selected id is looked up in its own query, which asks only for the id and
                // the DATA path.
                String selection = MediaStore.Images.Media._ID + " =  '" + selectedId + "'";
                Cursor c = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, selection, null, null);
                if (c != null) {
                    if (c.moveToFirst()) {
                        // From SDK Q on, the image is read through the content resolver and
                        // written to a file in the helper's image directory. The path of that copy
                        // is returned instead of DATA.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // copy the picked image into the helper's folder and hand out the copy's path
                            CameraImageHelper helper = CameraImageHelper.instance;
                            String path;
                            try {
                                ContentResolver appResolver = ScoreApp.Companion.getInstance().getContentResolver();
                                String imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/"
                                        + c.getString(0);
                                String dirPath = helper.getImageDirPath();
                                new File(dirPath).mkdirs();
                                String targetDir = helper.getImageDirPath();
                                String imageId = c.getString(0);
                                String dataPath = c.getString(1);
                                // The copy's name is the media id, a dot, and what p.X0 yields
                                // from the DATA path with "."; building it from the id keeps two
                                // different images from sharing a name.
                                String fileName = imageId + "." + p.X0(dataPath, ".");
                                File targetFile = new File(targetDir, fileName);
                                InputStream stream = appResolver.openInputStream(Uri.parse(imageUri));
                                if (stream != null) {
                                    byte[] buffer = new byte[8192];
                                    FileOutputStream out = new FileOutputStream(targetFile);
                                    try {
                                        int read;
                                        // Copies in 8192-byte chunks and writes only the bytes
                                        // each read returned; the output stream is closed in
                                        // finally even if a write throws.
                                        while ((read = stream.read(buffer)) != -1) {
                                            out.write(buffer, 0, read);
                                        }
                                    } finally {
                                        out.close();
                                    }
                                }
                                if (stream != null) {
                                    stream.close();
                                }
                                path = targetFile.getPath();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                path = "";
                            } catch (IOException e) {
                                e.printStackTrace();
                                path = "";
                            }
                            pahts.add(path);
                        } else {
                            // Below Q the DATA column itself is returned as the path.
                            String path = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                            Log.d(TAG, "kch path = " + path);
                            pahts.add(path);
                        }
                    }
                    // An id with no matching row adds nothing, so the result can hold fewer paths
                    // than were selected.
                    c.close();
                }
            }
            intent.putStringArrayListExtra("pick_result", pahts);

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Both image queries keep only JPEG and PNG, plus GIF when SDK_INT is above N, and sort newest
     * first by DATE_ADDED.
     */
    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String selection;
        String[] selectionArgs;

        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            selection = MediaStore.Images.Media.MIME_TYPE + "=? OR " + MediaStore.Images.Media.MIME_TYPE + "=?";
            selectionArgs = new String[] {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("png")
            };
        } else {
            selection = MediaStore.Images.Media.MIME_TYPE + "=? OR " + MediaStore.Images.Media.MIME_TYPE + "=? OR " + MediaStore.Images.Media.MIME_TYPE + "=?";
            selectionArgs = new String[] {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("png"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif")
            };
        }

        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

        switch (id) {
            case ID_LOADER_IMAGES:
                return new CursorLoader(this, contentUri, null, selection, selectionArgs, sortOrder);
            case ID_LOADER_IMAGES_FOR_BUCKET:
                if (args != null && args.containsKey(KEY_BUCKET_ID)) {
                    String bucketId = args.getString(KEY_BUCKET_ID);
                    if (bucketId != null) {
                        // The MIME clauses are wrapped in parentheses because AND binds tighter
                        // than OR. Without them, "bucket AND jpeg OR png" would let PNGs from
                        // every bucket through.
                        selection = MediaStore.Images.Media.BUCKET_ID + " = '" + bucketId + "' AND (" + selection + " )";
                    }
                }
                return new CursorLoader(this, contentUri, null, selection, selectionArgs, sortOrder);
            case ID_LOADER_FOLDERS:
                // The folder query has no MIME filter, so a bucket holding only other image types
                // still appears, with a count that can be zero.
                String[] cols = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

                return new CursorLoader(this, contentUri, cols, null, null, null);
            default:
                return null;
        }
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;

        Log.v(TAG, "onLoadFinished()");
        if (loader == null || cursor == null) {
            return;
        }

        int id = loader.getId();

        switch (id) {
            case ID_LOADER_IMAGES:
            case ID_LOADER_IMAGES_FOR_BUCKET:
                // The first image cursor creates the adapter with cells of screenWidth / 3; for
                // example, 1080 px gives 360 px cells. Later cursors are swapped in and the
                // selection is cleared, so switching folders drops earlier picks.
                if (adapter == null) {
                    adapter = new ImageCursorAdapter(this, cursor);
                    int columnWidth = this.screenWidth / 3;
                    if (columnWidth > 0) {
                        adapter.itemSize = columnWidth;
                    }
                    adapter.pickLimit = pickLimit;
                    gridView.setAdapter(adapter);
                } else {
                    HashSet<String> selectedIds = adapter.selectedIds;
                    if (selectedIds == null) {
                        adapter.selectedIds = new HashSet<>();
                    } else {
                        selectedIds.clear();
                    }

                    adapter.swapCursor(cursor);
                }

                if (gridView == null) {
                    Log.e(TAG, "scrollToTop() : nullpointerException");
                } else {
                    // The scroll is posted so it runs after the grid has taken the new data.
                    gridView.post(new ScrollToTopRunnable(this));
                }
                break;
            case ID_LOADER_FOLDERS:
                HashMap<String, String> folderMap = new HashMap<>();
                if (cursor.moveToFirst()) {
                    int bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                    int bucketNameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

                    // Rows come once per image, so bucket ids repeat; the map keeps the first
                    // display name seen for each id.
                    do {
                        String bucketId = cursor.getString(bucketIdColumn);
                        if (!folderMap.containsKey(bucketId)) {
                            String bucketName = cursor.getString(bucketNameColumn);

                            folderMap.put(bucketId, bucketName);
                        }
                    } while (cursor.moveToNext());
                }

                if (folders == null) {
                    folders = new ArrayList<>();
                } else {
                    folders.clear();
                }

                // Entry 0 is always "All" with a null bucket id, counted over every matching
                // image. The remaining entries follow HashMap key order, which is not sorted.
                FolderInfo allImagesFolder = new FolderInfo(null, allFolderName + "(" + this.countImages(null) + ")");
                folders.add(allImagesFolder);
                Set<String> bids = folderMap.keySet();
                for (String bid : bids) {
                    String name = folderMap.get(bid);
                    // Each folder's count is a separate query, so building the list runs one query
                    // per bucket plus one for "All".
                    int count = this.countImages(bid);

                    FolderInfo folderInfo = new FolderInfo(bid, name + "(" + count + ")");
                    folders.add(folderInfo);
                }

                displayFolders(folders);
        }


    }

    /**
     * Builds a fresh spinner adapter on every call, which is how the folder loader's rebuilt list
     * reaches the spinner.
     */
    public final void displayFolders(ArrayList<FolderInfo> infos) {
        if (infos == null || folderSpinner == null) {
            Log.e(TAG, "displayFolderInfos() : nullpointerException");
            return;
        }
        FolderSpinnerAdapter adapter = new FolderSpinnerAdapter(this, infos);
        folderSpinner.setAdapter(adapter);

    }

    /**
     * Uses the same MIME filter as the grid loaders, so a folder's count matches what the grid
     * shows. A null bucketId counts across all buckets, and the result is 0 when the query returns
     * no cursor or no rows.
     */
    public final int countImages(String bucketId) {
        ContentResolver cr = getContentResolver();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String selection;
        String[] selectionArgs;
        String[] columns = {MediaStore.Images.Media.BUCKET_ID};

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            selection = MediaStore.Images.Media.MIME_TYPE + "=? OR " + MediaStore.Images.Media.MIME_TYPE + "=?";
            selectionArgs = new String[] {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("png")
            };
        } else {
            selection = MediaStore.Images.Media.MIME_TYPE + "=? OR " + MediaStore.Images.Media.MIME_TYPE + "=? OR " + MediaStore.Images.Media.MIME_TYPE + "=?";
            selectionArgs = new String[] {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("png"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif")
            };
        }

        if (bucketId != null) {
            selection = MediaStore.Images.Media.BUCKET_ID + " = '" + bucketId + "' AND (" + selection + " )";
        }

        int count = 0;
        Cursor c = cr.query(contentUri, columns, selection, selectionArgs, null);
        if (c != null) {
            if (c.moveToFirst()) {
                count = c.getCount();
            }
            c.close();
        }

        return count;
    }

    /**
     * Taps toggle selection: a selected id is removed, and a new id is added only while fewer than
     * pickLimit are selected. For example, with a limit of 1, tapping a second image does nothing
     * until the first is cleared.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent != null && (parent.getAdapter() != null || parent.getAdapter() instanceof ImageCursorAdapter)) {
            ImageCursorAdapter parentAdapter = (ImageCursorAdapter) parent.getAdapter();
            Cursor cursor = (Cursor) parentAdapter.getItem(position);

            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            String selectedId = cursor.getString(columnIndex);
            if (selectedId == null) return;

            if (parentAdapter.selectedIds == null) {
                parentAdapter.selectedIds = new HashSet<>();
            }

            if (parentAdapter.selectedIds.contains(selectedId)) {
                parentAdapter.selectedIds.remove(selectedId);
            } else {
                if (parentAdapter.selectedIds.size() < parentAdapter.pickLimit) {
                    parentAdapter.selectedIds.add(selectedId);
                }
            }

            // Redraws the grid cells so the changed selection becomes visible.
            parentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    /**
     * Spinner entry: a null bucketId stands for all images, and displayName already carries the
     * "(count)" suffix.
     */
    public static final class FolderInfo {
        public String bucketId;
        public String displayName;

        public FolderInfo(String bucketId, String displayName) {
            this.bucketId = bucketId;
            this.displayName = displayName;
        }
    }
}
