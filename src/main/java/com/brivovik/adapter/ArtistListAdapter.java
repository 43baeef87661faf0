/*
 * Adapts a list of ArtistData to ListView rows. getView reuses recycled rows, fills them from the
 * artist at that position, and sets a click listener each time that packs the artist's fields into
 * an intent for the detail page.
 */
package com.brivovik.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivovik.R;
import com.brivovik.activity.ArtistDetailPage;
import com.brivovik.model.ArtistData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Rows of the artist list: picture, name, city and price. A tap opens the artist's detail page.
 */
public class ArtistListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ArtistData> artistData;

    public ArtistListAdapter(Context context, ArrayList<ArtistData> artistData) {
        this.context = context;
        // Keeps the caller's list by reference, so the rows show whatever that list holds when
        // they are drawn.
        this.artistData = artistData;
    }

    @Override
    public int getCount() {
        return artistData.size();
    }

    @Override
    public Object getItem(int position) {
        return artistData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled one. attachToRoot is false because
        // the ListView adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.artist_list_item, parent, false);
        }
        // final so that the click listener below can capture this row's artist.
        final ArtistData artist = artistData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(artist.getArtist_name());
        ((TextView) convertView.findViewById(R.id.tv_city)).setText(artist.getArtist_city());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText(artist.getArtist_price());
        // A recycled row first shows the placeholder and then this artist's picture, not the
        // previous one.
        Picasso.with(context).load(artist.getArtist_image()).placeholder(R.drawable.user_dp).into((ImageView) convertView.findViewById(R.id.iv_artist));

        // The listener is set again on every bind, so a recycled row always opens the artist it
        // now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ArtistDetailPage reads exactly these keys.
                Intent intent = new Intent(context, ArtistDetailPage.class);
                intent.putExtra("Name", artist.getArtist_name());
                intent.putExtra("Price", artist.getArtist_price());
                intent.putExtra("description", artist.getArtist_description());
                intent.putExtra("City", artist.getArtist_city());
                intent.putExtra("Phone_number", artist.getArtist_phone_number());
                intent.putExtra("artist_id", artist.getArtist_ID());
                intent.putExtra("artist_category", artist.getArtist_category());
                intent.putExtra("artist_MediaList", artist.getMediaList());
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
