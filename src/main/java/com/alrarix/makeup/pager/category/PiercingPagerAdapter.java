/*
 * Tab pager adapter for ten piercing categories, each shown by a PiercingItemsFragment. The
 * constructor reads ten localized titles and creates one fragment per category key up front, with
 * the key as its categoryName argument, so getItem normally returns an existing instance.
 * getCachedFragment returns entries from the same list by position, without any fallback.
 */
package com.alrarix.makeup.pager.category;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

import com.ethenitytech.haircuts.men.R;
import com.alrarix.makeup.pager.PiercingItemsFragment;
import com.alrarix.makeup.pager.sliding.tab.strip.TabFragmentPagerAdapter;

import java.util.ArrayList;

public class PiercingPagerAdapter extends TabFragmentPagerAdapter {
	private Context context;
	private String[] titles;
	/**
	 * Keys pair by index with the cat2 titles; PiercingItemsFragment maps only Ball, Barbells and
	 * Circular to assets, so the other pages open empty.
	 */
	String categories[] = { "Ball", "Barbells", "Circular",
			"Ear", "Flesh", "Labret", "Navel", "Nose",
			"Scaffold", "Tongue" };

	ArrayList fragments;

	public PiercingPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		this.context = context;
		this.titles = new String[] {
				context.getResources().getString(R.string.cat2_1),
				context.getResources().getString(R.string.cat2_2),
				context.getResources().getString(R.string.cat2_3),
				context.getResources().getString(R.string.cat2_4),
				context.getResources().getString(R.string.cat2_5),
				context.getResources().getString(R.string.cat2_6),
				context.getResources().getString(R.string.cat2_7),
				context.getResources().getString(R.string.cat2_8),
				context.getResources().getString(R.string.cat2_9),
				context.getResources().getString(R.string.cat2_10), };

		fragments = new ArrayList();
		for (int i = 0; i < categories.length; i++) {
			String category = categories[i];
			PiercingItemsFragment fragment = new PiercingItemsFragment();
			Bundle bundle = new Bundle();
			bundle.putString("categoryName", category);
			fragment.setArguments(bundle);
			fragments.add(i, fragment);
		}
	}

	@Override
	public int getCount() {
		// Ten titles for ten keys; adding a category means extending both arrays together.
		return titles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public Fragment getItem(int position) {

		try {
			// The prebuilt entries make this the usual path; a new fragment with an extra
			// positionIs argument is built only when the lookup throws or returns null.
			Fragment cached = (Fragment) fragments.get(position);
			if (cached != null)
				return cached;
		} catch (Exception e) {
			e.printStackTrace();
		}

		String category = categories[position];
		PiercingItemsFragment fragment = new PiercingItemsFragment();
		Bundle bundle = new Bundle();
		bundle.putString("categoryName", category);
		bundle.putString("positionIs", "" + position);

		fragment.setArguments(bundle);
		fragments.add(position, fragment);

		return fragment;
	}

	public Fragment getCachedFragment(int position) {
		// Returns the constructor-built fragment for positions 0 to 9 and throws for a position
		// outside the list.
		return (Fragment) fragments.get(position);
	}
}
