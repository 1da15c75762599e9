/*
 * Checks MainActivity under Robolectric: the start page and JavaScript setting, the banner's place
 * beside the web view, how links are routed, the back key with and without history, and cleanup on
 * destroy. The fields depend on each other top to bottom: controller, then its activity, then the
 * web view found in it, then that view's shadow.
 */
package com.EvleTra.princountdown;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * setup() takes the activity through creation to a resumed, visible state, so the views below
	 * already exist; JUnit builds a new instance for each test, so every test gets a fresh
	 * activity.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();
	private final WebView webView = activity.findViewById(R.id.web_view);
	private final ShadowWebView shadowWebView = shadowOf(webView);

	@Test
	public void startOpensTheStartPageWithJavaScript() throws Exception {
		assertEquals("file:///android_asset/uspic_start.html", shadowWebView.getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		// open() throws if an asset is absent, which fails the test; closing releases the stream.
		activity.getAssets().open("uspic_start.html").close();
		activity.getAssets().open("uspic_about.html").close();
	}

	@Test
	public void bannerStandsBeforeOrAfterTheWebView() {
		LinearLayout layout = activity.findViewById(R.id.linearLayout);
		assertEquals(2, layout.getChildCount());
		// With exactly two children, indexOfChild gives 0 or 1, and 1 minus it picks the other
		// child: web view at 0 checks child 1, at 1 checks child 0.
		assertTrue(layout.getChildAt(1 - layout.indexOfChild(webView)) instanceof AdView);
	}

	@Test
	public void webLinksGoToTheBrowserAndAssetLinksStay() {
		WebViewClient client = shadowWebView.getWebViewClient();
		for (String url : new String[] {"https://example.com/", "http://example.com/"}) {
			assertTrue(client.shouldOverrideUrlLoading(webView, url));
			// getNextStartedActivity removes the intent it returns, so each pass checks only the
			// intent from its own URL.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(url, intent.getDataString());
		}
		assertFalse(client.shouldOverrideUrlLoading(webView, "file:///android_asset/uspic_about.html"));
		// Null here means the asset URL started nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backWithHistoryGoesBackAndShowsTheInterstitial() {
		// Two entries give the web view one step to go back.
		shadowWebView.pushEntryToHistory("file:///android_asset/uspic_start.html");
		shadowWebView.pushEntryToHistory("file:///android_asset/uspic_about.html");
		assertTrue(activity.onKeyDown(KEYCODE_BACK, new KeyEvent(ACTION_DOWN, KEYCODE_BACK)));
		assertEquals(1, shadowWebView.getGoBackInvocations());
		// The InterstitialAd stub logs "shown: " plus its unit id under this tag, so this line
		// proves show() ran.
		assertEquals("shown: ca-app-pub-0000000000000000/1111111111", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backWithoutHistoryThanksAndFinishes() {
		// Both halves of the key press go through dispatchKeyEvent, with no history pushed.
		activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_BACK));
		assertEquals("example-dev.example: Thanks for using this app!", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		// No log under this tag means the interstitial was never shown.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
	}

	@Test
	public void leavingClearsTheCacheAndDestroysTheWebView() {
		controller.pause().stop().destroy();
		assertTrue(shadowWebView.wasClearCacheCalled());
		assertTrue(shadowWebView.didClearCacheIncludeDiskFiles());
		assertTrue(shadowWebView.wasDestroyCalled());
	}
}
