package com.quavedor.shape.service;

/**
 * The course result callbacks under the name the audio service implements; the same callbacks
 * as {@link CourseCallbacks.CourseResultListener}, so such a service can be handed to
 * {@link CoursePresenter}.
 */
public interface CourseResultListener extends CourseCallbacks.CourseResultListener {
}
