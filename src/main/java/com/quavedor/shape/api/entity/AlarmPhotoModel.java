/*
 * Serializable holder of public name, url and tag fields whose priority starts at 1.
 */
package com.quavedor.shape.api.entity;

import java.io.Serializable;

public class AlarmPhotoModel implements Serializable {
    private static final long serialVersionUID = 2072893447591548403L;
    public String name;
    public String url;
    public String tag;
    public int priority = 1;

    public AlarmPhotoModel() {

    }

}
