package com.quavedor.shape.api.entity;

public class CourseOfflineEntity {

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
}
