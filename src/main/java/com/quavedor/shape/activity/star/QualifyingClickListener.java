package com.quavedor.shape.activity.star;

import android.content.Intent;
import android.view.View;

/**
 * The qualifying image opens the ranking, with the cover's banner as its header image.
 */
class QualifyingClickListener implements View.OnClickListener {
    private final StarSelectFragment fragment;

    QualifyingClickListener(StarSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), StarQualifyingActivity.class);
        if (fragment.cover != null) {
            intent.putExtra("url", fragment.cover.getBannerUrl());
        }
        fragment.startActivity(intent);
    }
}
