/*
 * Runs one payment attempt in a fixed order of callbacks. onCreate reads the extras, makes an
 * order id and starts AsyngenerateChecksum. setChecksum stores the returned value, and setMessage
 * then starts the transaction with that order id and checksum, so setChecksum has to come first.
 * The transaction callback decides the outcome: a paid order asks AsyngetPaytmStatus for its
 * status, and an unpaid one hands the original extras on to the failure screen.
 */
package com.brivovik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovik.R;
import com.brivovik.interfaces.paytmChecksum;
import com.brivovik.paytmintegration.AsyngenerateChecksum;
import com.brivovik.paytmintegration.AsyngetPaytmStatus;

import stubs.paytm.PaytmGateway;

/**
 * Pays for a booking: gets the order's checksum from the server, runs the Paytm transaction, and
 * shows the summary when it is paid or opens paymentSummaryFailed when it is not. The amount and
 * the customer's mobile number arrive as the extras "Price" and "Mobile".
 */
public class paymentSummary extends BaseActivity implements paytmChecksum {

    @BindView(R.id.ib_back)
    ImageButton ib_back;

    /**
     * amount and customerId come from the extras, orderId is made once per screen, and checksum is
     * filled in later by setChecksum.
     */
    String amount, customerId, orderId, checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_summary);
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        amount = getIntent().getStringExtra("Price");
        customerId = getIntent().getStringExtra("Mobile");
        // Made from the current time in milliseconds, so every opening of this screen, retries
        // included, uses a new order id.
        orderId = "ORDER" + System.currentTimeMillis();
        // The checksum is requested for exactly this amount, order id and customer, and the
        // transaction below reuses the same order id.
        new AsyngenerateChecksum(this, this, amount, orderId, customerId).execute();
    }

    @Override
    public void setChecksum(String data) {
        // Stored only. The transaction starts when setMessage arrives.
        checksum = data;
    }

    /**
     * AsyngenerateChecksum calls this once the checksum is set: the transaction starts with it.
     */
    @Override
    public void setMessage(String value) {
        // Uses the orderId the checksum was made for, so the order id and checksum always belong
        // together.
        PaytmGateway.startTransaction(orderId, checksum, new PaytmGateway.TransactionCallback() {
            @Override
            public void onTransactionResponse(boolean paid) {
                if (paid) {
                    // The status shown is the one the server's status check reports for the order.
                    new AsyngetPaytmStatus(paymentSummary.this, new paytmChecksum() {
                        // Only setMessage is used here, to show the status. The status task's
                        // checksum callback does nothing.
                        @Override
                        public void setMessage(String value) {
                            ((TextView) findViewById(R.id.tv_status)).setText("Status: " + value);
                        }

                        @Override
                        public void setChecksum(String data) {
                        }
                    }, orderId).execute();
                    ((TextView) findViewById(R.id.tv_order_id)).setText("Order id: " + orderId);
                    ((TextView) findViewById(R.id.tv_amount)).setText("Amount: " + amount);
                } else {
                    // putExtras(getIntent()) copies every extra, including Price and Mobile, so
                    // the failure screen can pass them on to a retry. finish removes this screen
                    // from the back stack.
                    startActivity(new Intent(paymentSummary.this, paymentSummaryFailed.class).putExtras(getIntent()));
                    finish();
                }
            }
        });
    }
}
