/*
 * Drives MainActivity under Robolectric: start() builds a fresh activity before each test. The
 * tests then type readings, click views or press back, and check the text views, toasts, the
 * started intent and whether the activity is finishing. enter() is the shared path into the
 * activity's result handler. The back tests depend on InterstitialAd counting as loaded right
 * after loadAd and reporting its close through a task posted to the main looper.
 */
package com.jaldeno.masoom.bloodpressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity activity;

	@Before
	public void start() {
		// setup() also has AppCompat build the action bar's options menu from menu_main.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Fills both fields and clicks resultbtn, so each call runs the activity's whole
	 * validate-and-classify step on the given strings.
	 */
	void enter(String systolic, String diastolic) {
		activity.systxt.setText(systolic);
		activity.diastxt.setText(diastolic);
		activity.findViewById(R.id.resultbtn).performClick();
	}

	@Test
	public void startOpensScreenWithItsViewsAndMenu() {
		assertNotNull(activity.findViewById(R.id.fab));
		assertNotNull(activity.findViewById(R.id.adView));
		assertNotNull(activity.sittxt);
		assertNotNull(activity.totxt);
	}

	@Test
	public void classifiesEachBand() {
		// Each row holds systolic, diastolic, the expected sittxt prefix and the expected totxt
		// prefix. Prefixes are matched because the advice texts run on, and the leading space in
		// the two hypotension labels is part of the expected text.
		String[][] cases = {
				{"100", "70", "Normal Blood Pressure", "Your Blood Pressure is Normal"},
				{"100.5", "70.5", "Normal Blood Pressure", "Your Blood Pressure is Normal"},
				{"130", "85", "Prehypertension", "Maintain or adopt a healthy lifestyle.\n\nTips"},
				{"150", "95", "Stage 1 hypertension", "Maintain or adopt a healthy lifestyle. If your"},
				{"180", "110", "Stage 2 hypertension", "You may have high blood pressure"},
				{"80", "50", " Hypotension (Low Blood Pressure)", "You may have low blood pressure"},
				{"60", "40", " Extreme Hypotension (Low Blood Pressure)", "You may have Extreme hypotension"}};
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is shown first so the final assertion proves that a result click hides it.
		imm.showSoftInput(activity.systxt, 0);
		for (String[] c : cases) {
			enter(c[0], c[1]);
			assertTrue(c[0], activity.sittxt.getText().toString().startsWith(c[2]));
			assertTrue(c[0], activity.totxt.getText().toString().startsWith(c[3]));
		}
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}

	@Test
	public void rejectsBadInput() {
		enter("", "70");
		assertEquals("No Input", ShadowToast.getTextOfLatestToast());
		enter("80", "80");
		assertEquals("Invalid Input", ShadowToast.getTextOfLatestToast());
		// A valid reading, then a cleared toast: the 221 assertion sees only that call's toast,
		// and the 100/70 label is shown to survive a rejected input.
		enter("100", "70");
		ShadowToast.reset();
		enter("221", "80");
		assertEquals("Invalid Input", ShadowToast.getTextOfLatestToast());
		assertEquals("Normal Blood Pressure", activity.sittxt.getText().toString());
	}

	@Test
	public void fabOpensAboutPage() {
		activity.findViewById(R.id.fab).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(About_page.class.getName(), started.getComponent().getClassName());
		About_page about = Robolectric.buildActivity(About_page.class, started).setup().get();
		// The about layout's root is the content frame's first child, and its second child must be
		// the text view.
		ViewGroup page = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.about_text), ((TextView) page.getChildAt(1)).getText().toString());
	}

	@Test
	public void backShowsLoadedInterstitialThenFinishesWhenItCloses() {
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		// Idling the main looper runs the posted onAdClosed, whose listener must finish the
		// activity.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backWithoutLoadedInterstitialFinishesAtOnce() {
		// A new ad that was never loaded reports isLoaded false, so back must finish at once.
		activity.mInterstitialAd = new InterstitialAd(activity);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
