package com.EvleTra.princountdown;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

//Show an activity

public class MainActivity extends Activity {
	
    private WebView uspicWebView = null;
	
	//Ad unit ID for Banner Ad
	private static final    String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private AdRequest       adRequest;
	private AdView          adView = null;
	
	//Ad unit ID for Interstitial Ad
	private static final    String IN_AD_UNIT_ID   = "ca-app-pub-0000000000000000/1111111111";
	private InterstitialAd  uspicInterstitialAd;
	View	 			    uspicInterstitialView = null;


	@Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {

    	//Create variable for pseudo-random number generator and the AdView location
    	//Create a new ad view
    	//Initiate a generic request to load it with an ad
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        uspicWebView = findViewById (R.id.web_view);
        // The client is set before loadUrl so link handling applies from the first page.
        uspicWebView.setWebViewClient(new devWebViewClient());

        uspicWebView.getSettings().setJavaScriptEnabled(true);

        uspicWebView.loadUrl("file:///android_asset/uspic_start.html");

        /* Load the Banner ad */
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
        adRequest = new AdRequest.Builder().build();
        
        LinearLayout         layout=findViewById(R.id.linearLayout);
		// nextInt(2) gives 0 or 1, so the banner lands either before or after the layout's first
		// child; index 1 needs at least one child already in the layout.
		layout.addView(adView, new Random().nextInt(2));
        
        //Load adView with the ad request
        adView.loadAd(adRequest);

        /* Load the Interstitial ad */
        uspicInterstitialAd = new InterstitialAd(this);
        uspicInterstitialAd.setAdUnitId(IN_AD_UNIT_ID);

        // loadInterstitial never reads its argument, so the null field can be passed.
        loadInterstitial(uspicInterstitialView);
    }

    public void loadInterstitial(View view)
    {
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        uspicInterstitialAd.loadAd(adRequest);
    }


    public void showInterstitial(View view)
    {
        // Nothing is shown until the ad has loaded.
        if (uspicInterstitialAd.isLoaded())
        {
            uspicInterstitialAd.show();
        }
    }


    //When the user returns to the app, resume the app
	@Override
	public void onResume() {
		super.onResume();
        if (adView != null) {
            adView.resume();
        }
	}
	
	
	//When the user is done with the app, pause the app
	@Override
	protected void onPause() {
        // Ads pause before super.onPause, mirroring onResume, which resumes them after
        // super.onResume.
        if (adView != null) {
        adView.pause();
        }

		super.onPause();
	}

	//Post-cleanup on the application stop/exit
	@Override
	public void onDestroy() {

        if (uspicWebView != null) {
            // The cache is cleared before destroy, since the WebView cannot be used afterwards.
            uspicWebView.clearCache(true);
            uspicWebView.destroy();
        }

        if (adView != null) {
            adView.destroy();
        }
		super.onDestroy();

	}

	
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event)
	{
		boolean result = true;
		
		//On back, navigate back in the WebView, or show a thank-you Toast and let the default handling run
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			// With history, a loaded interstitial is shown, the page goes back and the key is
			// consumed; otherwise the Toast appears and the default back handling runs.
			if(uspicWebView.canGoBack()) {
				showInterstitial(uspicInterstitialView);
				uspicWebView.goBack();
				return result;
			}
			Toast.makeText(getApplicationContext(), "example-dev.example: Thanks for using this app!", Toast.LENGTH_LONG).show();
			
		}
		result = super.onKeyDown (keyCode, event);
		
		return result;
		
	}
	
	//This is the private WebViewClient for this app
		private class devWebViewClient extends WebViewClient {
         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean result = true;
            // Web links open in an external browser, and returning true stops the WebView loading
            // them; other schemes, such as the file: asset pages, use the default handling.
            if ((url.startsWith("http:")) || (url.startsWith("https:"))) {
               Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
               startActivity(intent);
            }
            else {
               result = super.shouldOverrideUrlLoading(view, url);
            }
            return result;
         }
     }
}
