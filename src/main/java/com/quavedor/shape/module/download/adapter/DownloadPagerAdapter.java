/*
 * Supplies a ViewPager with two tabs for one course: downloaded items at index 0 and items still
 * downloading at index 1. The constructor builds both fragments up front in initTabs and gives
 * each the same course id and buy flag. getItem then returns those same instances by position.
 */
package com.quavedor.shape.module.download.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavedor.shape.module.download.fragment.DownloadedFragment;
import com.quavedor.shape.module.download.fragment.DownloadingFragment;

import java.util.ArrayList;
import java.util.List;

public class DownloadPagerAdapter extends FragmentPagerAdapter {

    private List<String> tabTitles;
    private String courseId;
    private String useMoneyBuy;
    private List<Fragment> tabFragments;

    public DownloadPagerAdapter(FragmentManager fm, String courseId, String useMoneyBuy) {
        super(fm);
        this.courseId = courseId;
        this.useMoneyBuy = useMoneyBuy;
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();
        initTabs();
    }

    private void initTabs() {
        // Titles and fragments are added in the same order, so index i of tabTitles labels
        // fragment i, and getCount uses the title count.
        tabTitles.add("已下载");
        tabTitles.add("下载中");
        DownloadedFragment downloadedFragment = new DownloadedFragment();
        Bundle bundle = new Bundle();
        // One Bundle is set as the arguments of both fragments, so both read the keys courseId and
        // intent_use_money_buy from the same object.
        bundle.putString("courseId", courseId);
        bundle.putString("intent_use_money_buy", useMoneyBuy);
        downloadedFragment.setArguments(bundle);
        DownloadingFragment downloadingFragment = new DownloadingFragment();
        downloadingFragment.setArguments(bundle);
        tabFragments.add(downloadedFragment);
        tabFragments.add(downloadingFragment);
    }

    @Override
    public Fragment getItem(int position) {
        return tabFragments.get(position);
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }
}
