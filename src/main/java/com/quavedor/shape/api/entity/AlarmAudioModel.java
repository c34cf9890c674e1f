/*
 * Serializable holder of public name, url and tag fields whose priority starts at 2.
 */
package com.quavedor.shape.api.entity;

import java.io.Serializable;

public class AlarmAudioModel implements Serializable {
    private static final long serialVersionUID = 2072893447591548402L;
    public String name;
    public String url;
    public String tag;
    public int priority = 2;

    public AlarmAudioModel() {

    }

}
