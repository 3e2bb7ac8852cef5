package com.beldarex.txt.button.typefaces;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture of one grid cell, inflated from items_editor.
 */
public class ImageView1 extends ImageView {

	public ImageView1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
