/*
 * Carries one course's eleven String fields through an Android Parcel so it can travel inside an
 * Intent. writeToParcel writes the values without names, and the Parcel constructor, reached
 * through CREATOR, reads them back purely by position. Adding a field therefore needs a
 * writeString in writeToParcel and a readString at the same position in the constructor. Otherwise
 * every later field is read shifted by one. Instances are built with the no-argument constructor
 * and setters before they are parceled.
 */
package com.quavedor.shape.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Course handed to DownloadCourseService under the "intent_offline_course" extra, so it is
 * Parcelable. Every field is a String and is written and read in the same order.
 */
public class CourseOfflineEntity implements Parcelable {

    private String authorAbout;
    private String authorId;
    private String authorName;
    private String authorPicture;
    private String courseId;
    private String coverV160;
    private String isBuy;
    private String subtitle;
    private String title;
    private String total;
    private String useMoneyBuy;

    public String getAuthorAbout() {
        return authorAbout;
    }

    public void setAuthorAbout(String authorAbout) {
        this.authorAbout = authorAbout;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorPicture() {
        return authorPicture;
    }

    public void setAuthorPicture(String authorPicture) {
        this.authorPicture = authorPicture;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCoverV160() {
        return coverV160;
    }

    public void setCoverV160(String coverV160) {
        this.coverV160 = coverV160;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUseMoneyBuy() {
        return useMoneyBuy;
    }

    public void setUseMoneyBuy(String useMoneyBuy) {
        this.useMoneyBuy = useMoneyBuy;
    }

    /**
     * Used to build an instance through setters; unparceling goes through the Parcel constructor
     * instead.
     */
    public CourseOfflineEntity() {
    }

    /**
     * Rebuilds the object field by field in write order; writeString and readString both accept
     * null, so a field left null on the sending side arrives as null.
     */
    protected CourseOfflineEntity(Parcel in) {
        authorAbout = in.readString();
        authorId = in.readString();
        authorName = in.readString();
        authorPicture = in.readString();
        courseId = in.readString();
        coverV160 = in.readString();
        isBuy = in.readString();
        subtitle = in.readString();
        title = in.readString();
        total = in.readString();
        useMoneyBuy = in.readString();
    }

    /**
     * Android's unparceling looks up this public static field by the name CREATOR, so renaming it
     * or making it non-static stops the object from being read back.
     */
    public static final Creator<CourseOfflineEntity> CREATOR = new Creator<CourseOfflineEntity>() {
        @Override
        public CourseOfflineEntity createFromParcel(Parcel in) {
            return new CourseOfflineEntity(in);
        }

        @Override
        public CourseOfflineEntity[] newArray(int size) {
            // Only allocates an array of nulls of the requested size for unparceling typed arrays;
            // it reads nothing.
            return new CourseOfflineEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because only strings are written and no file descriptors travel in the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order starts here and must match the read order in the Parcel constructor one for
        // one.
        dest.writeString(authorAbout);
        dest.writeString(authorId);
        dest.writeString(authorName);
        dest.writeString(authorPicture);
        dest.writeString(courseId);
        dest.writeString(coverV160);
        dest.writeString(isBuy);
        dest.writeString(subtitle);
        dest.writeString(title);
        dest.writeString(total);
        dest.writeString(useMoneyBuy);
    }
}
