/*
 * Supplies banner pages to a ViewPager, each page an ImageView loaded through Glide with rounded
 * corners. Tapping a page sends an analytics event and then opens a screen chosen by the banner's
 * target code. With two or more banners getCount returns Integer.MAX_VALUE and every lookup uses
 * position modulo the list size, so the pages repeat the banners in order. instantiateItem adds
 * its view to the container and returns it as the page key, which isViewFromObject matches by
 * identity and destroyItem removes.
 */
package com.quavedor.shape.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.home.activity.GoodsKillActivity;
import com.quavedor.shape.module.home.activity.HomeHotActivity;
import com.quavedor.shape.module.home.activity.HomeListActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.me.activity.AttentionAndFansActivity;
import com.quavedor.shape.module.message.activity.SignReportActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.NotificationType;
import com.quavedor.shape.widget.RoundedCornersTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

import org.json.JSONObject;

public class SubjectAdapter extends PagerAdapter {
    private List<HomeBannerEntity.DataBean.BannerBean> banners;
    private Context context;

    /**
     * The list is held by reference. With zero banners the pager has no pages.
     */
    public SubjectAdapter(Context context, List<HomeBannerEntity.DataBean.BannerBean> banners) {

        this.banners = banners;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Zero banners give 0 pages and one banner gives 1 page with no repeating. Three banners
        // give Integer.MAX_VALUE pages, and page 7 shows banner 7 % 3 = 1.
        return banners.size() <= 1 ? banners.size() : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the key, so identity is enough to match
        // a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Each page gets a new ImageView, and FIT_XY stretches the image to fill it.
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        Glide.with(context)
                .load(banners.get(position % banners.size()).getImageUrl())
                .placeholder(R.drawable.icon_account_bitmap)
                .bitmapTransform(new RoundedCornersTransform(context, 15, 0, RoundedCornersTransform.CornerType.ALL))
                .into(imageView);

        // The handler captures the page position and takes it modulo the list size when tapped, so
        // the modulo uses the size the list has at that moment.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics block is in its own try, so an exception while building the JSON
                // or tracking only prints and does not stop the navigation below.
                try{
                    // The defaults stay empty strings when the matching banner field is empty.
                    String target = "";
                    String id = "";
                    String bannerUrl = "";
                    if(!TextUtils.isEmpty(banners.get(position % banners.size()).getTarget())) {
                        // The event records the name returned by NotificationType.toTypeName
                        // rather than the raw target code.
                        target = NotificationType.toTypeName(banners.get(position%banners.size()).getTarget());
                    }
                    if(!TextUtils.isEmpty(banners.get(position%banners.size()).getId())){
                        id = banners.get(position%banners.size()).getId();
                    }
                    if(!TextUtils.isEmpty(banners.get(position%banners.size()).getImageUrl())){
                        bannerUrl = banners.get(position%banners.size()).getImageUrl();
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("bannerUrl",bannerUrl);
                    jsonObject.put("target",target);
                    jsonObject.put("bannerId",id);
                    jsonObject.put("locationCLick","2");
                    SensorsDataAPI.sharedInstance(context).track("mBanner", jsonObject);
                } catch (Exception e){
                    e.printStackTrace();
                }

                // A null or empty target opens nothing, and this check also keeps the String
                // switch from being given null, which would throw.
                if (!TextUtils.isEmpty(banners.get(position % banners.size()).getTarget())) {
                    // Code "6" and codes without a case, such as "17" and "20", open nothing.
                    switch (banners.get(position % banners.size()).getTarget()) {
                        case "0":
                            Intent mIntent = new Intent(context, MainActivity.class);
                            context.startActivity(mIntent);
                            break;
                        // Codes 1 to 4, 7, 8 and 12 all open the tweet detail screen with the
                        // banner's objectId.
                        case "1":
                        case "2":
                        case "3":
                        case "4":
                        case "7":
                        case "8":
                            Intent tIntent = new Intent(context, TweetDynamicDetailActivity.class);
                            tIntent.putExtra("intent_tweet_id", banners.get(position % banners.size()).getObjectId());
                            context.startActivity(tIntent);
                            break;
                        case "5":
                            Intent mFIntent = new Intent(context, AttentionAndFansActivity.class);
                            context.startActivity(mFIntent);
                            break;
                        case "6":

                            break;
                        // Codes 9 to 11 open the plan screen, passing the banner's objectId as
                        // planId.
                        case "9":
                        case "10":
                        case "11":
                            Intent iIntent = new Intent(context, PlanActivity.class);
                            iIntent.putExtra("planId", banners.get(position % banners.size()).getObjectId());
                            context.startActivity(iIntent);
                            break;
                        case "12":
                            Intent intent = new Intent(context, TweetDynamicDetailActivity.class);
                            intent.putExtra("intent_tweet_id", banners.get(position % banners.size()).getObjectId());
                            context.startActivity(intent);
                            break;
                        case "13":
                            // Code 13 opens the web screen with the banner's url, type "1", the
                            // objectId and the is_package value.
                            Intent gIntent = new Intent(context, JsActivity.class);
                            gIntent.putExtra("intent_js_url", banners.get(position % banners.size()).getUrl());
                            gIntent.putExtra("type", "1");
                            gIntent.putExtra("objectId", banners.get(position % banners.size()).getObjectId());
                            gIntent.putExtra("is_package", banners.get(position % banners.size()).getIsPackage());
                            context.startActivity(gIntent);
                            break;
                        case "14":
                            // Code 14 passes the banner's url under the sign_report_message key.
                            Intent signReportIntent = new Intent(context, SignReportActivity.class);
                            signReportIntent.putExtra("sign_report_message", banners.get(position % banners.size()).getUrl());
                            context.startActivity(signReportIntent);
                            break;
                        case "15":
                            Intent courseIntrIntent = new Intent(context, CourseIntroduceActivity.class);
                            courseIntrIntent.putExtra("courseId", banners.get(position % banners.size()).getObjectId());
                            context.startActivity(courseIntrIntent);
                            break;
                        case "16":
                            Intent userIntroIntent = new Intent(context, UserProfileActivity.class);
                            userIntroIntent.putExtra("userId", banners.get(position % banners.size()).getObjectId());
                            context.startActivity(userIntroIntent);
                            break;
                        case "18":
                            Intent shipIntent = new Intent(context, ShipActivity.class);
                            context.startActivity(shipIntent);
                            break;
                        case "19":
                            // Code 19 needs a logged-in user; otherwise the login screen opens and
                            // the banner's url is not passed along.
                            if(LoginUtils.isLoggedIn()) {
                                Intent homeHotIntent = new Intent(context, HomeHotActivity.class);
                                homeHotIntent.putExtra("intent_home_hot_url", banners.get(position % banners.size()).getUrl());
                                context.startActivity(homeHotIntent);
                            } else {
                                Intent loginIntent = new Intent(context, LoginActivity.class);
                                context.startActivity(loginIntent);
                            }
                            break;
                        case "21":
                            Intent goodsKillIntent = new Intent(context, GoodsKillActivity.class);
                            context.startActivity(goodsKillIntent);
                            break;
                        case "22":
                            // Code 22 opens the list screen with an empty category id and name and
                            // the member flag set to "1".
                            Intent listIntent = new Intent(context, HomeListActivity.class);
                            listIntent.putExtra("home_list_category_id", "");
                            listIntent.putExtra("home_list_category_name", "");
                            listIntent.putExtra("home_list_for_member","1");
                            context.startActivity(listIntent);
                            break;

                    }
                }
            }
        });
        // The view must be in the container before it is returned, because destroyItem later
        // removes this same object.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
