package com.brivovik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivovik.activity.NavigationMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTestSupport {

    @Test
    public void startsOnTheHomeScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.brivovik");
        Activity home = Robolectric.buildActivity(NavigationMainActivity.class, launch).setup().get();
        assertEquals(NavigationMainActivity.class.getName(), launch.getComponent().getClassName());
    }
}
