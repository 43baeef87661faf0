/*
 * Callback for a drawer item selection, given the item and its position.
 */
package com.brivovik.interfaces;

import com.brivovik.model.NavDrawerItem;

public interface NavigationDataInterector {
	void setDrawerClick(NavDrawerItem drawerItem, int position);

}
