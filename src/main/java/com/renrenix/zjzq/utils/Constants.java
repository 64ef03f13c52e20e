/*
 * Declares a single shared server base URL, with scheme, host and port.
 */
package com.renrenix.zjzq.utils;

public interface Constants {

	public static final String baseUrl = "http://203.0.113.10:9000";
}
