// Stand-in for the ad SDK's AdView: a full-width banner of one plain colour, with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.rgb(255, 193, 7));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), Math.round(adSize.heightDp * density));
	}

	// A plain banner has nothing to refresh or release.
	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}
}
