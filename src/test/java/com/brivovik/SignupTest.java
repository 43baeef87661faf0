package com.brivovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.brivovik.activity.ArtistDetailPage;
import com.brivovik.activity.ArtistSignupPage;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class SignupTest extends AppTestSupport {

    static ArtistSignupPage form() {
        return Robolectric.buildActivity(ArtistSignupPage.class).setup().get();
    }

    /** Taps the view, and the gallery answers with the file. */
    static void pick(ArtistSignupPage form, int view, File file) {
        form.findViewById(view).performClick();
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static void type(ArtistSignupPage form, int field, String value) {
        ((EditText) form.findViewById(field)).setText(value);
    }

    @Test
    public void aSignupUploadsSignsInAndListsTheArtist() throws Exception {
        ArtistSignupPage form = form();
        type(form, R.id.et_name, "Asha Rao");
        type(form, R.id.et_email, "asha@b.example");
        type(form, R.id.et_mobile, "9876543210");
        type(form, R.id.et_city, "Pune");
        type(form, R.id.et_price, "5000");
        form.findViewById(R.id.et_category).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pick(form, R.id.rl_upload_image, file(".png"));
        pick(form, R.id.iv_portfolio, file(".png"));
        pick(form, R.id.iv_portfolio, file(".png"));
        pick(form, R.id.iv_video, file(".mp4"));
        form.findViewById(R.id.tv_register).performClick();
        await(form::isFinishing);

        Map<String, Object> artist = server.artists.get(0);
        assertEquals("2", artist.get("CatId"));
        assertEquals(2, ((List<?>) artist.get("mediafiles")).size());
        assertEquals("Asha", ((TextView) HomeTest.home().findViewById(R.id.tv_username)).getText().toString());

        ArtistDetailPage detail = ArtistDetailTest.detail(ArtistListTest.openFirstRow(ArtistListTest.list("2")));
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void anEmptyNameIsMarkedAndNothingIsSent() {
        ArtistSignupPage form = form();
        form.findViewById(R.id.tv_register).performClick();
        assertNotNull(((EditText) form.findViewById(R.id.et_name)).getError());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
