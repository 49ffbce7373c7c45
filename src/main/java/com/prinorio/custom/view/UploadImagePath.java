package com.prinorio.custom.view;

import java.util.ArrayList;

import okhttp3.MultipartBody;

/**
 * The multipart parts of the attached images and of their thumbnails, index for index.
 */
public class UploadImagePath {
    public final ArrayList<MultipartBody.Part> imagePathList = new ArrayList<>();
    public final ArrayList<MultipartBody.Part> thumbImagePathList = new ArrayList<>();

    public ArrayList<MultipartBody.Part> component1() {
        return imagePathList;
    }

    public ArrayList<MultipartBody.Part> component2() {
        return thumbImagePathList;
    }
}
