package com.quavedor.shape.api.entity;

/**
 * Gson model; fields are named as the JSON keys.
 */
public class PythonHomeHotEntity {

    private String baseURL;
    private String requestURL;
    private String params;

    public String getBaseURL() {
        return baseURL;
    }

    public String getRequestURL() {
        return requestURL;
    }

    public String getParams() {
        return params;
    }
}
