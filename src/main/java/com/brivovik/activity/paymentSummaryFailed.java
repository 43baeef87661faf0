/*
 * Keeps the extras it was opened with and hands them back unchanged to paymentSummary when the
 * user retries.
 */
package com.brivovik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovik.R;

/**
 * Shown when a payment was not made. "Try again" starts the same payment again.
 */
public class paymentSummaryFailed extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ib_back;

    @BindView(R.id.btn_try)
    Button btn_try;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_summary_failed);
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving here ends the attempt, because paymentSummary already finished itself
                // before opening this screen.
                finish();
            }
        });

        btn_try.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same amount and customer, under a new order id.
                startActivity(new Intent(paymentSummaryFailed.this, paymentSummary.class).putExtras(getIntent()));
                // finish removes this screen, so going back from the new attempt does not return
                // to the failure page.
                finish();
            }
        });
    }
}
