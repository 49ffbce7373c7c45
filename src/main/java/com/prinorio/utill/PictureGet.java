/*
 * Launches the system camera, gallery picker and crop activities, each with its own request code,
 * so the caller's onActivityResult can tell the three results apart. getBitmap turns a gallery
 * content Uri into a file path through a MediaStore query and decodes that file. getTempCropUri
 * and deleteTempFile both point at the same fixed file in the external storage root, so a crop
 * written there can be cleaned up afterwards.
 */
package com.prinorio.utill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class PictureGet {
    /**
     * Results come back to the activity that was passed in, tagged with one of these codes.
     */
    public static final int REQUEST_CODE_CAMERA = 0x10;
    public static final int REQUEST_CODE_GALLERY = 0x11;
    public static final int REQUEST_CODE_CROP = 0x12;

    /**
     * Pixel sizes a caller can pass as outputX and outputY to getCropImage.
     */
    public static final int DEFAULT_OUTPUT_X = 640;
    public static final int DEFAULT_OUTPUT_Y = 640;
    private static final String TEMP_FILE_NAME = "temp.jpg";


    /**
     * 카메라 이미지 가져오기
     */
    public static void getPhotoFromCamera(Activity activity, Uri outputURI) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 카메라 켜기
        // Without EXTRA_OUTPUT, the camera app returns only a small thumbnail in the result Intent
        // instead of writing a full image.
        if (outputURI != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputURI);
        }
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 앨범 이미지 가져오기
     */
    public static void getPhotoFromGallery(Activity activity) {
        final Intent intentToGallery = new Intent(Intent.ACTION_VIEW);
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_GALLERY);

    }

    /**
     * 이미지 잘라내기(crop)
     */

    public static void getCropImage(Activity activity, Uri INPUT_FILE, Uri OUTPUT_FILE, boolean isFixScale, int outputX, int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(INPUT_FILE, "image/*");

        // If either dimension is -1, both extras are skipped and the crop activity chooses the
        // output size itself.
        if (outputX != -1 && outputY != -1) {
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
        }
        // When isFixScale is true the crop is locked to a 1:1 ratio; when false the user can
        // choose any ratio.
        if (isFixScale) {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        if (OUTPUT_FILE != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, OUTPUT_FILE);
        } else { // 출력 파일이 없으면 결과를 Intent 데이터로 받음
            intent.putExtra("return-data", true);
        }
        activity.startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    public static Bitmap getBitmap(Uri uri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        // A null cursor or an empty one gives a null Bitmap rather than an exception.
        if (cursor == null) {
            return null;
        }
        String img_file;
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            img_file = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        } finally {
            cursor.close();
        }

        // decodeFile returns null when the path cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(img_file);
        return bitmap;
    }

    /**
     * sdcard/temp.jpg Uri
     */
    public static Uri getTempCropUri(Context context) {
        File f = new File(Environment.getExternalStorageDirectory().getPath(), TEMP_FILE_NAME);
        return Uri.fromFile(f);
    }


    /**
     * 파일 삭제
     */
    public static boolean deleteTempFile(Context context) {
        boolean result = false;
        File f = new File(Environment.getExternalStorageDirectory().getPath(), TEMP_FILE_NAME);
        // Returns false when the file is absent or the delete fails.
        if (f.exists()) {
            result = f.delete();
        }
        return result;
    }


}
