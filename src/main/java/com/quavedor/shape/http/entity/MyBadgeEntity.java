/*
 * Holds a list of badges decoded from JSON, with keys bound by @SerializedName, and lets that list
 * move through an Android Parcel. MyBadgeEntity writes its list with writeList, which parcels each
 * BadgesBean through that bean's own writeToParcel. Each BadgesBean in turn parcels its nested
 * ShareContentBean with writeParcelable. Unparceling runs the other way through the three CREATOR
 * fields and the Parcel constructors. Each constructor must read its values in exactly the order
 * its writeToParcel wrote them.
 */
package com.quavedor.shape.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MyBadgeEntity implements Parcelable{

    /**
     * Bound to the JSON key "badges". It stays null after JSON decoding if that key is absent, but
     * an instance rebuilt from a Parcel always holds a list.
     */
    @SerializedName(value = "badges")
    private List<BadgesBean> badges;

    /**
     * Returns the stored list itself, not a copy, so a caller's edits show up here and in anything
     * parceled later.
     */
    public List<BadgesBean> getBadges() {
        return badges;
    }

    public void setBadges(List<BadgesBean> badges) {
        this.badges = badges;
    }

    /**
     * One badge entry. Its nine fields go into a Parcel in a fixed order, with shareContent in the
     * seventh slot, and BadgesBean(Parcel) reads them back in that same order.
     */
    public static class BadgesBean implements Parcelable{

        /**
         * The annotation string, with its spelling creat_time, is what matches the JSON key. The
         * Java name can change freely as long as the annotation string stays.
         */
        @SerializedName(value = "creat_time")
        private String creatTime;
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "image_url")
        private String imageUrl;
        @SerializedName(value = "name")
        private String name;
        @SerializedName(value = "name_color")
        private String nameColor;
        /**
         * Kept as a String even though the key names a count. Callers that need a number must
         * parse it and handle null or non-numeric text themselves.
         */
        @SerializedName(value = "owner_count")
        private String ownerCount;
        /**
         * The nested share object. It is null when the JSON has no share_content, and
         * writeParcelable and readParcelable carry that null through a Parcel round trip.
         */
        @SerializedName(value = "share_content")
        private ShareContentBean shareContent;
        @SerializedName(value = "where_to_use")
        private String whereToUse;
        @SerializedName(value = "where_to_use_text")
        private String whereToUseText;

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameColor() {
            return nameColor;
        }

        public void setNameColor(String nameColor) {
            this.nameColor = nameColor;
        }

        public String getOwnerCount() {
            return ownerCount;
        }

        public void setOwnerCount(String ownerCount) {
            this.ownerCount = ownerCount;
        }

        public ShareContentBean getShareContent() {
            return shareContent;
        }

        public void setShareContent(ShareContentBean shareContent) {
            this.shareContent = shareContent;
        }

        public String getWhereToUse() {
            return whereToUse;
        }

        public void setWhereToUse(String whereToUse) {
            this.whereToUse = whereToUse;
        }

        public String getWhereToUseText() {
            return whereToUseText;
        }

        public void setWhereToUseText(String whereToUseText) {
            this.whereToUseText = whereToUseText;
        }

        @Override
        public int describeContents() {
            // Only strings and a nested Parcelable are written and no file descriptors, so no
            // content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.creatTime);
            out.writeString(this.id);
            out.writeString(this.imageUrl);
            out.writeString(this.name);
            out.writeString(this.nameColor);
            out.writeString(this.ownerCount);
            // writeParcelable records the concrete class name before the object's data. That is
            // why the reader passes ShareContentBean's class loader to resolve it.
            out.writeParcelable(this.shareContent, flags);
            out.writeString(this.whereToUse);
            out.writeString(this.whereToUseText);
        }

        public BadgesBean() {
        }

        /**
         * Rebuilds a badge by reading the Parcel in exactly the order writeToParcel wrote it.
         * CREATOR calls it for each badge, including the ones MyBadgeEntity's readList rebuilds.
         */
        protected BadgesBean(Parcel in) {
            this.creatTime = in.readString();
            this.id = in.readString();
            this.imageUrl = in.readString();
            this.name = in.readString();
            this.nameColor = in.readString();
            this.ownerCount = in.readString();
            // The class loader lets readParcelable find ShareContentBean.CREATOR from the class
            // name that writeParcelable stored.
            this.shareContent = in.readParcelable(ShareContentBean.class.getClassLoader());
            this.whereToUse = in.readString();
            this.whereToUseText = in.readString();
        }

        /**
         * Android finds this public static field named CREATOR by reflection whenever a BadgesBean
         * is unparceled. newArray only allocates an empty array of the requested size.
         */
        public static final Parcelable.Creator<BadgesBean> CREATOR = new Parcelable.Creator<BadgesBean>() {
            @Override
            public BadgesBean createFromParcel(Parcel source) {
                return new BadgesBean(source);
            }

            @Override
            public BadgesBean[] newArray(int size) {
                return new BadgesBean[size];
            }
        };

        /**
         * The share data attached to a badge. Its seven fields, the last one a list of strings,
         * pass through a Parcel in declaration order.
         */
        public static class ShareContentBean implements Parcelable {

            @SerializedName(value = "force_share_to")
            private String forceShareTo;
            @SerializedName(value = "image")
            private String image;
            @SerializedName(value = "text")
            private String text;
            @SerializedName(value = "title")
            private String title;
            @SerializedName(value = "url")
            private String url;
            @SerializedName(value = "weibo_share_text")
            private String weiboShareText;
            /**
             * Parceled with writeStringList and rebuilt with createStringArrayList. The reader
             * therefore gets an ArrayList whatever List type was set, and a null list comes back
             * as null.
             */
            @SerializedName(value = "weibo_image_urls")
            private List<String> weiboImageUrls;

            public String getForceShareTo() {
                return forceShareTo;
            }

            public void setForceShareTo(String forceShareTo) {
                this.forceShareTo = forceShareTo;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getWeiboShareText() {
                return weiboShareText;
            }

            public void setWeiboShareText(String weiboShareText) {
                this.weiboShareText = weiboShareText;
            }

            public List<String> getWeiboImageUrls() {
                return weiboImageUrls;
            }

            public void setWeiboImageUrls(List<String> weiboImageUrls) {
                this.weiboImageUrls = weiboImageUrls;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeString(this.forceShareTo);
                out.writeString(this.image);
                out.writeString(this.text);
                out.writeString(this.title);
                out.writeString(this.url);
                out.writeString(this.weiboShareText);
                out.writeStringList(this.weiboImageUrls);
            }

            public ShareContentBean() {
            }

            protected ShareContentBean(Parcel in) {
                this.forceShareTo = in.readString();
                this.image = in.readString();
                this.text = in.readString();
                this.title = in.readString();
                this.url = in.readString();
                this.weiboShareText = in.readString();
                // Must stay the last read, to match writeStringList being the last write.
                this.weiboImageUrls = in.createStringArrayList();
            }

            public static final Creator<ShareContentBean> CREATOR = new Creator<ShareContentBean>() {
                @Override
                public ShareContentBean createFromParcel(Parcel source) {
                    return new ShareContentBean(source);
                }

                @Override
                public ShareContentBean[] newArray(int size) {
                    return new ShareContentBean[size];
                }
            };
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeList stores the list length and then each element tagged with its class, so every
        // BadgesBean is written through its own writeToParcel.
        out.writeList(this.badges);
    }

    public MyBadgeEntity() {
    }

    protected MyBadgeEntity(Parcel in) {
        // A fresh ArrayList is created first because readList appends into an existing list. After
        // this constructor, badges is never null, even when the parceled list held no items.
        this.badges = new ArrayList<BadgesBean>();
        in.readList(this.badges, BadgesBean.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR when a MyBadgeEntity is read back from a Parcel, for example from
     * Intent extras or a Bundle.
     */
    public static final Parcelable.Creator<MyBadgeEntity> CREATOR = new Parcelable.Creator<MyBadgeEntity>() {
        @Override
        public MyBadgeEntity createFromParcel(Parcel source) {
            return new MyBadgeEntity(source);
        }

        @Override
        public MyBadgeEntity[] newArray(int size) {
            return new MyBadgeEntity[size];
        }
    };
}
