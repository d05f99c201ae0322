/*
 * Looks up strings from the messages bundle in this package, which is loaded once when the class
 * initializes. A missing key yields the key between exclamation marks.
 */
package com.daltafen.dip.jvpms.runtime.base;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages. 
 *
 */
public class Messages {
	private static final String BUNDLE_NAME = "com.daltafen.dip.jvpms.runtime.base.messages"; //$NON-NLS-1$

	/**
	 * If the bundle cannot be found, class initialization fails and every use of Messages throws.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// For example, a missing key "a.b" returns "!a.b!".
			return '!' + key + '!';
		}
	}
}
