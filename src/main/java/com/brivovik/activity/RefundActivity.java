/*
 * Shows the activity_refund layout with the slide-in animation and a back button that closes the
 * screen.
 */
package com.brivovik.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovik.R;

public class RefundActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ib_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        ButterKnife.bind(this);
        // performing animation on activity open
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        // finish returns to the screen that opened this one, which is the home screen when opened
        // from the drawer.
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
