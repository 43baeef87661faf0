package com.brivovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brivovik.activity.ArtistListActivity;
import com.brivovik.activity.ArtistSignupPage;
import com.brivovik.activity.ContactActivity;
import com.brivovik.activity.NavigationMainActivity;
import com.brivovik.activity.PrivecyPolicy;
import com.brivovik.activity.RefundActivity;
import com.brivovik.activity.TermsAndConditions;
import com.brivovik.utility.Session;
import com.brivovik.utility.UtilityMethods;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTestSupport {

    static NavigationMainActivity home() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.brivovik");
        assertEquals(NavigationMainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(NavigationMainActivity.class, launch).setup().get();
    }

    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void startsSignedOutWithTheSignupLink() {
        NavigationMainActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.rl_user).getVisibility());
        home.findViewById(R.id.tv_artistsignup).performClick();
        next(home, ArtistSignupPage.class);
    }

    @Test
    public void eachTileOpensItsCategory() {
        NavigationMainActivity home = home();
        int[] tiles = {R.id.iv_band, R.id.iv_singer, R.id.iv_music_comp, R.id.iv_dj, R.id.iv_keyboard_player,
                R.id.iv_choreographer, R.id.iv_anchors, R.id.iv_guitarist, R.id.iv_institute, R.id.iv_other};
        String[] names = home.getResources().getStringArray(R.array.categories);
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Intent list = next(home, ArtistListActivity.class);
            assertEquals(String.valueOf(i + 1), list.getStringExtra("Artist_Category_Id"));
            assertEquals(names[i], list.getStringExtra("Category_Name"));
        }
    }

    @Test
    public void signedInHeaderShowsTheFirstName() {
        Session session = Session.getInstance(RuntimeEnvironment.getApplication());
        session.saveUserID("7");
        session.saveUserName("Asha  Rao");
        session.saveUserProfile(UtilityMethods.UrlLocation.BASE_URL + "files/none.png");
        NavigationMainActivity home = home();
        assertEquals("Asha", ((TextView) home.findViewById(R.id.tv_username)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.tv_artistsignup).getVisibility());
    }

    @Test
    public void drawerOpensEachInformationPageAndBackClosesIt() {
        NavigationMainActivity home = home();
        ListView drawer = home.findViewById(R.id.lv_drawer);
        Class<?>[] pages = {TermsAndConditions.class, PrivecyPolicy.class, RefundActivity.class, ContactActivity.class};
        int[] texts = {R.string.terms_text, R.string.privacy_text, R.string.refund_text, R.string.contact_email};
        for (int i = 0; i < pages.length; i++) {
            drawer.performItemClick(null, i, i);
            Intent intent = next(home, pages[i]);
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), intent).setup().get();
            assertTrue(shows(page, home.getString(texts[i])));
            assertFalse(page.isFinishing());
            page.findViewById(R.id.ib_back).performClick();
            assertTrue(page.isFinishing());
        }
    }
}
