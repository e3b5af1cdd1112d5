// Adds/deletes a reminder event in the device calendar (flash-sale reminder).
package com.ixlelix.change.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers that read and write the device calendar through the ContentResolver. Their
 * failures are printed and swallowed, so callers get no result back.
 */
public class CalendarReminderUtils {

    /**
     * start/end are epoch milliseconds or "yyyy-MM-dd HH:mm:ss" text; the reminder fires
     * previousMinutes before the start. Does nothing without a calendar account or on bad times.
     */
    public static void addCalendarEvent(Context context, String title, String description,
                                        String start, String end, int previousMinutes) {
        // Takes whichever calendar row the provider returns first, with no filtering by account.
        long calId = firstCalendarId(context);
        long startMillis = toMillis(start);
        long endMillis = toMillis(end);
        // toMillis gives 0 for empty or unparsable text, so this test also rejects a bad start
        // time.
        if (calId < 0 || startMillis <= 0) {
            return;
        }
        // An end that fails to parse comes back as 0, which is below the start, so the event gets
        // zero length instead of ending before it starts.
        if (endMillis < startMillis) {
            endMillis = startMillis;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.DTSTART, startMillis);
        event.put(CalendarContract.Events.DTEND, endMillis);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        try {
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (uri == null) {
                return;
            }
            ContentValues reminder = new ContentValues();
            // The reminder is tied to the event through the id at the end of the returned event
            // URI. A null URI returns above, so no reminder is ever added without its event.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri));
            reminder.put(CalendarContract.Reminders.MINUTES, previousMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Deletes every event with this title. */
    public static void deleteCalendarEvent(Context context, String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        try {
            // Matches the title exactly in every calendar, so events with the same title that this
            // class never added are deleted as well.
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=?", new String[]{title});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static long firstCalendarId(Context context) {
        // try-with-resources closes the cursor on every path; a null cursor falls through to -1.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Digits only are taken as milliseconds as they are. Any other text is parsed with the pattern
     * in the default time zone, and anything unparsable gives 0.
     */
    private static long toMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time.trim()).getTime();
            } catch (Exception e2) {
                return 0;
            }
        }
    }
}
