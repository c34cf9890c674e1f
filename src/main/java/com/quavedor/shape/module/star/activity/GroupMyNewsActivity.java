/*
 * Shows the user's topic activity as three swipeable tabs: a GroupDynamicFragment and two
 * GroupUserCommentsFragment pages, each paired by index with a title. ButterKnife binds views and
 * clicks in onCreate. initView then builds the fragment and title lists and links them to the
 * pager and tab strip through TabFragmentAdapter. The add button opens EditTopicActivity for a
 * result.
 */
package com.quavedor.shape.module.star.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity;
import com.quavedor.shape.module.star.adapter.TabFragmentAdapter;
import com.quavedor.shape.module.star.fragment.GroupDynamicFragment;
import com.quavedor.shape.module.star.fragment.GroupUserCommentsFragment;
import com.quavedor.shape.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class GroupMyNewsActivity extends BaseFragmentActivity {

    @BindView(R.id.ll_star_web_back)
    LinearLayout llStarWebBack;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rl_star_web_title)
    RelativeLayout rlStarWebTitle;
    @BindView(R.id.tv_tweet_add)
    TextView tvTweetAdd;
    @BindView(R.id.tv_star_web_title)
    TextView tvStarWebTitle;

    private TabFragmentAdapter pagerAdapter;
    private List<String> titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_mynews;
    }

    @Override
    protected void initView() {
        applyStatusBarAdaptive();
        tvStarWebTitle.setText("我参与的话题");
        // fragments and titles must have the same length and order, because titles.get(i) labels
        // fragments.get(i) in the adapter.
        List<Fragment> fragments = new ArrayList<>();
        // Constructor arguments are passed as they stand; the two comment pages differ only by the
        // number they receive.
        fragments.add(new GroupDynamicFragment("", 3));
        fragments.add(new GroupUserCommentsFragment(1));
        fragments.add(new GroupUserCommentsFragment(2));
        titles = new ArrayList<>();
        titles.add("我发布的");
        titles.add("我评论别人");
        titles.add("别人评论我");
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(pagerAdapter);
        // The limit equals the fragment count (3), so after creation every page stays alive and
        // switching tabs does not rebuild it.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setCurrentItem(0);
        // The tab strip is attached last, after the pager has its adapter and starting page.
        tabs.setViewPager(viewpager);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.ll_star_web_back, R.id.tv_tweet_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_star_web_back:
                finish();
                break;
            case R.id.tv_tweet_add:
                Intent editTweetIntent = new Intent(this, EditTopicActivity.class);
                // Request code 13 identifies this launch when the result comes back to the
                // activity.
                startActivityForResult(editTweetIntent, 13);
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
        // Binds the annotated fields and clicks through GroupMyNewsActivity_ViewBinding after
        // super.onCreate returns.
        ButterKnife.bind(this);
    }
}
