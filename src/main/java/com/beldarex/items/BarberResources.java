/*
 * Holds fixed tables of barber item drawable names per category, a palette of colour codes, and
 * two loaders that build a Typeface from a font in the app's assets. The tables are public static
 * arrays, so all callers share one copy for the whole process and read entries by index. Nothing
 * here checks an index. TextView2 reaches the font through loadDefaultFont each time one of its
 * views is built.
 */
package com.beldarex.items;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;

@SuppressLint("UseValueOf")
public class BarberResources {

	/**
	 * Hair asset names, 77 entries: index i holds the name ending in the two-digit number i+1, so
	 * index 0 is "barber_h01" and index 76 is "barber_h77". The array is neither final nor copied,
	 * so a write through it is seen by every reader.
	 */
	public static String[] hairAssets = new String[] { "barber_h01", "barber_h02",
			"barber_h03", "barber_h04", "barber_h05", "barber_h06",
			"barber_h07", "barber_h08", "barber_h09", "barber_h10",
			"barber_h11", "barber_h12", "barber_h13", "barber_h14",
			"barber_h15", "barber_h16", "barber_h17", "barber_h18",
			"barber_h19", "barber_h20", "barber_h21", "barber_h22",
			"barber_h23", "barber_h24", "barber_h25", "barber_h26",
			"barber_h27", "barber_h28", "barber_h29", "barber_h30",
			"barber_h31", "barber_h32", "barber_h33", "barber_h34",
			"barber_h35", "barber_h36", "barber_h37", "barber_h38",
			"barber_h39", "barber_h40", "barber_h41", "barber_h42",
			"barber_h43", "barber_h44", "barber_h45", "barber_h46",
			"barber_h47", "barber_h48", "barber_h49", "barber_h50",
			"barber_h51", "barber_h52", "barber_h53", "barber_h54",
			"barber_h55", "barber_h56", "barber_h57", "barber_h58",
			"barber_h59", "barber_h60", "barber_h61", "barber_h62",
			"barber_h63", "barber_h64", "barber_h65", "barber_h66",
			"barber_h67", "barber_h68", "barber_h69", "barber_h70",
			"barber_h71", "barber_h72", "barber_h73", "barber_h74",
			"barber_h75", "barber_h76", "barber_h77" };

	/**
	 * Beard names, 31 entries with the same numbering, so valid indices run 0 to 30.
	 */
	public static String[] beardAssets = new String[] { "barber_b01", "barber_b02",
			"barber_b03", "barber_b04", "barber_b05", "barber_b06",
			"barber_b07", "barber_b08", "barber_b09", "barber_b10",
			"barber_b11", "barber_b12", "barber_b13", "barber_b14",
			"barber_b15", "barber_b16", "barber_b17", "barber_b18",
			"barber_b19", "barber_b20", "barber_b21", "barber_b22",
			"barber_b23", "barber_b24", "barber_b25", "barber_b26",
			"barber_b27", "barber_b28", "barber_b29", "barber_b30",
			"barber_b31"  };

	/**
	 * Mustache names, 28 entries, indices 0 to 27.
	 */
	public static String[] mustacheAssets = new String[] { "barber_m01", "barber_m02",
			"barber_m03", "barber_m04", "barber_m05", "barber_m06",
			"barber_m07", "barber_m08", "barber_m09", "barber_m10",
			"barber_m11", "barber_m12", "barber_m13", "barber_m14",
			"barber_m15", "barber_m16", "barber_m17", "barber_m18",
			"barber_m19", "barber_m20", "barber_m21", "barber_m22",
			"barber_m23", "barber_m24", "barber_m25", "barber_m26",
			"barber_m27", "barber_m28" };

	/**
	 * Tattoo names, 50 entries; index 49 gives "barber_t50".
	 */
	public static String[] tattooAssets = new String[] { "barber_t01", "barber_t02",
			"barber_t03", "barber_t04", "barber_t05", "barber_t06",
			"barber_t07", "barber_t08", "barber_t09", "barber_t10",
			"barber_t11", "barber_t12", "barber_t13", "barber_t14",
			"barber_t15", "barber_t16", "barber_t17", "barber_t18",
			"barber_t19", "barber_t20", "barber_t21", "barber_t22",
			"barber_t23", "barber_t24", "barber_t25", "barber_t26",
			"barber_t27", "barber_t28", "barber_t29", "barber_t30",
			"barber_t31", "barber_t32", "barber_t33", "barber_t34",
			"barber_t35", "barber_t36", "barber_t37", "barber_t38",
			"barber_t39", "barber_t40", "barber_t41", "barber_t42",
			"barber_t43", "barber_t44", "barber_t45", "barber_t46",
			"barber_t47", "barber_t48", "barber_t49", "barber_t50" };

	/**
	 * Sunglasses names, 48 entries, indices 0 to 47.
	 */
	public static String[] sunglassesAssets = new String[] { "barber_s01", "barber_s02",
			"barber_s03", "barber_s04", "barber_s05", "barber_s06",
			"barber_s07", "barber_s08", "barber_s09", "barber_s10",
			"barber_s11", "barber_s12", "barber_s13", "barber_s14",
			"barber_s15", "barber_s16", "barber_s17", "barber_s18",
			"barber_s19", "barber_s20", "barber_s21", "barber_s22",
			"barber_s23", "barber_s24", "barber_s25", "barber_s26",
			"barber_s27", "barber_s28", "barber_s29", "barber_s30",
			"barber_s31", "barber_s32", "barber_s33", "barber_s34",
			"barber_s35", "barber_s36", "barber_s37", "barber_s38",
			"barber_s39", "barber_s40", "barber_s41", "barber_s42",
			"barber_s43", "barber_s44", "barber_s45", "barber_s46",
			"barber_s47", "barber_s48" };

	/**
	 * Cap names, 33 entries; the uneven spacing in the list does not change the order, so
	 * "barber_c19" still sits at index 18.
	 */
	public static String[] capAssets = new String[] { "barber_c01", "barber_c02",
			"barber_c03", "barber_c04", "barber_c05", "barber_c06",
			"barber_c07", "barber_c08", "barber_c09", "barber_c10",
			"barber_c11", "barber_c12", "barber_c13", "barber_c14",
			"barber_c15", "barber_c16", "barber_c17", "barber_c18",
			 "barber_c19", "barber_c20",  "barber_c21",
			 "barber_c22", "barber_c23",  "barber_c24",
			 "barber_c25",  "barber_c26",  "barber_c27",  "barber_c28",
			 "barber_c29",  "barber_c30",  "barber_c31",  "barber_c32",
			 "barber_c33"  };

	/**
	 * Palette of 26 colour strings, each a hash followed by six hex digits. It is indexed on its
	 * own, so its length has no tie to the lengths of the asset tables.
	 */
	public static String[] colorHexCodes = new String[] { "#ffffff", "#2e282a", "#000000", "#093238",
			"#ffe500", "#ff7200", "#e30540", "#a30746", "#5b164d", "#ff000b", "#7bf701",
			"#09c501", "#00f8db", "#00c4a1", "#883eff", "#5b01ea", "#028ecf",
			"#1c105a", "#b901cd", "#62036c", "#ad6783", "#bae90c",
			"#043927", "#b26644", "#fee3c5", "#846faa" };

	/**
	 * Builds a new Typeface from the bundled font file on every call, with no caching; the Context
	 * only supplies its AssetManager. If the file is absent from the assets, createFromAsset
	 * throws at run time.
	 */
	public static Typeface loadFont(Context c) {
		return Typeface.createFromAsset(c.getAssets(),
				"fonts_txt_1.ttf");
	}

	/**
	 * Reads the same asset file as loadFont, so both return the same face, each time as a freshly
	 * created object.
	 */
	public static Typeface loadDefaultFont(Context c) {
		return Typeface.createFromAsset(c.getAssets(),
				"fonts_txt_1.ttf");
	}
}
