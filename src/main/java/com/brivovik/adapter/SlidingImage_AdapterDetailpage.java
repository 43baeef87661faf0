/*
 * Feeds a ViewPager one page per URL. instantiateItem creates and adds an ImageView, and
 * destroyItem removes it again.
 */
package com.brivovik.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivovik.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One page per media URL, each an image loaded with Picasso.
 */
public class SlidingImage_AdapterDetailpage extends PagerAdapter {

    private Context context;
    private ArrayList<String> mediaList;

    public SlidingImage_AdapterDetailpage(Context context, ArrayList<String> mediaList) {
        this.context = context;
        this.mediaList = mediaList;
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each page shows the placeholder until its image loads, and CENTER_CROP fills the page by
        // cropping the overflow.
        Picasso.with(context).load(mediaList.get(position)).placeholder(R.drawable.user_dp).into(imageView);
        container.addView(imageView);
        // The view itself is returned as the page's key, which is why isViewFromObject compares
        // the two directly.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Called for pages the pager no longer keeps, so only the pages near the current one stay
        // in the container.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
