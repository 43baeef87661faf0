/*
 * Callback through which the booking and registration tasks report server messages.
 */
package com.brivovik.interfaces;

public interface ArtistBookingInterector {
	void setMessage(String value);
}
