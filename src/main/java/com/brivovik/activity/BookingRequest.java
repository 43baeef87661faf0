/*
 * Collects a customer's name, email, mobile and city to book the artist whose name, city,
 * category, price and id arrive in the intent. Tapping the contact text validates the form. If
 * every field passes, it starts AsynArtistBooking with this activity as its
 * ArtistBookingInterector. setMessage is that interface's callback and moves on to the payment
 * summary on success.
 */
package com.brivovik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovik.R;
import com.brivovik.asynktask.AsynArtistBooking;
import com.brivovik.interfaces.ArtistBookingInterector;
import com.brivovik.utility.ValidatorUtil;

public class BookingRequest extends BaseActivity implements ArtistBookingInterector {

    @BindView(R.id.ib_back)
    ImageButton ib_back;

    @BindView(R.id.tv_name)
    TextView tv_artist_name;

    @BindView(R.id.tv_city)
    TextView tv_artist_address;

    @BindView(R.id.tv_amonut)
    TextView tv_amonut;

    @BindView(R.id.tv_contactus)
    TextView tv_contactus;

    @BindView(R.id.tv_category)
    TextView tv_category;

    @BindView(R.id.et_city)
    EditText et_city;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.et_email)
    EditText et_email;

    @BindView(R.id.et_mobile)
    EditText et_mobile;

    /**
     * Values from the launching intent; artistId and price are sent with the booking, and price is
     * passed on to payment.
     */
    String name;
    String price;
    String description;
    String city, artistId;
    String category;
    ValidatorUtil validatorUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_request);
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        // Keys match the ones ArtistDetailPage puts; a missing key yields null and an empty text
        // view.
        try {
            name = getIntent().getStringExtra("Name");
            price = getIntent().getStringExtra("Price");
            city = getIntent().getStringExtra("City");
            artistId = getIntent().getStringExtra("artist_id");
            category = getIntent().getStringExtra("artist_category");


            tv_artist_name.setText(name);
            tv_artist_address.setText(city);
            tv_category.setText(category);
            tv_amonut.setText(price);

        } catch (Exception e) {

        }

        validatorUtil = new ValidatorUtil();

        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_contactus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callBookingApi();
            }
        });
    }


    /**
     * Checks the fields in a fixed order, using trimmed text, and stops at the first failure,
     * putting an error on that field only. For example, an empty name hides a bad email until the
     * name is filled in.
     */
    public void callBookingApi() {

        if (validatorUtil.isNullOrEmpty(et_name.getText().toString().trim())) {
            et_name.setError("Enter name");
        } else if (!validatorUtil.isValidEmail(et_email.getText().toString().trim())) {
            et_email.setError("Enter valid email");
        } else if (!validatorUtil.isValidMobile(et_mobile.getText().toString().trim())) {
            et_mobile.setError("Enter valid number");
        } else if (validatorUtil.isNullOrEmpty(et_city.getText().toString().trim())) {
            et_city.setError("Enter city");
        } else {
            // Reaching this point means all four checks passed; the task gets the form values
            // along with artistId and price from the intent.
            new AsynArtistBooking(this, this, et_name.getText().toString(), et_email.getText().toString(), et_mobile.getText().toString(), artistId, price, et_city.getText().toString()).execute();
        }
    }

    @Override
    public void setMessage(String message) {
        // Only the exact "Added Successfully." message starts the payment and closes the screen.
        // Any other message keeps the form open for another try.
        if (message.equals("Added Successfully.")) {
            // Finishing after starting payment removes the form from the back stack, so Back from
            // payment does not return to it.
            startActivity(new Intent(this, paymentSummary.class).putExtra("Price", price).putExtra("Mobile", et_mobile.getText().toString()));
            finish();
        }
    }
}
