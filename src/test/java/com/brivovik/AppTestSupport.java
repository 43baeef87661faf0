package com.brivovik;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivovik.utility.JSONParser;
import com.brivovik.utility.UtilityMethods;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.paytm.PaytmGateway;
import stubs.server.StubServer;

/**
 * Runs each test against a fresh stub server on the app's address.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start(8765);
    }

    @After
    public void stopServer() {
        server.stop();
        PaytmGateway.setPaid(false);
    }

    /** Runs the main looper until the server tasks have delivered what the test waits for. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public static File file(String name) throws IOException {
        File file = File.createTempFile("upload", name);
        file.deleteOnExit();
        Files.copy(Paths.get("src/main/res/drawable/user_dp.png"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    /** Signs an artist up through the app's own upload call; returns the server's reply. */
    public static JSONArray signup(String name, String categoryId, int images) throws IOException {
        ArrayList<String> imageList = new ArrayList<>();
        for (int i = 0; i < images; i++) imageList.add(file(".png").getPath());
        return new JSONParser().uploadImageEdit(UtilityMethods.UrlLocation.URL_ARTIST_REGISTRATION, imageList, new ArrayList<String>(),
                name, categoryId, "a@b.example", "9876543210", "5000", "Plays live", file(".png").getPath(), "Pune");
    }
}
