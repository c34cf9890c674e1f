/*
 * Builds a UMWeb from the activity's shareEntity with its URL, title and description, adds a
 * thumbnail only when an image URL is present, shares it to the given platform through
 * ShareAction, then dismisses the popup.
 */
package com.quavedor.shape.activity.university.angel;

import android.text.TextUtils;

import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.http.entity.NewShareEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares the teacher's page (the share data user/getshare gave) to one platform and closes the
 * share popup.
 */
final class ShareSender {

    private ShareSender() {
    }

    static void share(ProfileAngelActivity activity, SHARE_MEDIA platform) {
        // shareEntity is read at call time; it holds whatever ShareListCallback last stored from
        // the user/getshare reply.
        NewShareEntity entity = activity.shareEntity;
        UMWeb web = new UMWeb(entity.getShareUrl());
        web.setTitle(entity.getTitle());
        web.setDescription(entity.getContent());
        // A null or empty img leaves the share without a thumbnail, so no UMImage is built from
        // it.
        if (!TextUtils.isEmpty(entity.getImg())) {
            web.setThumb(new UMImage(ShapeApplication.getAppContext(), entity.getImg()));
        }
        new ShareAction(activity).setPlatform(platform).withMedia(web).share();
        // Dismissing the popup also runs its dismiss listener, which brings the page back to full
        // alpha.
        activity.sharePopupWindow.dismiss();
    }
}
