/*
 * Robolectric tests that drive the real SalonActivity: each test starts it through every lifecycle
 * step up to resume, then uses the helpers to switch pager pages, run the main looper and wait for
 * Glide to put a bitmap on a view. Pictures are compared by their centre pixel against the PNG
 * decoded straight from the app's assets, so a check depends on which file was loaded rather than
 * on its size. The tests cover titles and item counts, which layer a pick lands on, activity
 * results tied to the ads setting, and the release of views by dropped pages and by the destroyed
 * activity.
 */
package com.alrarix.makeup.salon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrarix.makeup.pager.MakeupItemsFragment;
import com.alrarix.makeup.pager.PiercingItemsFragment;
import com.alrarix.makeup.pager.category.MakeupPagerAdapter;
import com.alrarix.makeup.pager.category.PiercingPagerAdapter;
import com.alrarix.makeup.pager.sliding.tab.strip.TabFragmentPagerAdapter;
import com.beldarex.items.BarberResources;
import com.beldarex.items.TextView2;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.ethenitytech.haircuts.men.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SalonActivityTest {

	Intent launch;
	ActivityController<SalonActivity> controller;
	SalonActivity activity;

	@Before
	public void start() {
		// The launch intent of the app's package must name SalonActivity, which the first test
		// asserts; setup() runs create, start and resume, so both pagers already have adapters.
		launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ethenitytech.haircuts.men");
		controller = Robolectric.buildActivity(SalonActivity.class, launch).setup();
		activity = controller.get();
	}

	static void idle() {
		// Runs the main looper's tasks that fall due within the next 20 ms of its clock, such as
		// posted pager work and Glide's deliveries.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** Waits (bounded) until Glide has put its drawable on the view, and returns its bitmap. */
	static Bitmap loaded(ImageView view) throws InterruptedException {
		// At most 300 rounds of a 10 ms real sleep plus an idle, about 3 s: Glide decodes on its
		// own threads, and idle hands the result to the view on the main thread. If nothing
		// arrives, the cast or getBitmap below throws and fails the test.
		for (int i = 0; i < 300 && !(view.getDrawable() instanceof GlideBitmapDrawable); i++) {
			Thread.sleep(10);
			idle();
		}
		return ((GlideBitmapDrawable) view.getDrawable()).getBitmap();
	}

	static int centre(Bitmap bitmap) {
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	int assetCentre(String name) throws Exception {
		// Uses the same name plus ".png" rule as SalonAssetPaths, giving the colour the loaded
		// view should show at its middle.
		return centre(BitmapFactory.decodeStream(activity.getAssets().open(name + ".png")));
	}

	ViewPager pager(int id) {
		return (ViewPager) activity.findViewById(id);
	}

	Fragment fragment(ViewPager pager, int position) {
		// The tests need getItem to return the fragment the pager added for that position; a fresh
		// instance would have no view.
		return ((TabFragmentPagerAdapter) pager.getAdapter()).getItem(position);
	}

	GridView page(ViewPager pager, int position) {
		// With smooth scrolling off, the page changes at once, and idle lets the pager instantiate
		// it and commit the transaction in finishUpdate.
		pager.setCurrentItem(position, false);
		idle();
		return (GridView) fragment(pager, position).getView();
	}

	@Test
	public void startOpensTheEditorWithBothPagersAndTheirTitles() {
		assertEquals(SalonActivity.class.getName(), launch.getComponent().getClassName());
		assertSame(activity.body1, activity.findViewById(R.id.ivBody1));
		assertSame(activity.body4, activity.findViewById(R.id.ivBody4));
		assertEquals(MakeupPagerAdapter.class, pager(R.id.vpMakeup).getAdapter().getClass());
		assertEquals(PiercingPagerAdapter.class, pager(R.id.vpPiercing).getAdapter().getClass());
		// A PagerTitleStrip holds previous, current and next titles as children 0 to 2. At page 0,
		// child 2 of the makeup strip is the next title, "Beard", and child 1 of the piercing
		// strip is the current one, "Ball".
		assertEquals("Beard", stripText(pager(R.id.vpMakeup), 2));
		assertEquals("Ball", stripText(pager(R.id.vpPiercing), 1));
	}

	static String stripText(ViewPager pager, int child) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i) instanceof PagerTitleStrip) {
				return ((TextView) ((PagerTitleStrip) pager.getChildAt(i)).getChildAt(child))
						.getText().toString();
			}
		}
		// Null when the pager has no strip, which makes the comparing assertion fail.
		return null;
	}

	@Test
	public void makeupPagesShowTheirCategoriesNames() {
		ViewPager makeup = pager(R.id.vpMakeup);
		String[] titles = { "Haircut", "Beard", "Mustache", "Tattoo", "Sunglasses", "Cap" };
		String[][] lists = { BarberResources.hairAssets, BarberResources.beardAssets,
				BarberResources.mustacheAssets, BarberResources.tattooAssets,
				BarberResources.sunglassesAssets, BarberResources.capAssets };
		// Each count is checked through the last name too: Haircut has 77 cells, so item 76 must
		// be hairAssets[76].
		int[] counts = { 77, 31, 28, 50, 48, 33 };
		assertEquals(6, makeup.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			assertEquals(titles[i], makeup.getAdapter().getPageTitle(i));
			GridView grid = page(makeup, i);
			assertEquals(MakeupItemsFragment.class, fragment(makeup, i).getClass());
			assertEquals(counts[i], grid.getAdapter().getCount());
			assertEquals(lists[i][counts[i] - 1], grid.getAdapter().getItem(counts[i] - 1));
		}
	}

	@Test
	public void aCellShowsItsNamesPictureWithTheLockHidden() throws Exception {
		// Page 1 is Beard and child 2 its third cell, expected to show barber_b03 with its lock
		// gone.
		View cell = page(pager(R.id.vpMakeup), 1).getChildAt(2);
		assertEquals(assetCentre("barber_b03"), centre(loaded((ImageView) cell.findViewById(R.id.frameLock2))));
		assertEquals(View.GONE, cell.findViewById(R.id.ivLocks5).getVisibility());
	}

	@Test
	public void aMakeupPickIsShownOnTheBody1Layer() throws Exception {
		GridView grid = page(pager(R.id.vpMakeup), 3);
		// Page 3 is Tattoo; clicking position 4 picks the fifth cell, expected as barber_t05 on
		// body1 while body4 stays empty.
		grid.performItemClick(grid.getChildAt(4), 4, 0);
		assertEquals(assetCentre("barber_t05"), centre(loaded(activity.body1)));
		assertNull(activity.body4.getDrawable());
	}

	@Test
	public void aPiercingPickIsShownOnTheBody4Layer() throws Exception {
		ViewPager piercing = pager(R.id.vpPiercing);
		assertEquals(10, piercing.getAdapter().getCount());
		assertEquals("Tongue", piercing.getAdapter().getPageTitle(9));
		GridView grid = page(piercing, 2);
		assertEquals(PiercingItemsFragment.class, fragment(piercing, 2).getClass());
		assertEquals(33, grid.getAdapter().getCount());
		grid.performItemClick(grid.getChildAt(6), 6, 0);
		assertEquals(assetCentre("barber_c07"), centre(loaded(activity.body4)));
		assertNull(activity.body1.getDrawable());
	}

	@Test
	public void everyPiercingPageOpensAndIsLeftWithoutACrash() {
		ViewPager piercing = pager(R.id.vpPiercing);
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Anything the pages print to System.err while paging and tearing down is captured;
		// finally restores the stream even when an assertion throws.
		System.setErr(new PrintStream(printed, true));
		try {
			for (int i = 0; i < 20; i++) {
				// i from 0 to 9 shows pages 0 to 9, then i from 10 to 19 shows 19 - i, pages 9
				// back to 0, so each page is dropped and shown again.
				page(piercing, i < 10 ? i : 19 - i);
			}
			assertNull(page(piercing, 3).getAdapter());
			controller.pause().stop().destroy();
		} finally {
			System.setErr(err);
		}
		assertFalse(printed.toString(), printed.toString().contains("NullPointerException"));
	}

	@Test
	public void theAdsDisabledResultGivesTheGridANewAdapter() {
		// commit() writes at once, so the flag is set before onActivityResult runs.
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putBoolean("isAdsDisabled", true).commit();
		GridView grid = page(pager(R.id.vpMakeup), 0);
		Object before = grid.getAdapter();
		fragment(pager(R.id.vpMakeup), 0).onActivityResult(1018, Activity.RESULT_OK, null);
		assertNotSame(before, grid.getAdapter());
		assertEquals(77, grid.getAdapter().getCount());
	}

	@Test
	public void otherResultsLeaveTheGrid() {
		GridView grid = page(pager(R.id.vpPiercing), 0);
		Object before = grid.getAdapter();
		Fragment ball = fragment(pager(R.id.vpPiercing), 0);
		// Only request 1018 with RESULT_OK after the flag is set replaces the adapter; this call
		// comes before the flag, and the next two use another result or request.
		ball.onActivityResult(1018, Activity.RESULT_OK, null);
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putBoolean("isAdsDisabled", true).commit();
		ball.onActivityResult(1018, Activity.RESULT_CANCELED, null);
		ball.onActivityResult(1017, Activity.RESULT_OK, null);
		assertSame(before, grid.getAdapter());
	}

	@Test
	public void droppedPagesAndTheActivitysEndAreReleased() throws Exception {
		ViewPager makeup = pager(R.id.vpMakeup);
		loaded((ImageView) page(makeup, 0).getChildAt(0).findViewById(R.id.frameLock2));
		// ViewPager keeps one page on each side by default, so page 0 is destroyed and detached:
		// its fragment stays but its view is gone.
		page(makeup, 5);
		assertNull(fragment(makeup, 0).getView());
		// Destroying the activity takes down the current page as well, leaving its fragment with
		// neither view nor activity.
		controller.pause().stop().destroy();
		assertNull(fragment(makeup, 5).getView());
		assertNull(fragment(makeup, 5).getActivity());
	}

	@Test
	public void textView2TakesTheAppFont() {
		Typeface font = new TextView2(activity).getTypeface();
		assertNotEquals(Typeface.DEFAULT, font);
		// Passes only if loadFont yields a Typeface equal to the one TextView2 set.
		assertEquals(BarberResources.loadFont(activity), font);
	}
}
