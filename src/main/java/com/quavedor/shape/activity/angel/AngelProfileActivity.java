/*
 * Shows a user's profile screen: it binds the layout, builds a tabbed pager for that user,
 * requests the profile data, and moves the tab strip between the pager area and a fixed header as
 * the page scrolls. onCreate reads the user id from the launching intent before setupViews and
 * loadUserInfo, because both pass it on. Request results come back through UserInfoCallback and
 * AttentionCallback, and postUiUpdate hands new text to a UiUpdateTask run on the main thread.
 * headerBottom, measured once the window has focus, is the scroll threshold that onScrollChanged
 * compares against.
 */
package com.quavedor.shape.activity.angel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.view.FloatingScrollView;
import com.quavedor.shape.view.WrapContentHeightViewPager;

import java.util.HashMap;

/**
 * Registered as the scroll view's listener in setupViews, so every scroll position reaches
 * onScrollChanged.
 */
public class AngelProfileActivity extends FragmentActivity implements FloatingScrollView.ScrollListener {

    @BindView(R.id.iv_angel_profile_photo)
    ImageView ivAngelProfilePhoto;
    @BindView(R.id.tv_angel_profile_nickname)
    TextView tvAngelProfileNickname;
    @BindView(R.id.tv_angel_profile_fans)
    TextView tvAngelProfileFans;
    @BindView(R.id.tv_angel_profile_attention)
    TextView tvAngelProfileAttention;
    @BindView(R.id.tv_angel_profile_introduce)
    TextView tvAngelProfileIntroduce;
    @BindView(R.id.ll_angel_profile_attention)
    LinearLayout llAngelProfileAttention;
    @BindView(R.id.tv_angel_profile_plan_number)
    TextView tvAngelProfilePlanNumber;
    @BindView(R.id.tv_angel_profile_awaken_number)
    TextView tvAngelProfileAwakenNumber;
    @BindView(R.id.tv_angel_profile_awaken_success)
    TextView tvAngelProfileAwakenSuccess;
    @BindView(R.id.tl_angel_profile_table_layout)
    TabLayout tlAngelProfileTableLayout;
    @BindView(R.id.vp_angel_profile_view_pager)
    WrapContentHeightViewPager vpAngelProfileViewPager;
    @BindView(R.id.ll_angel_top_layout)
    RelativeLayout llAngelTopLayout;
    @BindView(R.id.fsv_angel_profile)
    FloatingScrollView fsvAngelProfile;
    @BindView(R.id.ll_angel_profile_layout_header)
    LinearLayout llAngelProfileLayoutHeader;
    @BindView(R.id.vp_angel_profile_ll_layout)
    LinearLayout vpAngelProfileLlLayout;
    @BindView(R.id.ll_angel_second_top)
    LinearLayout llAngelSecondTop;
    @BindView(R.id.tv_angel_profile_attentions)
    TextView tvAngelProfileAttentions;
    @BindView(R.id.iv_user_avatar_blur_bitmap)
    ImageView ivUserAvatarBlurBitmap;
    @BindView(R.id.iv_angel_profile_back)
    ImageView ivAngelProfileBack;
    @BindView(R.id.rlv_angel_profile_fans_and_attention)
    LinearLayout rlvAngelProfileFansAndAttention;

    /**
     * Pixel offset of the second top bar's bottom edge. It stays 0 until the window first gains
     * focus, because views have no laid-out size during onCreate.
     */
    private int headerBottom;
    private AngelProfilePagerAdapter pagerAdapter;
    String userId;
    String userToken;
    /**
     * Built with this activity as its argument when the activity object is constructed.
     */
    Handler handler = new ProfileHandler(this);

    /**
     * The id travels as the "user_id" extra, which onCreate reads back. A null id is passed on
     * unchanged to the adapter and the request.
     */
    public static void start(Activity context, String userId) {
        context.startActivity(new Intent(context, AngelProfileActivity.class).putExtra("user_id", userId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_angel_profile);
        // Must follow setContentView, because binding looks the views up in the layout just set.
        ButterKnife.bind(this);

        // Read before setupViews because the pager adapter is created with this id.
        userId = getIntent().getStringExtra("user_id");

        setupViews();

        loadUserInfo();
        setupPageListener();
    }
    private void setupPageListener() {
        vpAngelProfileViewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    private void loadUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        // Asks for "user_info" with the user id as the only parameter and the stored token,
        // falling back to "0" when none is saved. The reply is delivered to UserInfoCallback.
        HttpApi.newInstance().execute(this, com.tendcloud.tenddata.h.d, "user_info",
                PreferenceUtil.getString("user_token", "0"),
                map, new UserInfoCallback(this));
    }

    /**
     * Callbacks may run off the main thread, so the view update is wrapped in a task and posted
     * with runOnUiThread instead of touching the views directly.
     */
    final void postUiUpdate(String nickname, String angelProfileAwakenNumber, String angelProfilePlanNumber) {
        runOnUiThread(new UiUpdateTask(this, nickname, angelProfileAwakenNumber, angelProfilePlanNumber));
    }

    /**
     * 绑定控件
     */
    public void setupViews() {
        Click click = new Click(this);
        ivAngelProfileBack.setOnClickListener(click);
        // Making the top layout focusable in touch mode and then requesting focus puts the initial
        // focus on this container.
        llAngelTopLayout.setFocusable(true);
        llAngelTopLayout.setFocusableInTouchMode(true);
        llAngelTopLayout.requestFocus();
        fsvAngelProfile.setOnScrollListener(this);
        pagerAdapter = new AngelProfilePagerAdapter(getSupportFragmentManager(), this, userId);
        vpAngelProfileViewPager.setAdapter(pagerAdapter);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        vpAngelProfileViewPager.setOffscreenPageLimit(4);
        // Ties tab selection to the pager, fixes the tab width mode, then refills the tabs from
        // the adapter's page titles.
        tlAngelProfileTableLayout.setupWithViewPager(vpAngelProfileViewPager);
        tlAngelProfileTableLayout.setTabMode(TabLayout.MODE_FIXED);
        tlAngelProfileTableLayout.setTabsFromPagerAdapter(pagerAdapter);
    }

    /**
     * Moves the single tab strip between two parents so it appears pinned: below the threshold it
     * sits in the pager's container, and at or past the threshold it sits in the header. With
     * headerBottom at 600, scrollY 599 keeps it in the pager container and scrollY 600 moves it to
     * the header.
     */
    @Override
    public void onScrollChanged(int scrollY) {
        if (scrollY < headerBottom) {
            // The parent check makes the move happen only when the threshold is crossed; without
            // it, every scroll event would remove and re-add the view. A view can have only one
            // parent, so removeView must come before addView.
            if (tlAngelProfileTableLayout.getParent() != vpAngelProfileLlLayout) {
                llAngelProfileLayoutHeader.removeView(tlAngelProfileTableLayout);
                vpAngelProfileLlLayout.addView(tlAngelProfileTableLayout);
            }
        } else {
            if (tlAngelProfileTableLayout.getParent() != llAngelProfileLayoutHeader) {
                vpAngelProfileLlLayout.removeView(tlAngelProfileTableLayout);
                llAngelProfileLayoutHeader.addView(tlAngelProfileTableLayout);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Read here because the bottom edge is known only after layout. It is read again each
            // time focus returns.
            headerBottom = llAngelSecondTop.getBottom();
        }
    }

    /**
     * Both bound views call this method, but only the attention row has a case. Taps on the photo
     * reach the default branch and do nothing.
     */
    @OnClick({R.id.iv_angel_profile_photo, R.id.ll_angel_profile_attention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_angel_profile_attention:
                HashMap<String, Object> map = new HashMap<>();
                map.put("user_id",userId);
                // Sends the same "user_info" request as loadUserInfo; the only difference is that
                // AttentionCallback handles the reply.
                HttpApi.newInstance().execute(this, com.tendcloud.tenddata.h.d, "user_info",
                        PreferenceUtil.getString("user_token", "0"),
                        map, new AttentionCallback(this));
                break;
            default:
                break;
        }
    }
}
