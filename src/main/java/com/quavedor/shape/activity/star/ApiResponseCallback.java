/*
 * Logs the endpoint's answer at error level under the tag banner_api: the body on success and the
 * full message on failure. Nothing else happens in either case.
 */
package com.quavedor.shape.activity.star;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.LogUtil;

/**
 * Answer of the endpoint a banner link names; only logged.
 */
class ApiResponseCallback implements HttpApi.HttpCallback {
    private final StarSelectFragment.BannerPagerAdapter adapter;

    ApiResponseCallback(StarSelectFragment.BannerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(String data) {
        LogUtil.e("banner_api", data);
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        LogUtil.e("banner_api", fullMessage);
    }
}
