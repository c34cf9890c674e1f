/*
 * Carries one badge's display fields and its share content as fifteen fields, fourteen strings and
 * one string list, so the whole badge can travel inside a Bundle. writeToParcel and the Parcel
 * constructor form a pair: they write and read the fields in the same fixed order. CREATOR is what
 * the platform calls to rebuild the object from those bytes. Any field added to the class must be
 * added to both methods at the same position, or every later field is read into the wrong slot.
 */
package com.quavedor.shape.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One badge with its share content laid flat (the badge dialog reads it from its arguments under
 * "badge_content", so it is Parcelable).
 */
public class BadgeEntity implements Parcelable {
    private String creatTime;
    private String id;
    private String imageUrl;
    private String name;
    private String nameColor;
    private String ownerCount;
    private String whereToUse;
    private String whereToUseText;
    private String forceShareTo;
    private String image;
    private String text;
    private String title;
    private String url;
    private String weiboShareText;
    private List<String> weiboImageUrls;

    /**
     * Leaves every field null, for code that fills the badge through the setters instead of from a
     * Parcel.
     */
    public BadgeEntity() {
    }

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

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of these writes is the wire format: a Parcel stores values without names, so
        // the Parcel constructor must read them back in exactly this sequence.
        out.writeString(this.creatTime);
        out.writeString(this.id);
        out.writeString(this.imageUrl);
        out.writeString(this.name);
        out.writeString(this.nameColor);
        out.writeString(this.ownerCount);
        out.writeString(this.whereToUse);
        out.writeString(this.whereToUseText);
        out.writeString(this.forceShareTo);
        out.writeString(this.image);
        out.writeString(this.text);
        out.writeString(this.title);
        out.writeString(this.url);
        out.writeString(this.weiboShareText);
        // writeStringList writes a length before the items, and -1 for a null list, so a null list
        // comes back null rather than empty.
        out.writeStringList(this.weiboImageUrls);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; since every field but the last is a
     * string, no type check catches two swapped lines, and, for example, the id would silently
     * land in creatTime.
     */
    protected BadgeEntity(Parcel in) {
        this.creatTime = in.readString();
        this.id = in.readString();
        this.imageUrl = in.readString();
        this.name = in.readString();
        this.nameColor = in.readString();
        this.ownerCount = in.readString();
        this.whereToUse = in.readString();
        this.whereToUseText = in.readString();
        this.forceShareTo = in.readString();
        this.image = in.readString();
        this.text = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.weiboShareText = in.readString();
        // A non-null list read here is a fresh ArrayList, so the rebuilt badge does not share its
        // list with the instance that was written.
        this.weiboImageUrls = in.createStringArrayList();
    }

    /**
     * The platform looks this field up by its exact name, CREATOR, through reflection; it must
     * stay public, static and final or unparcelling fails.
     */
    public static final Parcelable.Creator<BadgeEntity> CREATOR = new Parcelable.Creator<BadgeEntity>() {
        @Override
        public BadgeEntity createFromParcel(Parcel source) {
            return new BadgeEntity(source);
        }

        @Override
        public BadgeEntity[] newArray(int size) {
            // Used when an array of badges is unparcelled; it only sizes the array and leaves
            // every slot null for the caller to fill.
            return new BadgeEntity[size];
        }
    };
}
