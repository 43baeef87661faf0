package com.brivovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.brivovik.activity.BookingRequest;
import com.brivovik.activity.paymentSummary;
import com.brivovik.utility.ValidatorUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BookingTest extends AppTestSupport {

    static final int[] FIELDS = {R.id.et_name, R.id.et_email, R.id.et_mobile, R.id.et_city};

    static BookingRequest send(String artistId, String... values) {
        Intent intent = new Intent().putExtra("Name", "Asha Rao").putExtra("City", "Pune").putExtra("Price", "5000")
                .putExtra("artist_id", artistId).putExtra("artist_category", "Singer");
        BookingRequest form = Robolectric.buildActivity(BookingRequest.class, intent).setup().get();
        for (int i = 0; i < FIELDS.length; i++) ((EditText) form.findViewById(FIELDS[i])).setText(values[i]);
        form.findViewById(R.id.tv_contactus).performClick();
        return form;
    }

    @Test
    public void eachBadFieldAloneIsMarkedAndNothingIsSent() {
        String[] good = {"Ravi", "ravi@b.example", "9876543210", "Pune"};
        String[] bad = {" ", "ravi@b", "987654321", ""};
        for (int field = 0; field < FIELDS.length; field++) {
            String[] values = good.clone();
            values[field] = bad[field];
            BookingRequest form = send("1", values);
            for (int i = 0; i < FIELDS.length; i++) {
                assertEquals(i == field, ((EditText) form.findViewById(FIELDS[i])).getError() != null);
            }
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void mobileNumbersAreExactlyTenDigits() {
        ValidatorUtil validator = new ValidatorUtil();
        assertTrue(validator.isValidMobile("9876543210"));
        assertFalse(validator.isValidMobile("98765432101"));
        assertFalse(validator.isValidMobile("98765 4321"));
    }

    @Test
    public void aGoodBookingReachesTheServerClosesAndStartsThePayment() throws Exception {
        signup("Asha Rao", "2", 0);
        BookingRequest form = send("1", "Ravi", "ravi@b.example", "9876543210", "Pune");
        await(form::isFinishing);
        assertEquals("9876543210", server.bookings.get(0).get("mobile"));
        assertEquals("1", server.bookings.get(0).get("artistid"));
        Intent payment = HomeTest.next(form, paymentSummary.class);
        assertEquals("5000", payment.getStringExtra("Price"));
        assertEquals("9876543210", payment.getStringExtra("Mobile"));
    }

    @Test
    public void aRefusedBookingKeepsTheFormOpen() throws Exception {
        BookingRequest form = send("99", "Ravi", "ravi@b.example", "9876543210", "Pune");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Artist not found.", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(server.bookings.isEmpty());
    }
}
