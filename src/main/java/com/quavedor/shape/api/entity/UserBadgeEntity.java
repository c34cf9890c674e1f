/*
 * Holds the parsed badge list, and each BadgesBean also implements Parcelable so a badge can be
 * put in an Android Intent or Bundle. Gson fills the beans from JSON by field name. The Parcel
 * constructor and writeToParcel copy the same nine strings in the same fixed order. Any field is
 * null if its key is missing.
 */
package com.quavedor.shape.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getUserBadges (POST user/MyBadges).
 */
public class UserBadgeEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BadgesBean> badges;

        public List<BadgesBean> getBadges() {
            return badges;
        }

        /**
         * Both Gson and the Parcel code rebuild this bean, so adding a field means updating the
         * field list, the Parcel constructor and writeToParcel together.
         */
        public static class BadgesBean implements Parcelable {

            private String name;
            private String isMyBadge;
            private String imageUrl;
            private String createTime;
            private String originalPic;
            private String nameColor;
            private String whereToUseText;
            private String ownerCount;
            private String id;

            public String getName() {
                return name;
            }

            public String getIsMyBadge() {
                return isMyBadge;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getOriginalPic() {
                return originalPic;
            }

            public String getNameColor() {
                return nameColor;
            }

            public String getWhereToUseText() {
                return whereToUseText;
            }

            public String getOwnerCount() {
                return ownerCount;
            }

            public String getId() {
                return id;
            }

            /**
             * Declared explicitly because adding the Parcel constructor removes the implicit
             * no-argument one.
             */
            public BadgesBean() {
            }

            /**
             * Reads the strings in exactly the order writeToParcel writes them. Parcel stores
             * values by position, not by name, so swapping two lines would put, say, the image URL
             * into createTime. A null that was written comes back as null.
             */
            protected BadgesBean(Parcel in) {
                name = in.readString();
                isMyBadge = in.readString();
                imageUrl = in.readString();
                createTime = in.readString();
                originalPic = in.readString();
                nameColor = in.readString();
                whereToUseText = in.readString();
                ownerCount = in.readString();
                id = in.readString();
            }

            /**
             * Android looks up this public static final field named CREATOR to unparcel the bean;
             * it delegates to the Parcel constructor, and newArray sizes typed arrays.
             */
            public static final Creator<BadgesBean> CREATOR = new Creator<BadgesBean>() {
                @Override
                public BadgesBean createFromParcel(Parcel in) {
                    return new BadgesBean(in);
                }

                @Override
                public BadgesBean[] newArray(int size) {
                    return new BadgesBean[size];
                }
            };

            /**
             * Zero, because the bean holds only strings and no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * flags is ignored because every field is a String written as-is.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(isMyBadge);
                dest.writeString(imageUrl);
                dest.writeString(createTime);
                dest.writeString(originalPic);
                dest.writeString(nameColor);
                dest.writeString(whereToUseText);
                dest.writeString(ownerCount);
                dest.writeString(id);
            }
        }
    }
}
