/*
 * Lists the artists of one category. onCreate reads the category id and name from the intent,
 * shows the name and a progress bar, and starts AsynArtistList with this activity as its
 * ArtistListInterector. setListData and setMessage are that interface's callbacks: the first fills
 * the list, and the second only hides the progress bar for two known messages. The header switches
 * between the signed-in user and a sign-up link and is refreshed on each resume.
 */
package com.brivovik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovik.R;
import com.brivovik.adapter.ArtistListAdapter;
import com.brivovik.asynktask.AsynArtistList;
import com.brivovik.interfaces.ArtistListInterector;
import com.brivovik.model.ArtistData;
import com.brivovik.utility.Session;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ArtistListActivity extends BaseActivity implements ArtistListInterector {

    @BindView(R.id.lv_artist)
    ListView lv_artist;

    @BindView(R.id.ib_back)
    ImageButton ib_back;

    @BindView(R.id.tv_artistsignup)
    TextView tv_artistsignup;

    @BindView(R.id.tv_category_text)
    TextView tv_category_text;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @BindView(R.id.tv_username)
    TextView tv_username;

    @BindView(R.id.rl_user)
    RelativeLayout rl_user;

    @BindView(R.id.iv_userprofile)
    CircleImageView iv_userprofile;

    /**
     * The last list handed to setListData; the adapter is built on this same list.
     */
    ArrayList<ArtistData> artistData;

    String categoryId;
    String categoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_list);
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        categoryId = getIntent().getStringExtra("Artist_Category_Id");
        categoryName = getIntent().getStringExtra("Category_Name");
        tv_category_text.setText(categoryName);
        Log.e("category Id :", categoryId);

        // Shown before the task starts so that it covers the whole load; only the callbacks below
        // hide it.
        progressbar.setVisibility(View.VISIBLE);
        ShowUserProfile();
        new AsynArtistList(ArtistListActivity.this, this, categoryId).execute();

        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_artistsignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ArtistListActivity.this, ArtistSignupPage.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a new adapter on each call instead of updating the old one, and hides the progress
     * bar.
     */
    @Override
    public void setListData(ArrayList<ArtistData> data) {
        progressbar.setVisibility(View.GONE);
        artistData = data;
        lv_artist.setAdapter(new ArtistListAdapter(ArtistListActivity.this, artistData));
    }

    /**
     * Only the exact texts "Artists List" and "No record." hide the progress bar; any other
     * message leaves it spinning and shows nothing to the user.
     */
    @Override
    public void setMessage(String message) {
        if (message.equals("Artists List")) {

            progressbar.setVisibility(View.GONE);
        } else if (message.equals("No record.")) {

            progressbar.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps the header current when returning from sign-up or sign-in.
     */
    @Override
    protected void onResume() {
        ShowUserProfile();
        super.onResume();
    }

    /**
     * Same header logic as ArtistDetailPage: an empty Session user id means signed out; otherwise
     * the first word of the user name and the profile image are shown.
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

            Picasso.with(ArtistListActivity.this).load(Session.getInstance(getApplicationContext()).getUserProfile()).placeholder(R.drawable.user_dp).centerCrop().fit().into(iv_userprofile);
        }
    }
}
