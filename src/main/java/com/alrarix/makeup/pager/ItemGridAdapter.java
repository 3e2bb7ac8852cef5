/*
 * Grid adapter that shows one image cell per asset name in a string array. getView inflates a cell
 * layout only when no recycled view is passed in, keeps that cell's views in a holder stored as
 * the view tag, then asks Glide to load the asset for the position and hides the lock icon. The
 * most recently bound holder also stays in the public holder field, which the item fragments read
 * when their views are torn down.
 */
package com.alrarix.makeup.pager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.beldarex.txt.button.typefaces.ImageView1;
import com.ethenitytech.haircuts.men.R;
import com.alrarix.makeup.salon.SalonAssetPaths;

@SuppressLint("InflateParams")
public class ItemGridAdapter extends BaseAdapter {

	private Activity activity;
	String items[];
	LayoutInflater inflater;
	SharedPreferences prefs;
	/**
	 * Overwritten on every getView call, so it points at the holder of the last cell bound, not at
	 * any particular position.
	 */
	public ViewHolder holder = null;

	public ItemGridAdapter(Activity act, String[] list, SharedPreferences pre) {
		this.activity = act;
		this.items = list;
		this.prefs = pre;
		inflater = LayoutInflater.from(activity);
	}

	// Loads the item's asset into the given view, using the loader drawable as placeholder
	public void loadImage(String name, ImageView imageView) {
		// Glide loads from the path SalonAssetPaths builds for the name, with disk and memory
		// caching both off, so every bind decodes again; thumbnail(0.1f) first shows a copy at one
		// tenth of the size, and one drawable serves as both placeholder and error image.
		Glide.with(activity.getApplicationContext())
				.load(SalonAssetPaths.getAssetPath(activity, name))
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.skipMemoryCache(true)
				.thumbnail(0.1f)
				.dontAnimate().centerCrop()
				.placeholder(R.drawable.img_loader_editor)
				.error(R.drawable.img_loader_editor)
				.into(imageView);
	}

	@Override
	public int getCount() {
		// One cell per array entry; the constructor keeps the caller's array reference.
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell items apart; callers work with the position
		// instead.
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// A null convertView means nothing can be recycled, so a new cell is inflated and its
		// holder attached as the tag; a recycled cell reuses the holder from its tag.
		if (convertView == null) {
			convertView = ((LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.items_editor, null);
			holder = new ViewHolder(this);
			holder.itemImage = (ImageView1) convertView
					.findViewById(R.id.frameLock2);
			holder.lockIcon = (ImageView) convertView
					.findViewById(R.id.ivLocks5);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Binding runs on both paths, so a recycled cell always shows the image for its new
		// position.
		loadImage(items[position], holder.itemImage);
		holder.lockIcon.setVisibility(View.GONE);
		return convertView;
	}

}
