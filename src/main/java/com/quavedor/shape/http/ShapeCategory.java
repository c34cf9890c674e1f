/*
 * Lists four content categories: video, audio, program, and all.
 */
package com.quavedor.shape.http;

/**
 * app 分类
 */

public enum ShapeCategory {
    video, audio, program , all
}
