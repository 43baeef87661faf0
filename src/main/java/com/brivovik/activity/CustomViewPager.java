/*
 * A ViewPager with the two-argument constructor that inflating it from a layout requires.
 */
package com.brivovik.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The artist detail page's media pager, declared by its class name in the layout.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
