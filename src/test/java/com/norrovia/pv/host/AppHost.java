package com.norrovia.pv.host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;

/**
 * The start command's host: launches the app under Robolectric and runs the steps given on stdin, or in the file named
 * by -Dsteps=FILE. Steps: click ID-NAME|TEXT, type ID-NAME TEXT, enter, back, wait MS, open URL, scroll TEXT|ID-NAME, swipe [ID-NAME]. Each screen is printed and
 * saved as a PNG under target/screens/. Not part of the test run (tools/start.sh runs it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppHost {

    /** Before the app is made: Picasso's HTTP client, built in its onCreate, keeps the trust it was built with. */
    @BeforeClass
    public static void startServer() {
        if (!"off".equals(System.getProperty("stubserver"))) stubserver.StubServer.start();
    }

    @Test
    public void run() throws Exception {
        Device device = new Device(new File(System.getProperty("screens", "target/screens")));
        device.launch();
        device.report();
        String file = System.getProperty("steps");
        try (BufferedReader in = new BufferedReader(file == null || file.isEmpty()
                ? new InputStreamReader(System.in) : new FileReader(file))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                String[] p = line.split("\\s+", 2);
                String arg = p.length > 1 ? p[1] : "";
                try {
                    switch (p[0]) {
                        case "click": device.click(arg); break;
                        case "type": {
                            String[] q = arg.split("\\s+", 2);
                            device.type(q[0], q.length > 1 ? q[1] : "");
                            break;
                        }
                        case "enter": device.enter(); break;
                        case "back": device.back(); break;
                        case "wait": device.waitFor(Long.parseLong(arg)); break;
                        case "open": device.open(arg); break;
                        case "scroll": device.scrollTo(arg); break;
                        case "swipe": if (arg.isEmpty()) device.swipe(); else device.drag(arg, 0, -300); break;
                        default: System.out.println("unknown step: " + p[0]); continue;
                    }
                } catch (IllegalArgumentException e) {
                    System.out.println("   " + e.getMessage());
                }
                if (device.current() == null) break;
                device.report();
            }
        }
    }
}
