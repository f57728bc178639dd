// Stand-in for the Vuukle comments SDK (not served): loads the comments page URL into a VuukleView's web view.
package com.vuukle.sdk;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.vuukle.sdk.listeners.VuukleErrorListener;
import com.vuukle.sdk.listeners.VuukleEventListener;
import com.vuukle.sdk.widget.VuukleView;

public class VuukleManager {
    /** Kotlin-style companion, for Java callers of VuukleManager.Companion.init. */
    public static final Companion Companion = new Companion();

    private VuukleManager() {
    }

    public static void init(Context context) {
        Companion.init(context);
    }

    /** The page is loaded as is, so no widget errors or events reach these listeners. */
    public void addErrorListener(VuukleErrorListener listener) {
    }

    public void setEventListener(VuukleEventListener listener) {
    }

    public void load(VuukleView view, String url) {
        view.webView.loadUrl(url);
    }

    public static final class Companion {
        private Companion() {
        }

        public void init(Context context) {
        }
    }

    public static class Builder {
        public Builder(LifecycleOwner owner) {
        }

        public VuukleManager build() {
            return new VuukleManager();
        }
    }
}
