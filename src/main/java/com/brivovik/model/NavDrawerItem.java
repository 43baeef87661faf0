/*
 * Holds one drawer title and returns it from toString for the list to show.
 */
package com.brivovik.model;

/**
 * One entry of the home screen's drawer; the list shows its title.
 */
public class NavDrawerItem {
    String title;

    public NavDrawerItem(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
