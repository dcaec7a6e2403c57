// Stand-in for the StartApp ad SDK (not served by any registry here): no ad service is reached.
package com.startapp.android.publish;

/** An ad request's outcome. */
public class Ad {
	private final String errorMessage;

	Ad(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
