/*
 * Serializable holder of public name, url and tag fields whose priority defaults to 1, with its
 * own serialVersionUID.
 */
package com.quavedor.shape.api.entity;

import java.io.Serializable;

public class CourseResourceModel implements Serializable {
    private static final long serialVersionUID = 2072893447591545682L;
    public String name;
    public String url;
    public String tag;
    public int priority = 1;

    public CourseResourceModel() {

    }

}
