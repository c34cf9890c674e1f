/*
 * Wraps one image link as a Parcelable, so a list of them can be put into an Intent and rebuilt on
 * the other side through CREATOR.
 */
package com.quavedor.shape.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture handed to LookPhotoActivity in its "photo_list" extra.
 */
public class PictureEntity implements Parcelable {
    private String imageUrl;

    public PictureEntity() {
    }

    public PictureEntity(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Reads back the single string that writeToParcel wrote; a null link round-trips as null.
     */
    protected PictureEntity(Parcel in) {
        imageUrl = in.readString();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
    }

    /**
     * The platform looks this field up by its exact name; renaming it or making it non-static
     * breaks unparcelling.
     */
    public static final Creator<PictureEntity> CREATOR = new Creator<PictureEntity>() {
        @Override
        public PictureEntity createFromParcel(Parcel in) {
            return new PictureEntity(in);
        }

        @Override
        public PictureEntity[] newArray(int size) {
            return new PictureEntity[size];
        }
    };
}
