/*
 * Holds one top-level category (a numeric ID, a display label and its ordered list of
 * sub-categories) and carries it across Android Parcel boundaries. writeToParcel and the Parcel
 * constructor must stay mirror images of each other, because fields are read back by position and
 * not by name.
 */
package com.prinorio.ui.protocategory;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinorio.ui.sportstoto.ProtoSubCategoryInfo;

import java.util.ArrayList;

public class ProtoCategoryInfo implements Parcelable {

    private static final String TAG = ProtoCategoryInfo.class.getSimpleName();

    private int categoryId;
    private String displayName;
    private ArrayList<ProtoSubCategoryInfo> subCategoryInfos;

    /**
     * Builds an instance through the setters, with typeId becoming categoryId. The list is stored
     * by reference, so later changes to the caller's list also show up here.
     */
    public ProtoCategoryInfo(
            int typeId,
            String displayName,
            ArrayList<ProtoSubCategoryInfo> subCategoryInfos
    ) {
        setCategoryId(typeId);
        setDisplayName(displayName);
        setSubCategoryInfos(subCategoryInfos);
    }

    public int getCategoryId() { return categoryId; }

    public String getDisplayName() {
        return displayName;
    }

    public ArrayList<ProtoSubCategoryInfo> getSubCategoryInfos() {
        return subCategoryInfos;
    }

    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSubCategoryInfos(ArrayList<ProtoSubCategoryInfo> subCategoryInfos) {
        this.subCategoryInfos = subCategoryInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.categoryId);
        dest.writeString(this.displayName);
        dest.writeTypedList(this.subCategoryInfos);
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays when unparceling;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<ProtoCategoryInfo> CREATOR = new Creator<ProtoCategoryInfo>() {
        @Override
        public ProtoCategoryInfo createFromParcel(Parcel source) {
            return new ProtoCategoryInfo(source);
        }

        @Override
        public ProtoCategoryInfo[] newArray(int size) {
            return new ProtoCategoryInfo[size];
        }
    };

    public ProtoCategoryInfo(Parcel in) {
        this.categoryId = in.readInt();
        this.displayName = in.readString();
        this.subCategoryInfos = in.createTypedArrayList(ProtoSubCategoryInfo.CREATOR);
    }
}
