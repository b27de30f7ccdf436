// Stands in for Google Mobile Ads' AdSize (the ad SDK is not available here): only the BANNER size the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * Has no width or height; the SDK's BANNER is 320 by 50 dp.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {}
}
