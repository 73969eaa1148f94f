package com.quabero;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.model.VideoRecord;

import backend.BackendServer;

import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app as Robolectric hosts it, against the backend stand-in on the data file in stubs/,
 * which the remote config stand-in names as diy_projects_url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer(System.getProperty("backend.data", "stubs/backend-data.json"), 0);
        Path remoteConfig = Files.createTempFile("remote", ".properties");
        Files.writeString(remoteConfig, "diy_projects_url=" + backend.url() + "\n");
        remoteConfig.toFile().deleteOnExit();
        System.setProperty("remote.config", remoteConfig.toString());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("remote.config");
    }

    /** Statics outlive a test in Robolectric's sandbox: the next app start sets them anew. */
    @After
    public void clearStatics() throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Realm.getDefaultInstance().delete(VideoRecord.class);
    }

    /** Runs the main looper until the replies that the app waits for have arrived. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
