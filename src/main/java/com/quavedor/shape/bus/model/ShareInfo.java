package com.quavedor.shape.bus.model;

/**
 * The plan state that the plan screen posts on the {@link com.quavedor.shape.bus.RxBus} for its
 * tab pages: title carries whether the user joined ("1"), url the plan id, imageUrl the plan's
 * status and text the URL of its rules page.
 */
public class ShareInfo {

    private String title;
    private String url;
    private String imageUrl;
    private String text;

    public ShareInfo(String title, String url, String imageUrl, String text) {
        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }
}
