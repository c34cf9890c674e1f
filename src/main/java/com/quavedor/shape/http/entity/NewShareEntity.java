package com.quavedor.shape.http.entity;

/**
 * What a share of a course, a teacher or a web page carries: its type, link, title, picture and
 * text.
 */
public class NewShareEntity {

    private String shareType;
    private String shareUrl;
    private String title;
    private String img;
    private String content;

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
