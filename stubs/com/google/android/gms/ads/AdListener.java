// Stand-in for the Google Mobile Ads SDK, which no registry here serves. It fetches no ads.
package com.google.android.gms.ads;

/**
 * Only onAdClosed here; the SDK's AdListener has more callbacks.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
