package com.alrarix.makeup.pager;

import android.widget.ImageView;

import com.beldarex.txt.button.typefaces.ImageView1;

/**
 * The views of one grid cell, kept in the cell's tag by ItemGridAdapter.
 */
public class ViewHolder {

	ImageView1 itemImage;
	ImageView lockIcon;

	public ViewHolder(ItemGridAdapter adapter) {
	}
}
