/*
 * Collects an artist's details and media and sends them in one upload. Each picker opened through
 * pick returns in onActivityResult, which uses the request code to decide where the chosen item
 * goes: imagePath, imagelist (shown in three slots) or videolist. The category dialog sets
 * categoryId. callRegisterApi needs categoryId and a photo before it starts AsynArtistRegister.
 * The reply comes back through setMessage, which closes the screen only on the success message.
 */
package com.brivovik.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovik.R;
import com.brivovik.asynktask.AsynArtistRegister;
import com.brivovik.interfaces.ArtistBookingInterector;
import com.brivovik.utility.UtilityMethods;
import com.brivovik.utility.ValidatorUtil;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Artist signup: profile photo, details, category, up to three portfolio images and a video,
 * uploaded together by AsynArtistRegister.
 */
public class ArtistSignupPage extends BaseActivity implements ArtistBookingInterector {

    /**
     * Request codes that tell onActivityResult which picker a result belongs to, so each must stay
     * distinct.
     */
    static final int PICK_PHOTO = 1, PICK_IMAGE = 2, PICK_VIDEO = 3;

    @BindView(R.id.ib_back)
    ImageButton ib_back;

    @BindView(R.id.iv_userdp)
    CircleImageView iv_userdp;

    @BindView(R.id.rl_upload_image)
    RelativeLayout rl_upload_image;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.et_email)
    EditText et_email;

    @BindView(R.id.et_mobile)
    EditText et_mobile;

    @BindView(R.id.et_city)
    EditText et_city;

    @BindView(R.id.et_category)
    EditText et_category;

    @BindView(R.id.et_discription)
    EditText et_discription;

    @BindView(R.id.et_price)
    EditText et_price;

    @BindView(R.id.tv_register)
    TextView tv_register;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.iv_portfolio)
    ImageView iv_portfolio;

    @BindView(R.id.iv_video)
    ImageView iv_video;

    @BindView(R.id.iv_portfolio1)
    ImageView iv_portfolio1;

    @BindView(R.id.iv_portfolio2)
    ImageView iv_portfolio2;

    @BindView(R.id.iv_portfolio3)
    ImageView iv_portfolio3;

    @BindView(R.id.tv_category)
    TextView tv_category;

    /**
     * Both stay null until the user picks a photo or a category, and callRegisterApi refuses to
     * upload while either is null.
     */
    String imagePath, categoryId;
    /**
     * Portfolio image paths in pick order. The click guard keeps the list at three or fewer, and
     * entry i is shown in slot i.
     */
    ArrayList<String> imagelist = new ArrayList<>();
    /**
     * Holds at most one path, because every new video pick clears the list first.
     */
    ArrayList<String> videolist = new ArrayList<>();
    ValidatorUtil validatorUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_signup_page);
        // Binding has to follow setContentView, or the bound fields would still be null when the
        // listeners below touch them.
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        validatorUtil = new ValidatorUtil();

        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rl_upload_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PICK_PHOTO);
            }
        });

        iv_portfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This check is also what keeps the slot index in onActivityResult within the
                // three portfolio views.
                if (imagelist.size() < 3) {
                    pick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PICK_IMAGE);
                } else {
                    UtilityMethods.showToast("Up to three images", ArtistSignupPage.this);
                }
            }
        });

        iv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pick(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PICK_VIDEO);
            }
        });

        // The same categories as the home screen's tiles, so the artist is filed under the id
        // that its tile sends.
        View.OnClickListener chooseCategory = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String[] categories = getResources().getStringArray(R.array.categories);
                new AlertDialog.Builder(ArtistSignupPage.this).setItems(categories, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Ids count from 1 by list position, the same rule as the home tiles.
                        // Picking the third entry (which = 2) stores "3".
                        categoryId = String.valueOf(which + 1);
                        et_category.setText(categories[which]);
                        // Clears the "Select category" error that callRegisterApi may have set.
                        et_category.setError(null);
                    }
                }).show();
            }
        };
        tv_category.setOnClickListener(chooseCategory);
        et_category.setOnClickListener(chooseCategory);

        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callRegisterApi();
            }
        });
    }

    /**
     * Opens the picker for the given media collection. The chosen item comes back to
     * onActivityResult tagged with requestCode.
     */
    private void pick(Uri gallery, int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, gallery), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no URI leaves all state unchanged.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        String path = getPath(uri);
        if (requestCode == PICK_PHOTO) {
            // A later photo pick replaces the earlier path and preview.
            imagePath = path;
            Picasso.with(this).load(uri).into(iv_userdp);
        } else if (requestCode == PICK_IMAGE) {
            imagelist.add(path);
            ImageView[] slots = {iv_portfolio1, iv_portfolio2, iv_portfolio3};
            // After the add, size - 1 is the new item's index. The first image (size 1) goes into
            // iv_portfolio1 and the third into iv_portfolio3.
            Picasso.with(this).load(uri).into(slots[imagelist.size() - 1]);
        } else if (requestCode == PICK_VIDEO) {
            // Clearing before adding means a second video pick replaces the first rather than
            // adding to it.
            videolist.clear();
            videolist.add(path);
            UtilityMethods.showToast("Video selected", this);
        }
    }

    /**
     * The file path behind a picked item: the media store's DATA column, or the path of a file
     * URI.
     */
    private String getPath(Uri uri) {
        // Starts from the URI's own path, so that path is returned when the query gives no cursor
        // or an empty one.
        String path = uri.getPath();
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            // moveToFirst is false when there is no row, and the fallback path is kept.
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Checks the fields in order and marks only the first that fails; the upload starts only when
     * all pass and a photo is chosen.
     */
    public void callRegisterApi() {
        // Every field is trimmed before it is checked, so input made only of spaces counts as
        // empty.
        if (validatorUtil.isNullOrEmpty(et_name.getText().toString().trim())) {
            et_name.setError("Enter name");
        } else if (!validatorUtil.isValidEmail(et_email.getText().toString().trim())) {
            et_email.setError("Enter valid email");
        } else if (!validatorUtil.isValidMobile(et_mobile.getText().toString().trim())) {
            et_mobile.setError("Enter valid number");
        } else if (validatorUtil.isNullOrEmpty(et_city.getText().toString().trim())) {
            et_city.setError("Enter city");
        } else if (categoryId == null) {
            et_category.setError("Select category");
        } else if (validatorUtil.isNullOrEmpty(et_price.getText().toString().trim())) {
            et_price.setError("Enter price");
        } else if (imagePath == null) {
            UtilityMethods.showToast("Upload your photo", this);
        } else {
            // this is passed twice: once as the screen and once as the ArtistBookingInterector
            // whose setMessage is below. The lists are passed as they are at this moment.
            new AsynArtistRegister(this, this, et_name.getText().toString().trim(), et_email.getText().toString().trim(),
                    et_mobile.getText().toString().trim(), categoryId, et_price.getText().toString().trim(),
                    et_discription.getText().toString().trim(), imagePath, et_city.getText().toString().trim(), videolist, imagelist).execute();
        }
    }

    @Override
    public void setMessage(String message) {
        // Any other message leaves the form open with its input, so the user can correct it and
        // register again.
        if (message.equals("Added Successfully.")) {
            finish();
        }
    }
}
