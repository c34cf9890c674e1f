/*
 * Passes the raw banner answer to the fragment in the middle update slot. Cover and tweets stay
 * null, so only the banners are refreshed; failures change nothing.
 */
package com.quavedor.shape.activity.star;

import com.quavedor.shape.http.HttpApi;

/**
 * planet_banners: hands the banners to the fragment's UI update.
 */
class PlanetBannersCallback implements HttpApi.HttpCallback {
    private final StarSelectFragment fragment;

    PlanetBannersCallback(StarSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        fragment.postUiUpdate(null, data, null);
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
