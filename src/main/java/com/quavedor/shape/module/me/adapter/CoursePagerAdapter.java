/*
 * Supplies a two-page fragment pager whose pages and tab titles are built once, in the
 * constructor. Fragments and titles sit in parallel lists, so position n in one matches position n
 * in the other.
 */
package com.quavedor.shape.module.me.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavedor.shape.module.home.fragement.MyAudioFragment;
import com.quavedor.shape.module.home.fragement.MyVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class CoursePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private Context context;
    /**
     * Fixed page count reported to the pager; it equals the number of fragments and titles that
     * initPages adds.
     */
    public static final int pageCount=2;
    public CoursePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context=context;
        initPages();
    }

    /**
     * Adds the audio page, then the video page, and their titles in the same order, so getItem and
     * getPageTitle agree for each position.
     */
    private void initPages() {
        fragments.add(new MyAudioFragment());
        fragments.add(new MyVideoFragment());
        titles.add("音频");
        titles.add("视频");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.size()>0?titles.get(position):null;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.size()>0?fragments.get(position):null;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
