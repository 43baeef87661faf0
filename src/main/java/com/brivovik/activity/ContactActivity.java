/*
 * Shows a contact screen with three actions: the back button closes it, the email text opens a
 * mail app addressed to a fixed recipient, and the phone number text places a call. On open it
 * asks for the CALL_PHONE permission through the static helper. Each tap on the number checks that
 * permission again before dialing, so a call is only started while the permission is held.
 */
package com.brivovik.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.brivovik.R;

public class ContactActivity extends BaseActivity {

    ImageButton ib_back;
    TextView email, tv_number;
    /**
     * Request code passed with the permission prompt, so the result callback can tell this request
     * apart from others.
     */
    public static final int REQUEST_CALL_PHONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us);
        // performing animation on activity open
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        ib_back = findViewById(R.id.ib_back);
        email = findViewById(R.id.email);
        tv_number = findViewById(R.id.tv_number);

        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a bare mailto: URI limits matching to email apps; the
                // recipient and subject go in extras.
                Intent intentemail = new Intent(Intent.ACTION_SENDTO);
                intentemail.setData(Uri.parse("mailto:"));
                intentemail.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@musicapp.example"});
                intentemail.putExtra(Intent.EXTRA_SUBJECT, "Contact");
                // Without a matching app, startActivity would throw ActivityNotFoundException, so
                // a toast is shown instead.
                if (intentemail.resolveActivity(getPackageManager()) != null) {
                    startActivity(intentemail);
                } else {
                    Toast.makeText(ContactActivity.this, "Email Not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Asks for CALL_PHONE if it isn't held yet. The call listener is always attached, so a
        // grant made in the prompt takes effect on the next tap.
        hasPhoneStatePermission(ContactActivity.this);
        tv_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:+91 0000000000"));
                // Checked at click time because the permission can be granted or revoked while the
                // screen is open.
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    // When the permission is missing, the tap does nothing and shows no message.
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns true at once when CALL_PHONE is held. Otherwise it opens the system prompt and
     * returns false, because the user's answer only arrives later through the activity's
     * permission callback.
     */
    public static boolean hasPhoneStatePermission(Activity context) {
        boolean permission = (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED);
        if (!permission) {
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.CALL_PHONE},
                    ContactActivity.REQUEST_CALL_PHONE);
        } else {
            return true;
        }
        return false;
    }
}
