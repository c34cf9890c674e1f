/*
 * Shows a user's profile for the id passed in the launch intent. onCreate binds the views, builds
 * the tabbed pager for that user, requests user_info with the stored token and listens for page
 * changes. The FloatingScrollView reports offsets to onScroll, which moves the TabLayout between
 * its slot above the pager and llUserProfileLayoutHeader once the scroll passes headerBottom.
 * headerBottom is read from llUserSecondTop when the window gains focus. updateUserInfo lets the
 * request callback push results onto the UI thread.
 */
package com.quavedor.shape.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.view.FloatingScrollView;
import com.quavedor.shape.view.WrapContentHeightViewPager;

import java.util.HashMap;

public class UserProfileActivity extends FragmentActivity implements FloatingScrollView.ScrollListener {
    @BindView(R.id.tl_user_profile_table_layout)
    TabLayout tlUserProfileTableLayout;
    @BindView(R.id.vp_user_profile_view_pager)
    WrapContentHeightViewPager vpUserProfileViewPager;
    @BindView(R.id.ll_top_user)
    RelativeLayout llTopUser;
    @BindView(R.id.vp_user_profile_ll_layout)
    LinearLayout vpUserProfileLlLayout;
    @BindView(R.id.plan_detail_myScrollView)
    FloatingScrollView planDetailMyScrollView;
    @BindView(R.id.ll_user_profile_layout_header)
    LinearLayout llUserProfileLayoutHeader;
    @BindView(R.id.iv_user_profile_photo)
    ImageView ivUserProfilePhoto;
    @BindView(R.id.tv_user_profile_nickname)
    TextView tvUserProfileNickname;
    @BindView(R.id.tv_user_profile_follower)
    TextView tvUserProfileFollower;
    @BindView(R.id.tv_user_profile_attentions)
    TextView tvUserProfileAttentions;
    @BindView(R.id.tv_user_profile_about)
    TextView tvUserProfileAbout;
    @BindView(R.id.tv_user_profile_attention)
    TextView tvUserProfileAttention;
    @BindView(R.id.tv_user_profile_plan_number)
    TextView tvUserProfilePlanNumber;
    @BindView(R.id.tv_user_profile_rank)
    TextView tvUserProfileRank;
    @BindView(R.id.tv_user_profile_plan_ratio)
    TextView tvUserProfilePlanRatio;
    @BindView(R.id.ll_user_second_top)
    LinearLayout llUserSecondTop;
    @BindView(R.id.iv_user_avatar_blur_bitmap)
    ImageView ivUserAvatarBlurBitmap;
    @BindView(R.id.ll_user_profile_attention)
    LinearLayout llUserProfileAttention;
    @BindView(R.id.iv_user_profile_back)
    ImageView ivUserProfileBack;
    @BindView(R.id.rlv_user_profile_fans_and_attention)
    LinearLayout rlvUserProfileFansAndAttention;
    private UserProfilePagerAdapter pagerAdapter;
    /**
     * Bottom edge of llUserSecondTop in pixels; it stays 0 until the window first gains focus.
     */
    private int headerBottom;
    Context context;
    String userId;
    Handler handler = new ProfileHandler(this);
    String userInfo;
    //用来启动该Activity的公用方法
    public static void start(Activity activity, String userId) {
        Intent intent = new Intent(activity, UserProfileActivity.class);
        // The key "user_id" must match the one read back in onCreate.
        intent.putExtra("user_id", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        ButterKnife.bind(this);
        context =this;
        // userId must be read before initViews, which hands it to the pager adapter, and before
        // loadUserInfo, which sends it; it is null if the intent lacks the extra.
        userId = getIntent().getStringExtra("user_id");
        initViews();
        loadUserInfo();
        initPageListener();
    }

    private void loadUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        // Falls back to "0" when no token has been stored.
        String userToken = PreferenceUtil.getString("user_token", "0");
        HttpApi.newInstance().execute(this, context, "user_info", userToken, params, new UserInfoCallback(this));

    }

    private void initPageListener() {
        vpUserProfileViewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public void onScroll(int scrollY) {

        // For example, with headerBottom 600, scrollY 400 keeps the tabs above the pager, and
        // scrollY 700 moves them into llUserProfileLayoutHeader.
        if (scrollY < headerBottom) {
            // The parent check makes repeated scroll events on the same side do nothing. A view
            // that already has a parent cannot be added again, so removeView must run before
            // addView.
            if (tlUserProfileTableLayout.getParent() != vpUserProfileLlLayout) {
                llUserProfileLayoutHeader.removeView(tlUserProfileTableLayout);
                vpUserProfileLlLayout.addView(tlUserProfileTableLayout);
            }
        } else {
            if (tlUserProfileTableLayout.getParent() != llUserProfileLayoutHeader) {
                vpUserProfileLlLayout.removeView(tlUserProfileTableLayout);
                llUserProfileLayoutHeader.addView(tlUserProfileTableLayout);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Layout has finished by the time focus arrives, so getBottom returns a real position.
        // Before that, headerBottom is 0, and any scroll of 0 or more puts the tabs in the header.
        if (hasFocus) {
            headerBottom = llUserSecondTop.getBottom();
        }
    }

    private void initViews() {

        ivUserProfileBack.setOnClickListener(new BackClickListener(this));

        llTopUser.setFocusable(true);
        llTopUser.setFocusableInTouchMode(true);
        llTopUser.requestFocus();

        planDetailMyScrollView.setOnScrollListener(this);

        pagerAdapter = new UserProfilePagerAdapter(getSupportFragmentManager(), this, userId);
        vpUserProfileViewPager.setAdapter(pagerAdapter);

        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        vpUserProfileViewPager.setOffscreenPageLimit(4);

        tlUserProfileTableLayout.setupWithViewPager(vpUserProfileViewPager);

        tlUserProfileTableLayout.setTabMode(TabLayout.MODE_FIXED);
        tlUserProfileTableLayout.setTabsFromPagerAdapter(pagerAdapter);
        tvUserProfileAttention.setOnClickListener(new AttentionClickListener(this));
    }

    final void updateUserInfo(String tvAttention, String tvPlanNum, String ivAvatarUrl) {
        // Posting through runOnUiThread lets this be called from a network thread; the views
        // change only when the runnable runs on the main thread.
        runOnUiThread(new UpdateUiRunnable(this, tvAttention, tvPlanNum, ivAvatarUrl));
    }

}
