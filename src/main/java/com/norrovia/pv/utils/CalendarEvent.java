package com.norrovia.pv.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.norrovia.pv.listener.OnDeleteEventListener;
import com.norrovia.pv.listener.OnSaveEventListener;

import java.util.TimeZone;

/**
 * Saves Namma Kshetra events into the device calendar. The calendar event id of each saved story
 * is kept under its old nid, so the story can tell whether it is saved and delete it again.
 * Needs the calendar permissions; without them nothing is saved or found.
 */
public class CalendarEvent {

    private static final String PREFS = "calendar_events";
    private static final long EVENT_DURATION_MS = 60 * 60 * 1000L;
    private static CalendarEvent mInstance;

    public static synchronized CalendarEvent getInstance() {
        if (mInstance == null) {
            mInstance = new CalendarEvent();
        }
        return mInstance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** True when the event saved for oldNid is still in the calendar. */
    public boolean isEventInCal(Context context, String oldNid) {
        long eventId = prefs(context).getLong(oldNid, -1);
        if (eventId < 0) {
            return false;
        }
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{CalendarContract.Events._ID},
                CalendarContract.Events.DELETED + " = 0", null, null)) {
            return cursor != null && cursor.moveToFirst();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Adds a one-hour event at eventDate (epoch seconds) to the first calendar. The listener gets
     * the start time in ms, or 0 when nothing was saved.
     */
    public void saveEvent(Context context, String title, String body, long eventDate, String oldNid, OnSaveEventListener listener) {
        long startMillis = 0;
        try {
            ContentResolver resolver = context.getContentResolver();
            long calendarId = -1;
            try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    calendarId = cursor.getLong(0);
                }
            }
            if (calendarId >= 0) {
                long start = eventDate * 1000L;
                ContentValues values = new ContentValues();
                values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                values.put(CalendarContract.Events.TITLE, title);
                values.put(CalendarContract.Events.DESCRIPTION, body);
                values.put(CalendarContract.Events.DTSTART, start);
                values.put(CalendarContract.Events.DTEND, start + EVENT_DURATION_MS);
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
                if (uri != null) {
                    prefs(context).edit().putLong(oldNid, ContentUris.parseId(uri)).apply();
                    startMillis = start;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        listener.onSaveEvent(startMillis);
    }

    /** Removes the event saved for oldNid; the listener tells whether a row was deleted. */
    public void deleteEvent(Activity activity, String oldNid, OnDeleteEventListener listener) {
        boolean deleted = false;
        long eventId = prefs(activity).getLong(oldNid, -1);
        if (eventId >= 0) {
            try {
                Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
                deleted = activity.getContentResolver().delete(uri, null, null) > 0;
                prefs(activity).edit().remove(oldNid).apply();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        listener.onDeleteEvent(deleted);
    }
}
