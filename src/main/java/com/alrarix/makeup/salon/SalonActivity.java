package com.alrarix.makeup.salon;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.alrarix.makeup.pager.category.MakeupPagerAdapter;
import com.alrarix.makeup.pager.category.PiercingPagerAdapter;
import com.bumptech.glide.Glide;
import com.ethenitytech.haircuts.men.R;

/**
 * The editor: the picture layers above the makeup pager and the piercing pager. A pick on a
 * makeup page goes to the body-1 layer, a piercing pick to the body-4 layer.
 */
public class SalonActivity extends Activity {

	ImageView body1;
	ImageView body4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_salon);
		body1 = (ImageView) findViewById(R.id.ivBody1);
		body4 = (ImageView) findViewById(R.id.ivBody4);
		((ViewPager) findViewById(R.id.vpMakeup)).setAdapter(new MakeupPagerAdapter(this,
				getFragmentManager()));
		((ViewPager) findViewById(R.id.vpPiercing)).setAdapter(new PiercingPagerAdapter(this,
				getFragmentManager()));
	}

	public void loadFrameImage_Body1(String name) {
		loadFrameImage(name, body1);
	}

	public void loadFrameImage_Body4(String name) {
		loadFrameImage(name, body4);
	}

	// Shows the name's picture on the given layer
	private void loadFrameImage(String name, ImageView layer) {
		Glide.with(getApplicationContext())
				.load(SalonAssetPaths.getAssetPath(this, name))
				.dontAnimate()
				.into(layer);
	}
}
