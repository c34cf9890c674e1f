/*
 * Supplies the bill screen's two tabs. Position 0 is the income fragment and any other position is
 * the expense fragment. Tab titles are taken from TITLES by position.
 */
package com.quavedor.shape.activity.money;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The bill screen's two pages: income and expense.
 */
class MoneyBillPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"收入", "支出"};

    private final Context context;

    MoneyBillPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; FragmentPagerAdapter calls getItem only when it
        // holds no fragment for that position yet.
        return position == 0 ? new MoneyIncomeFragment() : new MoneyExpendFragment();
    }

    @Override
    public int getCount() {
        // The count comes from TITLES, so getPageTitle is only asked for positions 0 and 1.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
