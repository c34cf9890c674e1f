/*
 * Rebuilds ResourceEntity objects from a Parcel through its protected constructor, and allocates
 * typed arrays of the requested size.
 */
package com.quavedor.shape.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * parceable:资源Entity
 */
final class ResourceEntityCreator implements Parcelable.Creator<ResourceEntity> {
    @Override
    public ResourceEntity createFromParcel(Parcel source) {
        return new ResourceEntity(source);
    }

    @Override
    public ResourceEntity[] newArray(int size) {
        return new ResourceEntity[size];
    }
}
