/*
 * Callback pair that delivers either a message or a checksum string.
 */
package com.brivovik.interfaces;

public interface paytmChecksum {
	void setMessage(String value);
	void setChecksum(String data);
}
