/*
 * Supplies LoginActivity's pager with two fragments, titled from a static array that also sets the
 * page count.
 */
package com.quavedor.shape.activity.login;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/** LoginActivity's two tabs: log in with a code, log in with the password. */
class LoginPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"验证码登录", "密码登录"};
    private final Context context;

    LoginPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 gives the code fragment. Every other position, including out-of-range
        // ones, gives the password fragment.
        return position == 0 ? new LoginCodeFragment() : new LoginPasswordFragment();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
