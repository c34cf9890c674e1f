/*
 * Shows one group's page: a collapsing header with the group's name, about text, manager and
 * cover, a join or quit button, and three swipeable tabs that are all built for the same group id.
 * initView reads the id from the launching intent, creates the presenter with this activity as its
 * view, and builds the pager, after which the presenter answers through the View2 callbacks below.
 * showGroupDetail caches the detail that onClick later reads to choose between join and quit, and
 * after either change the presenter's initViews runs again. A new topic is written in another
 * activity, and its result can be passed on to the newest-posts tab.
 */
package com.quavedor.shape.module.star.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.api.entity.GroupDetailEntity;
import com.quavedor.shape.module.base.BaseFragmentActivity;
import com.quavedor.shape.module.base.BaseLazyFragment;
import com.quavedor.shape.module.star.adapter.TabFragmentAdapter;
import com.quavedor.shape.module.star.community.GroupDetailContract;
import com.quavedor.shape.module.star.community.GroupDetailPresenter;
import com.quavedor.shape.module.star.fragment.GroupDynamicFragment;
import com.quavedor.shape.module.star.fragment.GroupUserFragment;
import com.quavedor.shape.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 社群
 */

public class GroupDetailInfoActivity extends BaseFragmentActivity implements GroupDetailContract.View2 {


    @BindView(R.id.main_collapsing)
    CollapsingToolbarLayout collapsing;//渐变Title
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;  //tab标签
    @BindView(R.id.viewpager)  //筛选
            ViewPager labelPager;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar;
    @BindView(R.id.ll_group_top)
    LinearLayout llGroupTop;
    @BindView(R.id.iv_group_icon)
    ImageView ivGroupIcon;
    @BindView(R.id.group_title)
    TextView groupTitle;
    @BindView(R.id.group_content)
    TextView groupContent;
    @BindView(R.id.group_author)
    TextView groupAuthor;
    @BindView(R.id.tv_star_web_title)
    TextView tvStarWebTitle;
    @BindView(R.id.ll_star_web_back)
    LinearLayout llStarWebBack;
    @BindView(R.id.rl_star_web_title)
    RelativeLayout rlStarWebTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.group_join)
    TextView groupJoin;
    private GroupDetailPresenter groupPresenter;   //P层
    private TabFragmentAdapter pagerAdapter; //ViewPage的适配器
    private List<String> tabTitles; //标签布局的数据
    private String groupId; //群组ID
    /**
     * Held in fields because onActivityResult forwards new-topic results to newestFragment; the
     * members tab is created inline and not kept.
     */
    private BaseLazyFragment newestFragment, hottestFragment;
    /**
     * Last non-null detail delivered to showGroupDetail; it stays null until then, and onClick
     * reads its user status.
     */
    private GroupDetailEntity groupDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group;
    }

    @Override
    protected void initView() {
        applyStatusBarAdaptive();
        // The id comes from the extra "intent_group_detail_id" and is null if the launcher did not
        // set it; the same id goes to the presenter, all three tabs and the new-topic screen.
        groupId = getIntent().getStringExtra("intent_group_detail_id");
        groupPresenter = new GroupDetailPresenter(this, this, 1, groupId);
        // Starts the presenter; showGroupChangeData and showGroupChangeList repeat this same call
        // after a membership change.
        groupPresenter.initViews();
        List<Fragment> list = new ArrayList<>();
        // Both post tabs use one fragment class and differ only by the type number, 1 for the
        // newest tab and 2 for the hottest; every tab also receives the app bar.
        newestFragment = new GroupDynamicFragment(groupId, 1, appbar);
        hottestFragment = new GroupDynamicFragment(groupId, 2, appbar);
        list.add(newestFragment);
        list.add(hottestFragment);
        list.add(new GroupUserFragment(groupId, appbar));
        // Titles are added in the same order as the fragments they label: newest, hottest,
        // members.
        tabTitles = new ArrayList<>();
        tabTitles.add("最新");
        tabTitles.add("最热");
        tabTitles.add("成员");
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), list, tabTitles);
        labelPager.setAdapter(pagerAdapter);
        // A limit equal to the page count, 3 here, keeps every tab's fragment alive while any
        // other tab is shown, since no page is ever more than two away.
        labelPager.setOffscreenPageLimit(list.size());
        labelPager.setCurrentItem(0);
        tabs.setViewPager(labelPager);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.group_join, R.id.ll_star_web_back, R.id.fab})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.group_join:
                try {
                    // Status "3" is the same case that showGroupDetail labels as join, so the
                    // click follows the button's current label; if the detail has not arrived yet
                    // or a nested value is null, the exception is caught and printed and the click
                    // does nothing.
                    if (groupDetail.getData().getUserStatus().getStatus().equals("3")) {
                        //加入
                        groupPresenter.fetchGroupChangeData();
                        break;
                    } else {
                        //退出
                        groupPresenter.fetchGroupChangeList(1, groupDetail.getData().getId());
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.ll_star_web_back:
                finish();
                break;
            case R.id.fab:
                //新建话题
                intent = new Intent(this, EditTopicActivity.class);
                intent.putExtra("intent_group_id", groupId);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onClick handler to this activity's views once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void showGroupDetail(GroupDetailEntity groupDetail) {
        // A null detail is ignored, which leaves the previous header and the cached detail in
        // place.
        if (groupDetail != null) {
            this.groupDetail = groupDetail;
            groupTitle.setText(groupDetail.getData().getName());
            groupContent.setText(groupDetail.getData().getAbout());
            groupAuthor.setText(groupDetail.getData().getGroupManage());
            // Status "3" shows the join label and hides the new-topic button; every other status
            // shows quit and makes the button visible.
            if (groupDetail.getData().getUserStatus().getStatus().equals("3")) { //去加入
                groupJoin.setText("加入");
                fab.setVisibility(View.GONE);
            } else {
                fab.setVisibility(View.VISIBLE);
                groupJoin.setText("退出");
            }
            // dontAnimate makes Glide set the cover image without a fade.
            Glide.with(this).load(groupDetail.getData().getCover_url()).dontAnimate().into(ivGroupIcon);
        }
    }

    @Override
    public void showGroupChangeData(GroupChangeAllDataEntity data) {
        // Both change callbacks ignore their data and re-run the presenter call made in initView.
        groupPresenter.initViews();

    }

    @Override
    public void showGroupChangeList(GroupChangeAllDataEntity data) {
        groupPresenter.initViews();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a result code of 100 is handled, and it goes only to the newest-posts tab; all
        // other results are dropped.
        if (resultCode == 100) {
            newestFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
