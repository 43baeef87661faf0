/*
 * Shows one artist's details passed in the launching intent, a self-advancing media slideshow, and
 * a header that switches between the signed-in user's name and photo and a sign-up link. onCreate
 * reads the extras into fields, fills the text views, refreshes the header, then starts the pager.
 * The click listeners later reuse those same fields, so the booking screen gets exactly what this
 * screen was given. The header is refreshed again on every resume, and the slideshow position
 * lives in static fields shared by every instance of this screen.
 */
package com.brivovik.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovik.R;
import com.brivovik.adapter.SlidingImage_AdapterDetailpage;
import com.brivovik.utility.Session;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ArtistDetailPage extends BaseActivity {

    /**
     * Intent extras captured in onCreate; the message button reads them again to forward them to
     * BookingRequest.
     */
    String name;
    String price;
    String description;
    String city,artistId;
    String phone_number, category;
    /**
     * Media entries for the pager, read from a serializable extra; its size sets how many slides
     * the slideshow cycles through.
     */
    ArrayList<String> mediaList;

    @BindView(R.id.ib_back)
    ImageButton ib_back;

    @BindView(R.id.tv_artist_name)
    TextView tv_artist_name;

    @BindView(R.id.tv_artist_address)
    TextView tv_artist_address;

    @BindView(R.id.tv_amonut)
    TextView tv_amonut;

    @BindView(R.id.tv_artist_details)
    TextView tv_artist_details;

    @BindView(R.id.tv_artistsignup)
    TextView tv_artistsignup;

    @BindView(R.id.iv_call)
    ImageView iv_call;

    @BindView(R.id.tv_username)
    TextView tv_username;

    @BindView(R.id.rl_user)
    RelativeLayout rl_user;

    @BindView(R.id.iv_userprofile)
    CircleImageView iv_userprofile;

    @BindView(R.id.iv_msg)
    ImageView iv_msg;

    private static final int RECOVERY_REQUEST = 1;
    @BindView(R.id.mscrollview)
    ScrollView mscrollview;

    /**
     * Slide count and next slide index; being static, they outlive this activity and carry over
     * when the screen is opened again.
     */
    private static int NUM_PAGES = 0;

    private static int currentPage = 0;
    private CustomViewPager mPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_detail_page);
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        // Each extra is read by key; a missing key gives null, and setText with null leaves that
        // view empty.
        try {
            name = getIntent().getStringExtra("Name");
            price = getIntent().getStringExtra("Price");
            description = getIntent().getStringExtra("description");
            city = getIntent().getStringExtra("City");
            phone_number = getIntent().getStringExtra("Phone_number");
            artistId = getIntent().getStringExtra("artist_id");
            category = getIntent().getStringExtra("artist_category");
            mediaList = (ArrayList<String>) getIntent().getSerializableExtra("artist_MediaList");
            Log.e("MediaList :", "" + mediaList);

            tv_artist_name.setText(name);
            tv_artist_address.setText(city);
            tv_artist_details.setText(description);
            tv_amonut.setText(price);

        } catch (Exception e) {

        }

        // The header is set before the listeners are attached; init comes after the extras are
        // read because it needs mediaList.
        ShowUserProfile();
        init();

        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_artistsignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ArtistDetailPage.this, ArtistSignupPage.class);
                startActivity(intent);
            }
        });

        iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call();
            }
        });

        // Forwards the artist's fields under the same keys that BookingRequest reads back.
        iv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ArtistDetailPage.this, BookingRequest.class);
                intent.putExtra("Name", name);
                intent.putExtra("City", city);
                intent.putExtra("Price", price);
                intent.putExtra("description", description);
                intent.putExtra("artist_id", artistId);
                intent.putExtra("artist_category", category);
                startActivity(intent);
            }
        });
    }


    /**
     * Dials phone_number directly through ACTION_CALL, but only when CALL_PHONE is already
     * granted; otherwise the tap does nothing and no permission is asked for.
     */
    public void call() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone_number));

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    /**
     * Sets up the media pager and starts a slideshow that moves one page forward every three
     * seconds.
     */
    private void init() {

        mPager = findViewById(R.id.pager);
        mPager.setAdapter(new SlidingImage_AdapterDetailpage(ArtistDetailPage.this, mediaList));
        mPager.setOffscreenPageLimit(0);
        mPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // keep the scroll view from stealing horizontal swipes on the pager
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (mscrollview != null) {
                        mscrollview.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning false leaves the event unconsumed, so the pager still performs the
                // swipe itself.
                return false;
            }
        });

        NUM_PAGES = mediaList.size();

        // Self-rescheduling loop on the main thread. With three media items, currentPage goes 0,
        // 1, 2 and shows those pages, then equals NUM_PAGES, resets to 0 and starts over. Each run
        // posts the next one, so nothing here stops it.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                mPager.setCurrentItem(currentPage++, true);
                handler.postDelayed(this, 3000);
            }
        };
        handler.postDelayed(Update, 3000);

    }

    /**
     * Refreshes the header so that a sign-in done on another screen shows up on return.
     */
    @Override
    protected void onResume() {
        ShowUserProfile();
        super.onResume();
    }

    /**
     * Treats an empty Session user id as signed out and shows the sign-up link instead of the user
     * block. Otherwise it shows the first whitespace-separated word of the user name, so "first
     * last" becomes "first", and loads the profile image with a placeholder.
     */
    public void ShowUserProfile() {
        if (Session.getInstance(getApplicationContext()).getUserID().equals("")) {
            rl_user.setVisibility(View.GONE);
            tv_artistsignup.setVisibility(View.VISIBLE);
        } else {
            rl_user.setVisibility(View.VISIBLE);
            tv_artistsignup.setVisibility(View.GONE);
            String[] splitedName = Session.getInstance(getApplicationContext()).getUserName().split("\\s+");
            tv_username.setText(splitedName[0]);

            Picasso.with(ArtistDetailPage.this).load(Session.getInstance(getApplicationContext()).getUserProfile()).placeholder(R.drawable.user_dp).centerCrop().fit().into(iv_userprofile);
        }
    }
}
