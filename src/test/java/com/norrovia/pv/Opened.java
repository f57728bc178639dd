/*
 * Runs an openPage call against a ContextWrapper over the application whose startActivity only
 * records its intent. It returns that intent, the last one if several were started, or null if
 * nothing was started, so a test can start it itself.
 */
package com.norrovia.pv;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

/** The intent an app's openPage(context, ...) starts, caught instead of started. */
final class Opened {

    private Opened() {
    }

    static Intent by(Consumer<Context> openPage) {
        Intent[] started = new Intent[1];
        openPage.accept(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent intent) {
                started[0] = intent;
            }
        });
        return started[0];
    }
}
