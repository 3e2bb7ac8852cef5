/*
 * Page of the piercing pager that shows a category's assets in a grid and forwards a tapped asset
 * name to SalonActivity.loadFrameImage_Body4. onCreateView maps the categoryName argument to an
 * asset array, builds an ItemGridAdapter only when that array has entries, and sets the click
 * listener. Teardown in onDestroyView and onDestroy clears Glide's memory cache, clears the last
 * bound holder's views and nulls the grid, adapter and activity before calling releaseResources,
 * which also requests finalization and garbage collection.
 */
package com.alrarix.makeup.pager;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.bumptech.glide.Glide;
import com.beldarex.items.BarberResources;
import com.ethenitytech.haircuts.men.R;
import com.alrarix.makeup.salon.SalonActivity;

import java.util.ArrayList;

public class PiercingItemsFragment extends Fragment {

	// Categories with no asset list keep this empty list, so their page opens empty.
	String[] items = new String[0];
	String colorTheme = "colored";
	GridView grid;
	int selectedIndex = 0;
	ItemGridAdapter adapter;
	ArrayList selected = new ArrayList();
	String categoryName;
	SharedPreferences prefs;
	SalonActivity activity;

	public void releaseResources() {
		try {
			new Thread(new Runnable() {
				public void run() {

				}
			}).start();
			Glide.get(getActivity().getApplicationContext()).clearMemory();
			grid = null;
			selected = null;
			// The null check on adapter matters because onDestroyView and onDestroy null it before
			// calling this method, and pages with no items never create one.
			if (adapter != null && adapter.holder != null) {
				adapter.holder.itemImage = null;
				adapter.holder.lockIcon = null;
			}
			adapter = null;
		} catch (Error e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.runFinalization();
		Runtime.getRuntime().gc();
		System.gc();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1018 with RESULT_OK and the isAdsDisabled preference set rebuilds the
		// adapter over the same items, so the grid rebinds its cells.
		if (resultCode == Activity.RESULT_OK
				&& requestCode == 1018
				&& PreferenceManager.getDefaultSharedPreferences(getActivity())
						.getBoolean("isAdsDisabled", false)) {
			adapter = new ItemGridAdapter(getActivity(),
					items, prefs);
			grid.setAdapter(adapter);
		}
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.dialog_editor, container, false);
		prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

		Bundle b = getArguments();
		// categoryName comes from PiercingPagerAdapter; of its ten keys only three get assets
		// below, so the other seven keep their starting value.
		categoryName = b.getString("categoryName");

		// "Ball", "Barbells" and "Circular" all map to the same cap asset list.
		if (categoryName.equals("Ball")) {
			items = BarberResources.capAssets;
			colorTheme = "colored";

		} else if (categoryName.equals("Barbells")) {
			items = BarberResources.capAssets;
			colorTheme = "colored";

		} else if (categoryName.equals("Circular")) {
			items = BarberResources.capAssets;
			colorTheme = "colored";

		}

		activity = (SalonActivity) getActivity();
		grid = (GridView) view.findViewById(R.id.gvItems);
		// For the seven unmapped categories the length is 0, so no adapter is set and the grid
		// stays empty.
		if (items.length > 0) {
			adapter = new ItemGridAdapter(getActivity(),
					items, prefs);
			grid.setAdapter(adapter);
		}
		grid.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				// For example, tapping the first cell on the Ball page sends capAssets[0] to
				// loadFrameImage_Body4.
				selectedIndex = position;
				activity.loadFrameImage_Body4((String) adapter
						.getItem(position));
			}
		});

		return view;
	}

	public void onDestroy() {
		super.onDestroy();
		grid = null;
		adapter = null;
		activity = null;
		releaseResources();
	}

	public void onDestroyView() {
		super.onDestroyView();
		new Thread(new Runnable() {
			public void run() {

			}
		}).start();
		Glide.get(getActivity().getApplicationContext()).clearMemory();
		// Both checks are needed: empty pages have no adapter, and an adapter that never bound a
		// cell has no holder.
		if (adapter != null && adapter.holder != null) {
			Glide.clear(adapter.holder.itemImage);
			adapter.holder.itemImage = null;
			adapter.holder = null;
		}
		adapter = null;
		grid = null;
		activity = null;
		releaseResources();
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
	}
}
