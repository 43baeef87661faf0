package com.brivovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.brivovik.activity.ContactActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ContactTest extends AppTestSupport {

    static ContactActivity contact() {
        return Robolectric.buildActivity(ContactActivity.class).setup().get();
    }

    @Test
    public void emailOpensAMailAppOrSaysItIsNotAvailable() {
        ContactActivity contact = contact();
        contact.findViewById(R.id.email).performClick();
        assertEquals("Email Not available", ShadowToast.getTextOfLatestToast());

        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.app";
        mail.activityInfo.name = "mail.app.Compose";
        shadowOf(contact.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        contact.findViewById(R.id.email).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(contact).getNextStartedActivity().getAction());
    }

    @Test
    public void numberDialsWhenGrantedElseThePermissionIsAsked() {
        ContactActivity asked = contact();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(asked).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(asked).getNextStartedActivity();
        asked.findViewById(R.id.tv_number).performClick();
        assertNull(shadowOf(asked).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ContactActivity granted = contact();
        granted.findViewById(R.id.tv_number).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(granted).getNextStartedActivity().getAction());
    }
}
