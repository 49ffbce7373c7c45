/*
 * Builds a row of three tappable icons for the pop utility area: a camera, a blank browser page
 * and an image viewer. onCreateView inflates a container, then inflates the same item layout for
 * each icon, tags it with a numbered prefix, wires its click listener through one of the init
 * methods and appends it. Each listener starts an external activity through the stored context.
 * When no app handles the intent, the listener logs the error instead of letting the exception
 * escape.
 */
package com.zenvitec.buzzad.benefit.pop.feedutility;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.lib.BuzzLog;

public class DefaultPopUtilityLayoutHandler extends PopUtilityLayoutHandler {
    private static final String TAG = "DefaultPopUtilityLayoutHandler";
    public static final String DEFAULT_TAG_PREFIX = "default_utility_";
    /**
     * Despite the name, this is a layout resource. Each icon is inflated from it, so its root must
     * be an ImageView for the casts in onCreateView to succeed.
     */
    private static final int DEFAULT_IMAGE_VIEW_ID = R.layout.bz_view_pop_utility_item;
    /**
     * Used for inflation, colour lookup, activity launches and toasts.
     */
    private final Context context;

    public DefaultPopUtilityLayoutHandler(Context context) {
        super(context);
        this.context = context;
    }

    private void initCameraUtility(ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
                // The context need not be an Activity, and Android requires this flag to start an
                // activity from any other kind of context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Camera failures are only logged, whereas the other two icons also show a
                    // toast.
                    BuzzLog.e(TAG, "initCameraUtility", e);
                }
            }
        });
        imageView.setImageResource(android.R.drawable.ic_menu_camera);
        // All three icons get the same tint, so the platform drawables match the overlay colour
        // instead of their default look.
        ImageViewCompat.setImageTintList(imageView,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bz_background_overlay_drastic))
        );
    }

    private void initBrowserUtility(ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // about:blank gives a browser an empty page, so the tap opens the browser without
                // loading any site.
                final Intent browserOpenIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("about:blank"));
                browserOpenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(browserOpenIntent);
                } catch (ActivityNotFoundException e) {
                    BuzzLog.e(TAG, "initBrowserUtility", e);
                    Toast.makeText(context, context.getString(R.string.bz_launcher_error_browser), Toast.LENGTH_SHORT).show();
                }
            }
        });
        imageView.setImageResource(android.R.drawable.ic_menu_search);
        ImageViewCompat.setImageTintList(imageView,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bz_background_overlay_drastic))
        );
    }

    private void initGalleryUtility(ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // With no data URI, only the MIME type selects the app, so any activity that views
                // images can answer.
                intent.setType("image/*");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    BuzzLog.e(TAG, "initGalleryUtility", e);
                    Toast.makeText(context, context.getString(R.string.bz_launcher_error_browser), Toast.LENGTH_SHORT).show();
                }
            }
        });
        imageView.setImageResource(android.R.drawable.ic_menu_gallery);
        ImageViewCompat.setImageTintList(imageView,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bz_background_overlay_drastic))
        );
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the parent supplies only layout params, and the caller must
        // attach the returned view. The cast requires the layout's root to be a LinearLayout.
        ViewGroup layout = (LinearLayout) inflater.inflate(R.layout.bz_view_utility_layout, parent, false);

        final ImageView cameraImageView = (ImageView) inflater.inflate(DEFAULT_IMAGE_VIEW_ID, layout, false);
        // Tags follow display order, so the camera is default_utility_0, the browser
        // default_utility_1 and the gallery default_utility_2.
        cameraImageView.setTag(DEFAULT_TAG_PREFIX + "0");
        initCameraUtility(cameraImageView);
        // Each item is inflated without attaching, so it must be added explicitly, and the add
        // order is the display order.
        layout.addView(cameraImageView);

        final ImageView browserImageView = (ImageView) inflater.inflate(DEFAULT_IMAGE_VIEW_ID, layout, false);
        browserImageView.setTag(DEFAULT_TAG_PREFIX + "1");
        initBrowserUtility(browserImageView);
        layout.addView(browserImageView);

        final ImageView galleryImageView = (ImageView) inflater.inflate(DEFAULT_IMAGE_VIEW_ID, layout, false);
        galleryImageView.setTag(DEFAULT_TAG_PREFIX + "2");
        initGalleryUtility(galleryImageView);
        layout.addView(galleryImageView);

        return layout;
    }
}
