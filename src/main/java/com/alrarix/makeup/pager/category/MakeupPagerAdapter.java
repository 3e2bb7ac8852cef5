/*
 * Tab pager adapter for six grooming categories, each backed by a MakeupItemsFragment. The
 * constructor builds the localized titles and one fragment per category up front, passing the
 * category key as the categoryName argument. getItem and getCachedFragment then return those same
 * instances by position. Titles and categories are parallel arrays, so index i pairs title i with
 * key i.
 */
package com.alrarix.makeup.pager.category;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

import com.ethenitytech.haircuts.men.R;
import com.alrarix.makeup.pager.MakeupItemsFragment;
import com.alrarix.makeup.pager.sliding.tab.strip.TabFragmentPagerAdapter;

import java.util.ArrayList;

public class MakeupPagerAdapter extends TabFragmentPagerAdapter {
	private Context context;
	private String[] titles;
	/**
	 * Keys must match the names MakeupItemsFragment tests in onCreateView, in the same order as
	 * titles.
	 */
	String categories[] = { "Haircut", "Beard", "Mustache", "Tattoo",
			"Sunglasses", "Cap" };

	ArrayList fragments;

	public MakeupPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		this.context = context;
		this.titles = new String[] {
				context.getResources().getString(R.string.cat1_hair),
				context.getResources().getString(R.string.cat1_beard),
				context.getResources().getString(R.string.cat1_mustache),
				context.getResources().getString(R.string.cat1_tattoo),
				context.getResources().getString(R.string.cat1_glasses),
				context.getResources().getString(R.string.cat1_caps) };
		fragments = new ArrayList();
		for (int i = 0; i < categories.length; i++) {
			String category = categories[i];
			MakeupItemsFragment fragment = new MakeupItemsFragment();
			Bundle bundle = new Bundle();
			bundle.putString("categoryName", category);
			fragment.setArguments(bundle);
			fragments.add(i, fragment);
		}
	}

	@Override
	public int getCount() {
		// The count comes from titles, so titles and categories must stay the same length or a
		// position would index past categories.
		return titles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public Fragment getItem(int position) {

		try {
			// The constructor fills the list, so positions 0 to 5 return the prebuilt fragment; a
			// fresh one is built below only when this lookup throws or yields null.
			Fragment cached = (Fragment) fragments.get(position);
			if (cached != null)
				return cached;
		} catch (Exception e) {
			e.printStackTrace();
		}

		String category = categories[position];
		MakeupItemsFragment fragment = new MakeupItemsFragment();
		Bundle bundle = new Bundle();
		bundle.putString("categoryName", category);
		bundle.putString("positionIs", "" + position);

		fragment.setArguments(bundle);
		fragments.add(position, fragment);

		return fragment;
	}

	public Fragment getCachedFragment(int position) {
		// Unlike getItem, this has no fallback and throws for a position outside the list.
		return (Fragment) fragments.get(position);
	}
}
