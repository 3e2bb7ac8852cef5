/*
 * Page of the makeup pager that shows one category's assets in a grid and sends a tapped asset
 * name to the hosting SalonActivity. onCreateView reads the categoryName argument, picks the
 * matching asset array from BarberResources, builds an ItemGridAdapter over it and wires the click
 * listener. The host is cast to SalonActivity, so the fragment works only inside that activity.
 * onDestroyView and onDestroy clear Glide's memory cache, drop the grid, adapter and activity
 * references and call releaseResources, which also requests finalization and garbage collection.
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

public class MakeupItemsFragment extends Fragment {

	/**
	 * Set from the category in onCreateView; stays null for a category name not listed there.
	 */
	String[] items;
	/**
	 * Each listed category sets this to white; the default colored remains only for other names.
	 */
	String colorTheme = "colored";
	String[] itemIcons;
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
			Glide.get(getActivity()).clearMemory();
			grid = null;
			selected = null;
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
		// adapter over the same items, so the grid rebinds all its cells.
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
		// The arguments must hold categoryName, as MakeupPagerAdapter sets it; the equals calls
		// below need it to be non-null.
		categoryName = b.getString("categoryName");

		// Each category uses one array for both items and itemIcons, so the grid shows the same
		// names it passes on when a cell is clicked.
		if (categoryName.equals("Haircut")) {
			items = BarberResources.hairAssets;
			itemIcons = BarberResources.hairAssets;
			colorTheme = "white";

		} else if (categoryName.equals("Beard")) {
			items = BarberResources.beardAssets;
			itemIcons = BarberResources.beardAssets;
			colorTheme = "white";

		} else if (categoryName.equals("Mustache")) {
			items = BarberResources.mustacheAssets;
			itemIcons = BarberResources.mustacheAssets;
			colorTheme = "white";

		} else if (categoryName.equals("Tattoo")) {
			items = BarberResources.tattooAssets;
			itemIcons = BarberResources.tattooAssets;
			colorTheme = "white";

		} else if (categoryName.equals("Sunglasses")) {
			items = BarberResources.sunglassesAssets;
			itemIcons = BarberResources.sunglassesAssets;
			colorTheme = "white";

		} else if (categoryName.equals("Cap")) {
			items = BarberResources.capAssets;
			itemIcons = BarberResources.capAssets;
			colorTheme = "white";

		}

		activity = (SalonActivity) getActivity();
		grid = (GridView) view.findViewById(R.id.gvItems);
		// An empty array leaves the grid without an adapter, so it shows no cells and no clicks
		// reach the listener.
		if (items.length > 0) {
			adapter = new ItemGridAdapter(getActivity(),
					items, prefs);
			grid.setAdapter(adapter);
		}
		grid.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				// The position indexes straight into the adapter's array; for example, tapping the
				// third cell sends items[2] to loadFrameImage_Body1.
				selectedIndex = position;
				activity.loadFrameImage_Body1((String) adapter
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
		Glide.get(getActivity()).clearMemory();
		// Cancels Glide's load on the last bound cell before the holder reference is dropped.
		if (adapter.holder != null) {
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
