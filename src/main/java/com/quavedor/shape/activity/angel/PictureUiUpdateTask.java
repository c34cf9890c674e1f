/*
 * Main-thread runnable that renders the user_tweet_photos answer in the picture tab. It parses
 * status and shows the empty views when there are no images. Otherwise it builds a PictureEntity
 * list from the image URLs, stores it on the fragment, fills the grid and makes taps open
 * LookPhotoActivity.
 */
package com.quavedor.shape.activity.angel;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavedor.shape.activity.star.StarHttp;
import com.quavedor.shape.http.entity.PictureEntity;
import com.quavedor.shape.http.entity.UserProfilePictureEntity;

import java.util.ArrayList;

/**
 * Shows the user's pictures (status is the answer) or the empty picture and text; a tapped
 * picture opens the photo viewer on the whole list.
 */
class PictureUiUpdateTask implements Runnable {
    private final AngelProfilePictureFragment fragment;
    private final String status;
    private final String errCode;
    private final String errMsg;

    PictureUiUpdateTask(AngelProfilePictureFragment fragment, String status, String errCode, String errMsg) {
        this.fragment = fragment;
        this.status = status;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public void run() {
        // A failure arrives with status null, so parsing is skipped and the tab counts as empty.
        UserProfilePictureEntity entity = status == null ? null : StarHttp.parse(status, UserProfilePictureEntity.class);
        boolean empty = entity == null || entity.getImages() == null || entity.getImages().isEmpty();
        fragment.ivFragmentAngelAccountBitmap.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.tvFragmentAngelText.setVisibility(empty ? View.VISIBLE : View.GONE);
        // An error message replaces the empty text; with no error, the text keeps whatever it
        // showed before.
        if (errMsg != null) {
            fragment.tvFragmentAngelText.setText(errMsg);
        }
        if (empty) {
            return;
        }
        // pictures is final, so the click listener below captures this exact list, and the same
        // list becomes the viewer's photo_list extra.
        final ArrayList<PictureEntity> pictures = new ArrayList<>();
        for (UserProfilePictureEntity.ImagesBean image : entity.getImages()) {
            pictures.add(new PictureEntity(image.getImageUrl()));
        }
        fragment.pictures = pictures;
        fragment.gvAngelProfilePicture.setAdapter(fragment.new PictureAdapter(fragment.getActivity(),
                entity.getImages()));
        fragment.gvAngelProfilePicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(fragment.getActivity(), LookPhotoActivity.class);
                intent.putParcelableArrayListExtra("photo_list", pictures);
                // The tapped grid position becomes the viewer's start page. This lines up because
                // pictures was built in the same order as the grid's images.
                intent.putExtra("position", position);
                fragment.startActivity(intent);
            }
        });
    }
}
