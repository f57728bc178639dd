package com.norrovia.pv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.host.Device;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The rows of a feed list (home, a tab) as a user scrolls to them, and the texts and views in them. */
final class Feed {

    private Feed() {
    }

    /** Scrolls the list through, row by row, and gives the texts of each row in order. */
    static List<List<String>> rows(Device device, String listId) {
        RecyclerView list = list(device, listId);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) rows.add(texts(row(device, list, i)));
        return rows;
    }

    /** The row of the component with this title and a "View all" or "Read more" in its header, scrolled to the top. */
    static View component(Device device, String listId, String title) {
        RecyclerView list = list(device, listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(device, list, i);
            List<String> head = texts(row).subList(0, Math.min(2, texts(row).size()));
            if (head.contains(title) && (head.contains("View all") || head.contains("Read more"))) return row;
        }
        throw new IllegalArgumentException("no component " + title);
    }

    /** The first shown view in root showing this text. */
    static View in(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = in(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The list with this id name that lies on the screen (not on a pager's other page). */
    private static RecyclerView list(Device device, String listId) {
        Activity a = device.current();
        View v = onScreen(a.getWindow().getDecorView(), a.getResources().getIdentifier(listId, "id", a.getPackageName()));
        if (v == null) throw new IllegalArgumentException("no list " + listId + " on the screen");
        return (RecyclerView) v;
    }

    private static View onScreen(View v, int id) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = onScreen(((ViewGroup) v).getChildAt(i), id);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The row at this position of the list, scrolled to the top. */
    static View row(Device device, String listId, int position) {
        return row(device, list(device, listId), position);
    }

    private static View row(Device device, RecyclerView list, int position) {
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // a frame lays the row out; rows that wait for the network take longer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        if (list.findViewHolderForAdapterPosition(position) == null) device.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
