/*
 * Serializable name, url and tag holder whose priority starts at 3, with its own fixed
 * serialVersionUID.
 */
package com.quavedor.shape.api.entity;

import java.io.Serializable;

public class AlarmVideoModel implements Serializable {
    private static final long serialVersionUID = 2072893447591548401L;
    public String name;
    public String url;
    public String tag;
    public int priority = 3;

    public AlarmVideoModel() {

    }

}
