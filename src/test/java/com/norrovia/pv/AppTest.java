package com.norrovia.pv;

import com.norrovia.pv.host.Device;
import com.squareup.picasso.Picasso;

import sdk.utils.wd.utils.SharedPreferenceManager;

import org.junit.After;
import org.junit.Before;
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

    static {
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
     * the same process, so the ones this test's app made go: Picasso takes its singleton only once, and the preference
     * manager would keep the previous app's preferences.
     */
    @After
    public void dropProcessSingletons() throws ReflectiveOperationException {
        drop(Picasso.class, "singleton");
        drop(SharedPreferenceManager.class, "instance");
    }

    private static void drop(Class<?> owner, String field) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
