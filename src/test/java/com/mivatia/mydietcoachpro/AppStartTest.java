/*
 * Launches the app the way a home screen does, lets the main looper run through the splash delay,
 * then builds the screen the splash started and prints its visible texts before checking which
 * screen it was. visibleTexts walks that screen's view tree to produce the printed lines.
 */
package com.mivatia.mydietcoachpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivatia.mydietcoachpro.activities.ActivityInitialScreen;
import com.mivatia.mydietcoachpro.activities.Main;
import com.syrato.sos.MyDietCoachApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a phone's launcher would: the launcher activity from the manifest, inside the
 * manifest's Application class. The README's start command runs {@link #startsOnFirstRunScreen},
 * which prints the screen the app lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void startsOnFirstRunScreen() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyDietCoachApp);
		// ACTION_MAIN with CATEGORY_LAUNCHER gives Main the same intent a home screen sends, so
		// any branch on the launch intent takes the real path.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(RuntimeEnvironment.getApplication(), Main.class.getName());
		// setup() takes the activity through create, start, resume and visible, so the splash's
		// delayed hand-over is already posted to the main looper.
		ActivityController<Main> splash = Robolectric.buildActivity(Main.class, launch).setup();
		// The first-run splash stays 3000 ms before it hands on.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

		// getNextStartedActivity removes the intent from the shadow's queue and returns null when
		// nothing was started within the idled time.
		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		assertNotNull("the splash opened no screen", next);
		assertTrue(splash.get().isFinishing());
		// The landed screen is built from the captured intent, so it gets whatever extras the
		// splash put in.
		Activity landed = Robolectric.buildActivity(ActivityInitialScreen.class, next).setup().get();
		System.out.println("Landed on: " + landed.getClass().getName());
		for (String text : visibleTexts(landed.getWindow().getDecorView()))
			System.out.println("  " + text);
		// The class check comes after the printout, so the printed texts still appear when the
		// splash targeted another screen.
		assertEquals(ActivityInitialScreen.class.getName(), next.getComponent().getClassName());
	}

	/**
	 * Returns the non-empty texts of TextViews (buttons included) in depth-first order; a view
	 * that is not VISIBLE ends its branch, so the children of a GONE or INVISIBLE group are
	 * skipped even when they are themselves visible.
	 */
	static List<String> visibleTexts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view.getVisibility() != View.VISIBLE)
			return texts;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
		return texts;
	}
}
