package com.alrarix.makeup.salon;

import android.content.Context;

/**
 * Where the pictures of the asset names live: one PNG per name in the app's assets.
 */
public class SalonAssetPaths {

	// The Glide path of the name's picture
	public static String getAssetPath(Context context, String name) {
		return "file:///android_asset/" + name + ".png";
	}
}
