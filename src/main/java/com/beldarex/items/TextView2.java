/*
 * A TextView that applies the font from BarberResources.loadDefaultFont in all three of its
 * constructors, covering both inflated and code-built instances.
 */
package com.beldarex.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextView2 extends TextView {

	public TextView2(Context context) {
		super(context);
		this.setTypeface(BarberResources.loadDefaultFont(context));
	}

	public TextView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Runs after super, so this font replaces any typeface the attributes set.
		this.setTypeface(BarberResources.loadDefaultFont(context));
	}

	public TextView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setTypeface(BarberResources.loadDefaultFont(context));
	}
}
