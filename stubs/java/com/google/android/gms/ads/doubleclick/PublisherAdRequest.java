// Stands in for Google Mobile Ads' PublisherAdRequest: an empty request built by its Builder, and the error codes
// an ad listener receives.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_INVALID_REQUEST = 1;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;

	private PublisherAdRequest() {}

	public static final class Builder {
		/**
		 * No setters here; the SDK's Builder also takes keywords and test devices.
		 */
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
