/*
 * Shows the terms and conditions layout with a slide-in transition and closes the screen when the
 * back button is tapped.
 */
package com.brivovik.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovik.R;

public class TermsAndConditions extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ib_back;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        // Fills ib_back from the layout just set. It must follow setContentView, because the
        // required lookup throws when the button isn't yet in the window.
        ButterKnife.bind(this);
        // performing animation on activity open
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TermsAndConditions.this.finish();
            }
        });
    }
}
