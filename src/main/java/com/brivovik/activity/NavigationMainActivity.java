/*
 * Builds the home screen. It wires ten category tiles to the artist list, fills a drawer whose
 * positions map to fixed information pages, and switches the header between signup link and user
 * details based on the session. ShowUserProfile runs in onCreate and again on every onResume, so
 * signing in or out on another screen shows up on return. The tile listeners and the signup dialog
 * in ArtistSignupPage share one rule: a category's id is its position plus one.
 */
package com.brivovik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovik.R;
import com.brivovik.interfaces.NavigationDataInterector;
import com.brivovik.model.NavDrawerItem;
import com.brivovik.utility.Session;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * The home screen: one tile per artist category, the user header, and a drawer with the
 * information pages.
 */
public class NavigationMainActivity extends BaseActivity implements NavigationDataInterector {

    @BindView(R.id.iv_band)
    ImageView imageViewband;

    @BindView(R.id.iv_singer)
    ImageView imageViewsinger;

    @BindView(R.id.iv_music_comp)
    ImageView imageViewmusiccomp;

    @BindView(R.id.iv_dj)
    ImageView imageViewdj;

    @BindView(R.id.iv_keyboard_player)
    ImageView imageViewkeyboardplayer;

    @BindView(R.id.iv_choreographer)
    ImageView imageViewcheoreagrapher;

    @BindView(R.id.iv_anchors)
    ImageView imageViewanchors;

    @BindView(R.id.iv_guitarist)
    ImageView imageViewguitarist;

    @BindView(R.id.iv_institute)
    ImageView imageViewinstitute;

    @BindView(R.id.iv_other)
    ImageView imageViewothers;

    @BindView(R.id.tv_artistsignup)
    TextView tv_artistsignup;

    @BindView(R.id.tv_username)
    TextView tv_username;

    @BindView(R.id.rl_user)
    RelativeLayout rl_user;

    @BindView(R.id.iv_userprofile)
    CircleImageView iv_userprofile;

    /**
     * Looked up by id rather than bound. It is used both to open the drawer from the menu button
     * and to close it after a drawer pick.
     */
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_main);
        ButterKnife.bind(this);

        // The tiles follow the order of the categories array; a category's id is its position
        // counted from 1.
        final String[] categories = getResources().getStringArray(R.array.categories);
        ImageView[] tiles = {imageViewband, imageViewsinger, imageViewmusiccomp, imageViewdj, imageViewkeyboardplayer,
                imageViewcheoreagrapher, imageViewanchors, imageViewguitarist, imageViewinstitute, imageViewothers};
        // position is a final copy of i because the anonymous listener can only capture an
        // effectively final variable. The fourth tile (i = 3) sends id "4" and the name
        // categories[3].
        for (int i = 0; i < tiles.length; i++) {
            final int position = i;
            tiles[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(NavigationMainActivity.this, ArtistListActivity.class);
                    intent.putExtra("Artist_Category_Id", String.valueOf(position + 1));
                    intent.putExtra("Category_Name", categories[position]);
                    startActivity(intent);
                }
            });
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        final ArrayList<NavDrawerItem> drawerItems = new ArrayList<>();
        for (String title : getResources().getStringArray(R.array.drawer_items)) {
            // ArrayAdapter shows each item's toString, which NavDrawerItem returns as its title.
            drawerItems.add(new NavDrawerItem(title));
        }
        final ListView lv_drawer = findViewById(R.id.lv_drawer);
        lv_drawer.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, drawerItems));
        lv_drawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is passed unchanged, and setDrawerClick uses it as an index
                // into its page array.
                setDrawerClick(drawerItems.get(position), position);
            }
        });

        findViewById(R.id.tv_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the drawer that holds the list, sliding it out from its edge.
                drawerLayout.openDrawer(lv_drawer);
            }
        });

        tv_artistsignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NavigationMainActivity.this, ArtistSignupPage.class));
            }
        });

        // Sets the header right away, before the first onResume also refreshes it.
        ShowUserProfile();
    }

    @Override
    public void setDrawerClick(NavDrawerItem drawerItem, int position) {
        // Drawer position indexes this array: 0 opens TermsAndConditions and 2 opens
        // RefundActivity. The order of the drawer_items titles must match it.
        Class<?>[] pages = {TermsAndConditions.class, PrivecyPolicy.class, RefundActivity.class, ContactActivity.class};
        startActivity(new Intent(this, pages[position]));
        // Closes the drawer so it is not still open when the user comes back from the page.
        drawerLayout.closeDrawers();
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so a sign-in or sign-out made elsewhere updates the
        // header.
        ShowUserProfile();
        super.onResume();
    }

    /**
     * Signed out (no user ID), the header shows the signup link; signed in, the first name and
     * the profile picture.
     */
    public void ShowUserProfile() {
        if (Session.getInstance(getApplicationContext()).getUserID().equals("")) {
            rl_user.setVisibility(View.GONE);
            tv_artistsignup.setVisibility(View.VISIBLE);
        } else {
            rl_user.setVisibility(View.VISIBLE);
            tv_artistsignup.setVisibility(View.GONE);
            // Splits on runs of whitespace so that only the first word shows. A two-word name
            // displays as its first word.
            String[] splitedName = Session.getInstance(getApplicationContext()).getUserName().split("\\s+");
            tv_username.setText(splitedName[0]);

            // The placeholder shows until the picture loads. fit with centerCrop scales it to the
            // view's size and crops the overflow.
            Picasso.with(NavigationMainActivity.this).load(Session.getInstance(getApplicationContext()).getUserProfile()).placeholder(R.drawable.user_dp).centerCrop().fit().into(iv_userprofile);
        }
    }
}
