/*
 * Parses the recommended angels and, on the main thread, stores them on the fragment and writes
 * names and avatars into the header's five fixed slots in list order. An unparsable answer, a
 * missing list or a detached fragment drops the answer, and failures change nothing.
 */
package com.quavedor.shape.activity.star;

import android.widget.ImageView;
import android.widget.TextView;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.AngelRecommendedListEntity;
import com.quavedor.shape.util.ImageLoaderUtil;

import java.util.List;

/**
 * recommended_angels: fills the five avatar slots of the list header, in order.
 */
class RecommendedAngelsCallback implements HttpApi.HttpCallback {
    private final StarSelectFragment fragment;

    RecommendedAngelsCallback(StarSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        final AngelRecommendedListEntity entity = StarHttp.parse(data, AngelRecommendedListEntity.class);
        if (entity == null || entity.getAngels() == null || !fragment.isAdded()) {
            return;
        }
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The entity is stored before the views are filled, so the fragment holds the same
                // list the slots show.
                fragment.recommendedAngels = entity;
                ImageView[] avatars = {fragment.avatarFirst, fragment.avatarSecond, fragment.avatarThird,
                        fragment.avatarFourth, fragment.avatarFifth};
                TextView[] names = {fragment.nickNameFirst, fragment.nickNameSecond, fragment.nickNameThird,
                        fragment.nickNameFourth, fragment.nickNameFifth};
                List<AngelRecommendedListEntity.AngelsBean> angels = entity.getAngels();
                // The loop stops at whichever is shorter. With three angels, slots 0 to 2 are
                // filled and the last two keep their earlier text and image; angels past the fifth
                // are not shown.
                for (int i = 0; i < avatars.length && i < angels.size(); i++) {
                    names[i].setText(angels.get(i).getNickname());
                    ImageLoaderUtil.loadAvatar(fragment.getActivity(), angels.get(i).getAvatarUrl(), avatars[i]);
                }
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
