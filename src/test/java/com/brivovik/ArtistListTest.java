package com.brivovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brivovik.activity.ArtistDetailPage;
import com.brivovik.activity.ArtistListActivity;
import com.brivovik.utility.JSONParser;
import com.brivovik.utility.UtilityMethods;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ArtistListTest extends AppTestSupport {

    static ArtistListActivity list(String categoryId) {
        Intent intent = new Intent().putExtra("Artist_Category_Id", categoryId).putExtra("Category_Name", "Singer");
        return Robolectric.buildActivity(ArtistListActivity.class, intent).setup().get();
    }

    /** Waits for the list to load and opens its first row. */
    static Intent openFirstRow(ArtistListActivity list) throws InterruptedException {
        await(() -> list.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        ListView rows = list.findViewById(R.id.lv_artist);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Pune", ((TextView) row.findViewById(R.id.tv_city)).getText().toString());
        row.performClick();
        return HomeTest.next(list, ArtistDetailPage.class);
    }

    @Test
    public void listsTheCategorysArtistsAndARowOpensTheDetail() throws Exception {
        signup("Ravi Kumar", "1", 0);
        signup("Asha Rao", "2", 2);
        Intent detail = openFirstRow(list("2"));
        assertEquals("Asha Rao", detail.getStringExtra("Name"));
        assertEquals("5000", detail.getStringExtra("Price"));
        assertEquals("Plays live", detail.getStringExtra("description"));
        assertEquals("Pune", detail.getStringExtra("City"));
        assertEquals("9876543210", detail.getStringExtra("Phone_number"));
        assertEquals("2", detail.getStringExtra("artist_id"));
        assertEquals("Singer", detail.getStringExtra("artist_category"));
        assertEquals(2, ((List<?>) detail.getSerializableExtra("artist_MediaList")).size());
    }

    @Test
    public void aCategoryWithNoArtistsSaysNoRecord() throws Exception {
        ArtistListActivity list = list("3");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No record.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void withNoReplyTheUserIsTold() throws Exception {
        assertNull(new JSONParser().makeHttpRequest(UtilityMethods.UrlLocation.BASE_URL + "nothing", "GET", new ArrayList<NameValuePair>()));
        server.stop();
        list("1");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server not responding, please try again later.", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        list("1");
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
    }
}
