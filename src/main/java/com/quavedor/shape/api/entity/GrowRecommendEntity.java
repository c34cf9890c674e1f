/*
 * Carries one course suggestion between Android components as a Parcelable. writeToParcel flattens
 * nine strings in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The two sequences together form the parcel format, so adding, removing
 * or reordering a field means changing both at once.
 */
package com.quavedor.shape.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recommended course of the analysis result, passed in a Parcelable list under the
 * "intent_grow_course_recommend" extra. Every field is a String.
 */
public class GrowRecommendEntity implements Parcelable {

    private String avatarUrl;
    /**
     * coinPrice and the other values are copied into the parcel verbatim; no formatting or parsing
     * happens here.
     */
    private String coinPrice;
    private String courseId;
    private String coverUrl;
    private String desc;
    private String status;
    private String teacherId;
    private String teacherName;
    private String title;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCoinPrice() {
        return coinPrice;
    }

    public void setCoinPrice(String coinPrice) {
        this.coinPrice = coinPrice;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * No-argument constructor for building an instance field by field through the setters.
     */
    public GrowRecommendEntity() {
    }

    /**
     * Reads must mirror writeToParcel one for one; because every entry is a String, a field read
     * out of order silently takes its neighbour's value instead of failing.
     */
    protected GrowRecommendEntity(Parcel in) {
        avatarUrl = in.readString();
        coinPrice = in.readString();
        courseId = in.readString();
        coverUrl = in.readString();
        desc = in.readString();
        status = in.readString();
        teacherId = in.readString();
        teacherName = in.readString();
        title = in.readString();
    }

    /**
     * Android finds this public static final field by the name CREATOR to rebuild instances, and
     * calls newArray when it needs a typed array of them.
     */
    public static final Creator<GrowRecommendEntity> CREATOR = new Creator<GrowRecommendEntity>() {
        @Override
        public GrowRecommendEntity createFromParcel(Parcel in) {
            return new GrowRecommendEntity(in);
        }

        @Override
        public GrowRecommendEntity[] newArray(int size) {
            return new GrowRecommendEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * writeString accepts null and readString gives it back as null, so unset fields survive the
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatarUrl);
        dest.writeString(coinPrice);
        dest.writeString(courseId);
        dest.writeString(coverUrl);
        dest.writeString(desc);
        dest.writeString(status);
        dest.writeString(teacherId);
        dest.writeString(teacherName);
        dest.writeString(title);
    }
}
