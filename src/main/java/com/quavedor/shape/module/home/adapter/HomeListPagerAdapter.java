/*
 * Builds one HomeListFragment page per tab for a home list category. The tabs "全部", "音频" and "视频"
 * always appear, and "计划" is added when forMember is non-empty and not "1". Each fragment gets the
 * same category arguments plus a type key taken from its tab. All fragments are created up front
 * in the constructor and then served by position.
 */
package com.quavedor.shape.module.home.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.quavedor.shape.module.home.fragement.HomeListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表页面的ViewPager的适配器
 */

public class HomeListPagerAdapter extends FragmentPagerAdapter{

    private List<Fragment> fragments;
    private List<String> tabLabels;
    private List<String> titles;
    private String fragmentId;
    private String fragmentName;
    private String forMember;
    private String abilityId;
    private String isCharacter;


    public HomeListPagerAdapter(FragmentManager fm, String fragmentId, String fragmentName, String forMember,String isCharacter,String abilityId) {
        super(fm);
        this.fragmentId = fragmentId;
        this.fragmentName = fragmentName;
        this.forMember = forMember;
        this.isCharacter=isCharacter;
        this.abilityId=abilityId;
        fragments= new ArrayList<>();
        titles= new ArrayList<>();
        tabLabels= new ArrayList<>();
        tabLabels.add("全部");
        tabLabels.add("音频");
        tabLabels.add("视频");
        // For example, forMember "0" gives four tabs, while "1", null or "" gives three.
        if (!TextUtils.isEmpty(forMember)&&!TextUtils.equals("1",forMember)){
            tabLabels.add("计划");
        }
        createFragments();
    }
    /**
     * titles is filled in the same order as fragments, so a position means the same tab in
     * getPageTitle and getItem.
     */
    private void createFragments() {
        for (String pagerTitle:tabLabels) {
            titles.add(pagerTitle);
            HomeListFragment fragment=new HomeListFragment();
            Bundle bundle=new Bundle();
            bundle.putString("home_list_fragment_id",fragmentId);
            bundle.putString("home_list_fragment_name",fragmentName);
            bundle.putString("home_list_for_member",forMember);
            bundle.putString("home_list_is_character",isCharacter);
            bundle.putString("home_list_ability_id",abilityId);
            // Maps each tab label to the type string the fragment reads; an unknown label would
            // get no type key.
            switch (pagerTitle){
                case "全部":
                    bundle.putString("home_list_fragment_type","all");
                    break;
                case "视频":
                    bundle.putString("home_list_fragment_type","video");
                    break;
                case "音频":
                    bundle.putString("home_list_fragment_type","audio");
                    break;
                case "计划":
                    bundle.putString("home_list_fragment_type","program");
                    break;
                    default:
                        break;
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null only while no titles exist; otherwise position must be below getCount.
        return titles.size()>0?titles.get(position):null;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.size()>0?fragments.get(position):null;
    }

    @Override
    public int getCount() {
        // The page count is the number of titles, which matches the number of fragments created.
        return titles.size();
    }
}
