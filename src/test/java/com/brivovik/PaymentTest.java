package com.brivovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brivovik.activity.paymentSummary;
import com.brivovik.activity.paymentSummaryFailed;
import com.brivovik.paytmintegration.AsyngenerateChecksum;
import com.brivovik.paytmintegration.AsyngetPaytmStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.paytm.PaytmGateway;

public class PaymentTest extends AppTestSupport {

    static paymentSummary pay(Intent intent) {
        return Robolectric.buildActivity(paymentSummary.class, intent).setup().get();
    }

    static Intent booking() {
        return new Intent().putExtra("Price", "5000").putExtra("Mobile", "9876543210");
    }

    @Test
    public void unpaidLandsOnTheFailedScreenWhoseTryAgainPaysAgain() throws Exception {
        paymentSummary payment = pay(booking());
        await(payment::isFinishing);
        assertEquals("5000", server.orders.values().iterator().next().get("TXN_AMOUNT"));
        Intent failedIntent = HomeTest.next(payment, paymentSummaryFailed.class);
        paymentSummaryFailed failed = Robolectric.buildActivity(paymentSummaryFailed.class, failedIntent).setup().get();
        failed.findViewById(R.id.btn_try).performClick();
        assertTrue(failed.isFinishing());
        paymentSummary again = pay(HomeTest.next(failed, paymentSummary.class));
        await(again::isFinishing);
        assertEquals(2, server.orders.size());
    }

    @Test
    public void paidShowsTheSummary() throws Exception {
        PaytmGateway.setPaid(true);
        server.transactionStatus = "TXN_SUCCESS";
        paymentSummary payment = pay(booking());
        TextView status = payment.findViewById(R.id.tv_status);
        await(() -> status.getText().length() > 0);
        assertEquals("Status: TXN_SUCCESS", status.getText().toString());
        assertEquals("Amount: 5000", ((TextView) payment.findViewById(R.id.tv_amount)).getText().toString());
        assertFalse(payment.isFinishing());
    }

    @Test
    public void refusedChecksumAndUnknownOrderAreShown() throws Exception {
        paymentSummary payment = pay(booking());
        await(payment::isFinishing);
        new AsyngenerateChecksum(payment, payment, "5000", "", "9876543210").execute();
        await(() -> "ORDER_ID missing.".equals(ShadowToast.getTextOfLatestToast()));
        new AsyngetPaytmStatus(payment, payment, "unknown").execute();
        await(() -> "Order not found.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.orders.size());
    }
}
