package com.alrarix.makeup.salon;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.ethenitytech.haircuts.men.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would (README): Robolectric creates the real SalonActivity, the grids'
 * pictures load, and the window is drawn to target/salon.png. Not run by the plain test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSalon {

	@Test
	public void start() throws Exception {
		SalonActivity activity = Robolectric.setupActivity(SalonActivity.class);
		for (int pager : new int[] { R.id.vpMakeup, R.id.vpPiercing }) {
			GridView grid = (GridView) activity.findViewById(pager).findViewById(R.id.gvItems);
			SalonActivityTest.loaded((ImageView) grid.getChildAt(grid.getChildCount() - 1)
					.findViewById(R.id.frameLock2));
		}
		View window = activity.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
				Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		File file = new File("target/salon.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			assertTrue(shot.compress(Bitmap.CompressFormat.PNG, 100, out));
		}
		System.out.println("Screenshot: " + file);
	}
}
