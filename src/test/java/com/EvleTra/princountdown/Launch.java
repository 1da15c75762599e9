/*
 * Drives MainActivity through create, start, resume and visible under Robolectric, then prints the
 * URL last loaded into its web view and the class name of each child of the linear layout, in
 * order, asserting nothing.
 */
package com.EvleTra.princountdown;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app with Robolectric as its Android host: mvn -q test -Dtest=Launch
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
		// The shadow reports the URL handed to the web view, so this shows which page the activity
		// asked for.
		System.out.println(shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
		LinearLayout layout = activity.findViewById(R.id.linearLayout);
		for (int i = 0; i < layout.getChildCount(); i++) {
			System.out.println(i + ": " + layout.getChildAt(i).getClass().getSimpleName());
		}
	}
}
