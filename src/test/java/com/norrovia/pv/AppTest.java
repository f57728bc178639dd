package com.norrovia.pv;

import com.miretix.PreferenceUtil;
import com.norrovia.pv.bookmark.BookmarkFileUtils;
import com.norrovia.pv.host.Device;
import com.squareup.picasso.Picasso;

import sdk.utils.wd.utils.SharedPreferenceManager;
import wd.rapr.lib.base.RAPRTracker;
import wd.rapr.lib.base.Recorder;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Base of the job tests: the app as the manifest starts it, the stand-in server on this machine, and a device to drive
 * the screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public abstract class AppTest {

    protected Device device;

    /**
     * Before the first test's app is made: the app builds some HTTP clients (Picasso's) in onCreate, and they keep the
     * trust they were built with.
     */
    @BeforeClass
    public static void startServer() {
        stubserver.StubServer.start();
    }

    @Before
    public void setUpDevice() throws Exception {
        device = new Device(new File("target/test-screens/" + getClass().getSimpleName()));
    }

    /** Screens left open would otherwise live on into the next test (e.g. a night-mode switch recreates them). */
    @After
    public void closeScreens() {
        device.close();
    }

    /**
     * On a device these singletons live as long as the process. Robolectric makes a new Application for each test in
     * the same process, so the ones this test's app made go: Picasso takes its singleton only once, the preference
     * managers (the app's, mireTix's) would keep the previous app's preferences, the bookmark store its list of ids,
     * and the RAPR tracker its last send.
     */
    @After
    public void dropProcessSingletons() throws ReflectiveOperationException {
        drop(Picasso.class, "singleton");
        drop(SharedPreferenceManager.class, "instance");
        drop(PreferenceUtil.class, "instance");
        drop(BookmarkFileUtils.class, "instance");
        drop(Recorder.class, "instance");
        drop(RAPRTracker.class, "instance");
        // Realm's store (read news shots, seen story highlights) belongs to the install too
        if (io.realm.Realm.getDefaultConfiguration() != null) io.realm.Realm.deleteRealm(io.realm.Realm.getDefaultConfiguration());
    }

    private static void drop(Class<?> owner, String field) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
