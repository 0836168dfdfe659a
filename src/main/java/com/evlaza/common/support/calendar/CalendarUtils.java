/*
 * addEvent writes a daily repeating event and then one reminder row pointing at it, finding the
 * calendar through calendarId; deleteEvent removes every event with a given title. Both catch
 * every exception, log it and return false, so a missing calendar permission or provider failure
 * shows as false instead of a crash.
 */
package com.evlaza.common.support.calendar;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

import timber.log.Timber;

/**
 * Daily events in the device calendar through the calendar provider. The first calendar is used,
 * or a local one is created when the device has none.
 */
public final class CalendarUtils {

    /**
     * startMillis is epoch milliseconds of the first occurrence; remindMinutes is how many minutes
     * before each occurrence the alert fires.
     */
    public static boolean addEvent(Context context, String title, String description, long startMillis, long remindMinutes) {
        try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId(context));
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, startMillis);
            // A repeating event needs DURATION instead of DTEND; PT10M is ten minutes.
            event.put(CalendarContract.Events.DURATION, "PT10M");
            // No COUNT or UNTIL, so the event repeats every day without end.
            event.put(CalendarContract.Events.RRULE, "FREQ=DAILY");
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // HAS_ALARM marks the event as having reminders; the reminder row itself is inserted
            // below.
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // The inserted event URI ends in the new row id, so a URI ending in 42 gives event id
            // 42.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, remindMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // If this insert fails, the event stays in the calendar without a reminder and false
            // is returned.
            return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (Exception e) {
            Timber.w(e);
            return false;
        }
    }

    public static boolean deleteEvent(Context context, String title) {
        try {
            // Matches the title exactly in every calendar, so events not made by addEvent go too;
            // the deleted count is not checked, so zero matches still returns true.
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=?", new String[]{title});
            return true;
        } catch (Exception e) {
            Timber.w(e);
            return false;
        }
    }

    private static long calendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // Takes the first calendar the provider returns, with no sort order; try-with-resources
        // closes the cursor before the fallback below.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        // The package name serves as account name, calendar name and owner of the local calendar.
        String account = context.getPackageName();
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, account);
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(CalendarContract.Calendars.NAME, account);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, account);
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendar.put(CalendarContract.Calendars.VISIBLE, 1);
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Inserting a calendar is only allowed as a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER with the same account name and type as the values.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, account)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        // A null insert result throws here, which addEvent catches and turns into false.
        return Long.parseLong(resolver.insert(uri, calendar).getLastPathSegment());
    }
}
