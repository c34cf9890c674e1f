/*
 * Supplies the wallet's three pager pages, for recharge, spending and income, all built once in
 * the constructor. Titles and fragments are parallel lists, and the page count is taken from the
 * title list, so both lists must gain entries together.
 */
package com.quavedor.shape.module.me.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavedor.shape.module.me.fragment.ExpendFragment;
import com.quavedor.shape.module.me.fragment.IncomeFragment;
import com.quavedor.shape.module.me.fragment.RechargeFragment;

import java.util.ArrayList;
import java.util.List;

public class WalletPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();


    public WalletPagerAdapter(FragmentManager fm) {
        super(fm);
        initPages();
    }

    /**
     * Titles and fragments are added in the same order, so positions 0, 1 and 2 line up across
     * both lists.
     */
    private void initPages() {
        titles.add("充值");titles.add("支出");titles.add("收入");

        fragments.add(new RechargeFragment());
        fragments.add(new ExpendFragment());
        fragments.add(new IncomeFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the title list while getItem indexes the fragment list, so a title
        // without a matching fragment would throw at that position.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
