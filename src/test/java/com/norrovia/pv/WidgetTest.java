package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.widget.CollectionAppWidgetProvider;
import com.norrovia.pv.widget.WidgetRemoteViewsService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Job 33: the home-screen widget lists the server's top stories and a tapped one opens. The test plays the launcher:
 * it places the widget, fills its list from the app's RemoteViewsService (off the main thread) and taps a row.
 */
public class WidgetTest extends AppTest {

    @Test
    public void widgetListsTopStoriesAndOpensOne() throws Exception {
        device.launch(); // the app has been opened once, so it holds its config
        device.waitFor(3000);

        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int id = shadowOf(manager).createWidget(CollectionAppWidgetProvider.class, R.layout.collection_widget);
        ListView list = shadowOf(manager).getViewFor(id).findViewById(R.id.widgetListView);

        WidgetRemoteViewsService service = Robolectric.setupService(WidgetRemoteViewsService.class);
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(
                new Intent(context, WidgetRemoteViewsService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        List<View> rows = onHostThread(() -> {
            factory.onCreate();
            factory.onDataSetChanged();
            List<View> views = new ArrayList<>();
            for (int i = 0; i < factory.getCount(); i++) {
                RemoteViews row = factory.getViewAt(i);
                row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD); // as the launcher marks a list's rows
                views.add(row.apply(context, list));
            }
            return views;
        });
        assertEquals(10, rows.size());
        assertEquals("Heavy rain floods low-lying areas of Bengaluru", title(rows.get(0)));
        assertEquals("Live: Assembly budget session updates", title(rows.get(1)));

        list.setAdapter(new BaseAdapter() { // the launcher's adapter: each row in a frame
            @Override public int getCount() { return rows.size(); }
            @Override public Object getItem(int i) { return rows.get(i); }
            @Override public long getItemId(int i) { return i; }
            @Override public View getView(int i, View old, ViewGroup parent) {
                FrameLayout frame = new FrameLayout(context);
                frame.addView(rows.get(i));
                return frame;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 640);
        list.performItemClick(list.getChildAt(0), 0, 0);
        device.waitFor(1500);
        assertEquals(ConsumptionActivity.class, device.current().getClass());
        ArrayList<HomePageNodeData> opened = device.current().getIntent().getParcelableArrayListExtra("contentType");
        assertEquals("c0a8f2e4-0000-4000-8000-000000000001", opened.get(0).getNid());
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.topStoriesTitle)).getText().toString();
    }

    private static <T> T onHostThread(Callable<T> work) throws Exception {
        ExecutorService host = Executors.newSingleThreadExecutor();
        try {
            return host.submit(work).get(30, TimeUnit.SECONDS);
        } finally {
            host.shutdown();
        }
    }
}
