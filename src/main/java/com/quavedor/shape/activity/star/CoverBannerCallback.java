/*
 * Passes the raw cover answer to the fragment in the first of three update slots. Banners and
 * tweets stay null, so only the cover part is refreshed; failures change nothing.
 */
package com.quavedor.shape.activity.star;

import com.quavedor.shape.http.HttpApi;

/**
 * match_cover_and_banner: hands the qualifying cover to the fragment's UI update.
 */
class CoverBannerCallback implements HttpApi.HttpCallback {
    private final StarSelectFragment fragment;

    CoverBannerCallback(StarSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        fragment.postUiUpdate(data, null, null);
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
