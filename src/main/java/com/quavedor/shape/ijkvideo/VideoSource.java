package com.quavedor.shape.ijkvideo;

/**
 * One source the older video screens hand to their player: its address and its definition label
 * (e.g. "标清").
 */
public class VideoSource {

    private String url;
    private String definition;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public void setQuality(String quality) {
        setDefinition(quality);
    }
}
