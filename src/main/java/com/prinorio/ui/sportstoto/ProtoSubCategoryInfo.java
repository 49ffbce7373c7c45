/*
 * Parcelable description of one sub-list inside a category: its list id, payload id, display name
 * and owning category id. ProtoListType creates every instance as a fixed constant. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, which differs from the
 * public constructor's argument order.
 */
package com.prinorio.ui.sportstoto;

import android.os.Parcel;
import android.os.Parcelable;

public class ProtoSubCategoryInfo implements Parcelable {
    private static final String TAG = ProtoSubCategoryInfo.class.getSimpleName();

    private int listId;
    private int parentCategoryId;   //ProtoListType CATEGORY_ID_XXX
    private String payloadId;
    private String displayName;

    /**
     * Argument order is list id, payload id, display name, then parent category id, unlike the
     * field order; in ProtoListType the last argument is always one of its category id constants.
     */
    public ProtoSubCategoryInfo(int listId, String payloadId, String displayName, int parentCategoryId) {
        setListId(listId);
        setPayloadId(payloadId);
        setDisplayName(displayName);
        setParentCategoryId(parentCategoryId);
    }

    protected ProtoSubCategoryInfo(Parcel in) {
        // Parent category id is read first, then list id, payload id and display name, mirroring
        // writeToParcel; changing one side without the other shifts every field.
        parentCategoryId = in.readInt();
        listId = in.readInt();
        payloadId = in.readString();
        displayName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both ints are written before both strings; keep this order in step with the parcel
        // constructor.
        dest.writeInt(parentCategoryId);
        dest.writeInt(listId);
        dest.writeString(payloadId);
        dest.writeString(displayName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Android to rebuild instances from a parcel; createFromParcel delegates to the
     * parcel constructor.
     */
    public static final Creator<ProtoSubCategoryInfo> CREATOR = new Creator<ProtoSubCategoryInfo>() {
        @Override
        public ProtoSubCategoryInfo createFromParcel(Parcel source) {
            return new ProtoSubCategoryInfo(source);
        }

        @Override
        public ProtoSubCategoryInfo[] newArray(int size) {
            return new ProtoSubCategoryInfo[size];
        }
    };

    public int getListId() {
        return listId;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }

    public String getPayloadId() {
        return payloadId;
    }

    public void setPayloadId(String payloadId) {
        this.payloadId = payloadId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(int parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }
}
