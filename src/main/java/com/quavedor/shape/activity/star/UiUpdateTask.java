/*
 * Applies any mix of the three raw answers to the selection fragment, each part on its own. A null
 * string skips its part, and one that fails to parse leaves the fragment's earlier state. Each
 * callback fills only its own slot, so a single run from a callback touches one part.
 */
package com.quavedor.shape.activity.star;

import com.quavedor.shape.http.entity.CoverEntity;
import com.quavedor.shape.http.entity.StarBannersEntity;
import com.quavedor.shape.http.entity.StarSelectDynamicEntity;
import com.quavedor.shape.util.ImageLoaderUtil;

/**
 * Runs on the main thread with whichever of the three answers arrived: the cover
 * (match_cover_and_banner), the banners (planet_banners) or the hot-select tweets (elite_tweets).
 */
class UiUpdateTask implements Runnable {
    private final StarSelectFragment fragment;
    private final String coverResult;
    private final String bannerResult;
    private final String tweetsResult;

    UiUpdateTask(StarSelectFragment fragment, String coverResult, String bannerResult, String tweetsResult) {
        this.fragment = fragment;
        this.coverResult = coverResult;
        this.bannerResult = bannerResult;
        this.tweetsResult = tweetsResult;
    }

    @Override
    public void run() {
        if (coverResult != null) {
            CoverEntity cover = StarHttp.parse(coverResult, CoverEntity.class);
            // Only a parsed cover is stored, so the cover shown and the header image the
            // qualifying tap passes on always come from the same answer.
            if (cover != null) {
                fragment.cover = cover;
                ImageLoaderUtil.loadImage(fragment.getActivity(), cover.getCoverUrl(), fragment.qualifyingImage);
            }
        }
        if (bannerResult != null) {
            StarBannersEntity banners = StarHttp.parse(bannerResult, StarBannersEntity.class);
            // An empty or missing banner list is ignored, so the earlier banners stay stored and
            // shown.
            if (banners != null && banners.getBanners() != null && banners.getBanners().size() > 0) {
                fragment.banners = banners;
                fragment.showBanners(banners.getBanners());
            }
        }
        if (tweetsResult != null) {
            StarSelectDynamicEntity tweets = StarHttp.parse(tweetsResult, StarSelectDynamicEntity.class);
            if (tweets != null && tweets.getTweets() != null) {
                // The tweets go under one fixed group key, replacing that group, and a new group
                // adapter is set over the whole map.
                fragment.tweetsByType.put("热门精选", tweets.getTweets());
                fragment.listView.setAdapter(fragment.new TweetGroupAdapter(fragment.getActivity(),
                        fragment.tweetsByType));
            }
        }
    }
}
