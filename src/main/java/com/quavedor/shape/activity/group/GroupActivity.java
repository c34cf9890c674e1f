/*
 * Shows one group's screen: onCreate binds the layout, joins a TabLayout to a ViewPager fed by
 * GroupPagerAdapter inside a FloatingScrollView, then requests the group's members and details
 * using the group_id extra. Server replies and dialog choices go to small callback classes built
 * with this activity; quitGroup, loadGroupMembers and several fields are package-visible, within
 * reach of those classes. As the scroll view moves, onScrollChanged moves the TabLayout between an
 * in-page container and a header container, using the header bottom measured when the window gets
 * focus. Taps on member images request that user's info, and other buttons quit, join, open the
 * team list or open PlanDynamicActivity.
 */
package com.quavedor.shape.activity.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.module.plan.activity.PlanDynamicActivity;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.GroupMemberEntity;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.FloatingScrollView;
import com.quavedor.shape.view.WrapContentHeightViewPager;

import java.util.HashMap;

/**
 * Implements FloatingScrollView.ScrollListener so the scroll view registered in initViews3 reports
 * scrollY to onScrollChanged.
 */
public class GroupActivity extends BaseActivity implements FloatingScrollView.ScrollListener {

    /**
     * The bound fields are package-private so GroupActivity$$ViewBinder can assign them; they are
     * null before binding and after unbind.
     */
    @BindView(R.id.iv_group_back)
    ImageView ivGroupBack;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_member)
    TextView tvGroupMember;
    @BindView(R.id.tv_group_post)
    TextView tvGroupPost;
    @BindView(R.id.ll_group_qualifying_layout)
    RelativeLayout llGroupQualifyingLayout;
    @BindView(R.id.tv_group_introduce)
    TextView tvGroupIntroduce;
    @BindView(R.id.ll_group_team)
    LinearLayout llGroupTeam;
    @BindView(R.id.tl_group_table_layout)
    TabLayout tlGroupTableLayout;
    @BindView(R.id.vp_group_view_pager)
    WrapContentHeightViewPager vpGroupViewPager;
    @BindView(R.id.plan_detail_myScrollView)
    FloatingScrollView planDetailMyScrollView;
    @BindView(R.id.iv_group_banner)
    ImageView ivGroupBanner;
    @BindView(R.id.iv_group_first)
    ImageView ivGroupFirst;
    @BindView(R.id.iv_group_second)
    ImageView ivGroupSecond;
    @BindView(R.id.iv_group_three)
    ImageView ivGroupThree;
    @BindView(R.id.iv_group_four)
    ImageView ivGroupFour;
    @BindView(R.id.iv_group_five)
    ImageView ivGroupFive;
    @BindView(R.id.iv_group_six)
    ImageView ivGroupSix;
    @BindView(R.id.iv_group_seven)
    ImageView ivGroupSeven;
    @BindView(R.id.iv_group_eight)
    ImageView ivGroupEight;
    @BindView(R.id.iv_group_quit)
    TextView ivGroupQuit;
    @BindView(R.id.ll_group_layout_header)
    LinearLayout llGroupLayoutHeader;
    @BindView(R.id.ll_group_top)
    LinearLayout llGroupTop;
    @BindView(R.id.ll_group_tab_layout)
    LinearLayout llGroupTabLayout;
    @BindView(R.id.bt_group_add)
    Button btGroupAdd;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.iv_group_speck)
    ImageView ivGroupSpeck;

    /**
     * Created in initViews3 and shared by the ViewPager and the TabLayout's tab titles.
     */
    private GroupPagerAdapter pagerAdapter;
    /**
     * Bottom edge of llGroupTop within its parent, set on window focus; it stays 0 until then, so
     * any earlier scroll callback with a non-negative scrollY moves the tabs into the header.
     */
    private int headerBottom;
    /**
     * Read from the group_id extra and sent with every group request, then passed on to the team
     * and PlanDynamicActivity screens; null when the extra is absent.
     */
    private String groupId;
    Context context;
    /**
     * Not assigned in this class, yet onClick reads its member list, so it must be filled before a
     * member image is tapped.
     */
    GroupMemberEntity groupMember;
    /**
     * Dismissed in onNetworkChanged when a connection is reported; the null checks there allow it
     * never to have been created.
     */
    MaterialDialog networkDialog;
    /**
     * The intent carries no extras, so the started activity reads a null group_id.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, GroupActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        // setContentView must precede ButterKnife.bind, and bind must precede initViews3, because
        // initViews3 dereferences bound views.
        ButterKnife.bind(this);
        initViews3();
        // groupId and context are set before the requests below, which put groupId in their maps
        // and pass context to HttpApi.
        groupId = getIntent().getStringExtra("group_id");
        context = this;
        loadGroupMembers();
        // Runs after initViews3 so the ViewPager already has its adapter when the page listener is
        // added.
        setupPageListener();
        loadGroupDetail();
        initPlaceholder();
    }

    private void loadGroupDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        HttpApi.newInstance().execute(this, context, "group_detail", PreferenceUtil.getString("user_token", "0"), map, new CommentSendListener(this));
    }

    private void initPlaceholder() {
    }

    private void setupPageListener() {
        vpGroupViewPager.addOnPageChangeListener(new GroupPageChangeListener(this));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }


    final void loadGroupMembers() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        // Only the first page of members is requested, with the page number sent as a string.
        map.put("page", "1");
        HttpApi.newInstance().execute(this, context, "group_members", PreferenceUtil.getString("user_token", "0"), map, new GroupMembersCallback(this));
    }

    public void initViews3() {

        llGroupQualifyingLayout.setFocusable(true);
        llGroupQualifyingLayout.setFocusableInTouchMode(true);
        llGroupQualifyingLayout.requestFocus();
        planDetailMyScrollView.setOnScrollListener(this);
        pagerAdapter = new GroupPagerAdapter(getSupportFragmentManager(), ShapeApplication.getAppContext());//添加适配器
        vpGroupViewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive instead of destroying them
        // when the tab changes.
        vpGroupViewPager.setOffscreenPageLimit(3);
        tlGroupTableLayout.setupWithViewPager(vpGroupViewPager);//将TabLayout和ViewPager关联起来
        tlGroupTableLayout.setTabMode(TabLayout.MODE_FIXED); //设置tab模式，当前为系统默认模式
        tlGroupTableLayout.setTabsFromPagerAdapter(pagerAdapter);//使用适配器生成的标题

        // Replaces whatever listener binding attached to ivGroupBack; the unbinder still clears it
        // because it works through the view, not the listener.
        ivGroupBack.setOnClickListener(new BackClickListener(this));

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 只有在header布局完成后才能获取到对应的坐标
        if (hasFocus) {
            // E.g. if llGroupTop ends 480 px into its parent, scrollY 479 keeps the tabs in
            // llGroupTabLayout and scrollY 480 moves them to llGroupLayoutHeader.
            headerBottom = llGroupTop.getBottom();
        }
    }

    @Override
    public void onScrollChanged(int scrollY) {
        // 实时获取scrollY，根据它的值移动TabLayout
        if (scrollY < headerBottom) {
            if (tlGroupTableLayout.getParent() != llGroupTabLayout) {
                llGroupLayoutHeader.removeView(tlGroupTableLayout);
                llGroupTabLayout.addView(tlGroupTableLayout);
            }
        } else {
            if (tlGroupTableLayout.getParent() != llGroupLayoutHeader) {
                llGroupTabLayout.removeView(tlGroupTableLayout);
                llGroupLayoutHeader.addView(tlGroupTableLayout);
            }
        }
    }


    /**
     * Not reached for iv_group_back taps while BackClickListener replaces its listener.
     */
    @OnClick({R.id.iv_group_back, R.id.iv_group_speck, R.id.iv_group_quit, R.id.iv_group_first, R.id.iv_group_second, R.id.iv_group_three, R.id.iv_group_four, R.id.iv_group_five, R.id.iv_group_six, R.id.iv_group_seven, R.id.iv_group_eight, R.id.bt_group_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_group_back:
                finish();
                break;
            case R.id.iv_group_quit:
                showQuitDialog();
                break;
            // Member images one to seven map to indexes 0 to 6 of groupMember's member list, so
            // tapping the sixth image needs at least six members loaded.
            case R.id.iv_group_first:
                loadUserInfo(groupMember.getMembers().get(0).getUserId());
                break;
            case R.id.iv_group_second:
                loadUserInfo(groupMember.getMembers().get(1).getUserId());
                break;
            case R.id.iv_group_three:
                loadUserInfo(groupMember.getMembers().get(2).getUserId());
                break;
            case R.id.iv_group_four:
                loadUserInfo(groupMember.getMembers().get(3).getUserId());
                break;
            case R.id.iv_group_five:
                loadUserInfo(groupMember.getMembers().get(4).getUserId());
                break;
            case R.id.iv_group_six:

                loadUserInfo(groupMember.getMembers().get(5).getUserId());
                break;
            case R.id.iv_group_seven:
                loadUserInfo(groupMember.getMembers().get(6).getUserId());
                break;
            // The eighth slot opens GroupTeamActivity for this group instead of looking up a
            // single user.
            case R.id.iv_group_eight:
                Intent intent = new Intent(GroupActivity.this, GroupTeamActivity.class);
                intent.putExtra("group_id", groupId);
                startActivity(intent);
                break;
            case R.id.bt_group_add:
                enrollGroup();
                break;
            case R.id.iv_group_speck:
                Intent specks = new Intent(this, PlanDynamicActivity.class);
                specks.putExtra("dynamic_flag", "3");
                specks.putExtra("group_id",groupId);
                startActivity(specks);
                break;
        }
    }

    private void loadUserInfo(String userId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        // The callback is given userId alongside the activity, so the reply can be matched to the
        // tapped member.
        HttpApi.newInstance().execute(this, context, "user_info", PreferenceUtil.getString("user_token", "0"), map, new SendCommentCallback(this, userId));
    }

    private void showQuitDialog() {
        // The dialog ignores back presses and outside touches, so it closes only through its two
        // buttons, whose choice goes to QuitGroupDialogCallback.
        new MaterialDialog.Builder(GroupActivity.this)
                .content("确定退出小组？")
                .positiveText("确定")
                .negativeText("取消")
                .backgroundColor(getResources().getColor(R.color.color_white))
                .titleColor(getResources().getColor(R.color.color_333333))
                .contentColor(getResources().getColor(R.color.color_black))
                .positiveColor(getResources().getColor(R.color.color_fe426f))
                .negativeColor(getResources().getColor(R.color.color_fe426f))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .callback(new QuitGroupDialogCallback(this)).show();
    }

    private void enrollGroup() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        // Joining sends only group_id with the stored token; the reply is handled by
        // CourseLoadCallback.
        HttpApi.newInstance().execute(GroupActivity.this, context, "enroll_group", PreferenceUtil.getString("user_token", "0"), map, new CourseLoadCallback(GroupActivity.this));
    }

    /**
     * Package-private and final, unlike the private request helpers; it sends quit_group for the
     * current groupId and hands the reply to CourseBackListener.
     */
    final void quitGroup() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        HttpApi.newInstance().execute(this, context, "quit_group", PreferenceUtil.getString("user_token", "0"), map, new CourseBackListener(this));
    }

    @Override
    public void onNetworkChanged(int connectBy) {
        // connectBy 1 and 0 are logged as wifi and mobile data and both dismiss networkDialog if
        // it exists; -1 posts NetworkWarningRunnable to the UI thread; any other value does
        // nothing.
        if (connectBy == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (networkDialog != null) {
                networkDialog.dismiss();
            }
        } else if (connectBy == 0) {
            LogUtil.e("inspectNet", "连接移动数据");

            if (networkDialog != null) {
                networkDialog.dismiss();
            }
        } else if (connectBy == -1) {
            runOnUiThread(new NetworkWarningRunnable(this));
        }
    }

    /**
     * Created when the activity object is constructed, before onCreate runs, with this activity
     * passed to GroupHandler.
     */
    Handler handler = new GroupHandler(this);
}
