/*
 * Plain serializable holder for one picture folder in the picker, with no logic: each setter
 * stores what it is given and each getter returns it.
 */
package com.quavedor.shape.widget.media.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A folder of pictures in the picture picker: its name, path, cover picture and pictures.
 */
public class Folder implements Serializable {

    private String name;
    private String path;
    private String coverPath;
    /**
     * Starts as an empty list, so getImages returns a list to add to until setImages replaces it.
     */
    private List<ImageItem> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public void setImages(List<ImageItem> images) {
        this.images = images;
    }
}
