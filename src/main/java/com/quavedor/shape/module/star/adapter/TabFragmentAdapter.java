/*
 * Pages through a fixed list of fragments, taking each page's title from a parallel list at the
 * same position. As a FragmentStatePagerAdapter, it may destroy off-screen fragments and keep only
 * their saved state.
 */
package com.quavedor.shape.module.star.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 通用Tab Fragment Adapter
 */
public class TabFragmentAdapter extends FragmentStatePagerAdapter {

	private List<Fragment> fragments;
	private List<String> titles;

	public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// titles must have at least as many entries as fragments.
		return titles.get(position); // 页标题
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
	
	/**
	 * Only swaps the list. Nothing is notified here.
	 */
	public void  setTitles(List<String>   titles){
		this.titles = titles;
	}
}
