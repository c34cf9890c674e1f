/*
 * Fills the picture page from an answer or a refusal. The data is parsed into
 * UserProfilePictureEntity, and the empty picture and text show when no images came back;
 * otherwise a new PictureAdapter fills the grid.
 */
package com.quavedor.shape.activity.user;

import android.view.View;

import com.quavedor.shape.activity.star.StarHttp;
import com.quavedor.shape.http.entity.UserProfilePictureEntity;

/**
 * Shows the user's pictures (data is the answer), or the empty picture with the refusal's text.
 */
class UiUpdateRunnable implements Runnable {
    private final UserProfilePictureFragment fragment;
    private final String data;
    private final String pager;
    private final String errorMsg;

    UiUpdateRunnable(UserProfilePictureFragment fragment, String data, String pager, String errorMsg) {
        this.fragment = fragment;
        this.data = data;
        this.pager = pager;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        UserProfilePictureEntity entity = data == null ? null : StarHttp.parse(data, UserProfilePictureEntity.class);
        // A null answer, a null parse result, a null list or a zero-size list all count as empty,
        // and a refusal always passes data as null.
        boolean empty = entity == null || entity.getImages() == null || entity.getImages().isEmpty();
        // GONE takes the empty views out of the layout entirely while pictures are shown.
        fragment.ivFragmentAngelAccountBitmap.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.tvFragmentAngelText.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The refusal's message replaces the empty text; with no message the text stays as it was.
        if (errorMsg != null) {
            fragment.tvFragmentAngelText.setText(errorMsg);
        }
        if (!empty) {
            fragment.gvFragmentAngelPicture.setAdapter(fragment.new PictureAdapter(fragment.getActivity(),
                    entity.getImages()));
        }
    }
}
