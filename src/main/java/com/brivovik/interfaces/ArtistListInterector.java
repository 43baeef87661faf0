/*
 * Callback that receives either a server message or the parsed artist list.
 */
package com.brivovik.interfaces;

import com.brivovik.model.ArtistData;

import java.util.ArrayList;

public interface ArtistListInterector {
	void setMessage(String value);
	void setListData(ArrayList<ArtistData> list);
}
