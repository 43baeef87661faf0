package com.brivovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.brivovik.activity.ArtistDetailPage;
import com.brivovik.activity.BookingRequest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ArtistDetailTest extends AppTestSupport {

    static ArtistDetailPage detail(Intent intent) {
        return Robolectric.buildActivity(ArtistDetailPage.class, intent).setup().get();
    }

    static Intent asha() {
        ArrayList<String> media = new ArrayList<>(Arrays.asList("http://localhost:8765/files/1.png", "http://localhost:8765/files/2.png"));
        return new Intent().putExtra("Name", "Asha Rao").putExtra("City", "Pune").putExtra("Price", "5000")
                .putExtra("description", "Plays live").putExtra("artist_id", "1").putExtra("artist_category", "Singer")
                .putExtra("artist_MediaList", media).putExtra("Phone_number", "9876543210");
    }

    static String text(ArtistDetailPage page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheArtistAndItsMediaPagerAdvancesByItself() {
        ArtistDetailPage page = detail(asha());
        assertEquals("Asha Rao", text(page, R.id.tv_artist_name));
        assertEquals("Pune", text(page, R.id.tv_artist_address));
        assertEquals("5000", text(page, R.id.tv_amonut));
        assertEquals("Plays live", text(page, R.id.tv_artist_details));
        ViewPager pager = page.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        Set<Integer> shown = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            shown.add(pager.getCurrentItem());
        }
        assertEquals(new HashSet<>(Arrays.asList(0, 1)), shown);
    }

    @Test
    public void callDialsOnlyWithThePermission() {
        ArtistDetailPage page = detail(asha());
        page.findViewById(R.id.iv_call).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        page.findViewById(R.id.iv_call).performClick();
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876543210", call.getDataString());
    }

    @Test
    public void messageOpensTheBookingForm() {
        ArtistDetailPage page = detail(asha());
        page.findViewById(R.id.iv_msg).performClick();
        Intent booking = HomeTest.next(page, BookingRequest.class);
        assertEquals("1", booking.getStringExtra("artist_id"));
        assertEquals("5000", booking.getStringExtra("Price"));
        assertTrue(booking.hasExtra("Name"));
    }
}
