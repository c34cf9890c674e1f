/*
 * Each listener is tied to one slot index and reads the fragment's current recommendedAngels on
 * click, so it opens the profile of whoever holds that slot at click time.
 */
package com.quavedor.shape.activity.star;

import android.content.Intent;
import android.view.View;

import com.quavedor.shape.activity.angel.AngelProfileActivity;

/**
 * Opens the profile of the recommended angel in one of the header's five slots.
 */
class AvatarClickListener implements View.OnClickListener {
    private final StarSelectFragment fragment;
    private final int slot;

    AvatarClickListener(StarSelectFragment fragment, int slot) {
        this.fragment = fragment;
        this.slot = slot;
    }

    @Override
    public void onClick(View v) {
        // Does nothing while the data is not loaded or the list has no entry at this slot, for
        // example slot 4 when there are only four angels.
        if (fragment.recommendedAngels == null || fragment.recommendedAngels.getAngels() == null
                || fragment.recommendedAngels.getAngels().size() <= slot) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), AngelProfileActivity.class);
        intent.putExtra("user_id", fragment.recommendedAngels.getAngels().get(slot).getUserId());
        fragment.startActivity(intent);
    }
}
