/*
 * Stores the app's events in the device calendar through the CalendarContract content provider.
 * obtainCalendarAccountID finds the app's local calendar by account name and type, and inserts it
 * the first time. addCalendarEvent needs that id: it inserts the event and then a reminder tied to
 * the new event's id. queryAccountEvent, updateCalendarEvent and deleteCalendarEvent work on ids
 * the caller already holds. eventValues is the one mapping from a CalendarEvent to event columns
 * and is used for both insert and update.
 */
package agi.wwyl.huoling.utils.calendarprovider.calendar;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The app's events in the device calendar, kept in a local calendar account of its own.
 */
public final class CalendarProviderManager {
    /**
     * Used as the account name, the calendar name and the owner, so lookup and creation match on
     * the same value.
     */
    private static final String ACCOUNT_NAME = "huoling";

    private CalendarProviderManager() {
    }

    /**
     * The id of the app's local calendar, made on first use; -1 when the app's calendar can't be made.
     */
    public static long obtainCalendarAccountID(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // Looks up by account name together with the local account type; if several rows match,
        // the first one is used.
        try (Cursor c = resolver.query(Calendars.CONTENT_URI, new String[]{Calendars._ID},
                Calendars.ACCOUNT_NAME + "=? AND " + Calendars.ACCOUNT_TYPE + "=?",
                new String[]{ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL}, null)) {
            // A null or empty cursor falls through to creating the calendar.
            if (c != null && c.moveToFirst()) {
                return c.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put(Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(Calendars.NAME, ACCOUNT_NAME);
        values.put(Calendars.CALENDAR_DISPLAY_NAME, "火灵");
        values.put(Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(Calendars.CALENDAR_COLOR, Color.parseColor("#802FE8"));
        values.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        values.put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(Calendars.VISIBLE, 1);
        values.put(Calendars.SYNC_EVENTS, 1);
        // The provider accepts a calendar insert only with the sync-adapter flag and the account
        // name and type as query parameters.
        Uri uri = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build();
        Uri created = resolver.insert(uri, values);
        // A failed insert returns -1, and addCalendarEvent reports that as its own -1.
        return created == null ? -1 : ContentUris.parseId(created);
    }

    /**
     * Adds the event with its reminder to the app's calendar: 0 done, -1 failed, -2 no calendar permission.
     */
    public static int addCalendarEvent(Context context, CalendarEvent event) {
        // Checked before any provider call; -2 tells the caller to ask for the permission.
        if (context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return -2;
        }
        long calendarId = obtainCalendarAccountID(context);
        if (calendarId < 0) {
            return -1;
        }
        ContentValues values = eventValues(event);
        values.put(Events.CALENDAR_ID, calendarId);
        // The provider requires a time zone on each event; the device default is used.
        values.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = context.getContentResolver().insert(Events.CONTENT_URI, values);
        if (eventUri == null) {
            return -1;
        }
        ContentValues reminder = new ContentValues();
        // The reminder is linked through the id parsed from the new event's uri. For example,
        // advanceTime 15 fires the alert 15 minutes before DTSTART.
        reminder.put(Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        reminder.put(Reminders.MINUTES, event.getAdvanceTime());
        reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        // If only the reminder insert fails, the event stays in the calendar and -1 is still
        // returned.
        return context.getContentResolver().insert(Reminders.CONTENT_URI, reminder) == null ? -1 : 0;
    }

    /**
     * Every event of the given calendar, or null when the calendar can't be read.
     */
    public static List<CalendarEvent> queryAccountEvent(Context context, long calendarId) {
        String[] columns = {Events._ID, Events.TITLE, Events.DESCRIPTION, Events.EVENT_LOCATION, Events.DTSTART, Events.DTEND, Events.RRULE};
        try (Cursor c = context.getContentResolver().query(Events.CONTENT_URI, columns, Events.CALENDAR_ID + "=?",
                new String[]{String.valueOf(calendarId)}, null)) {
            // A null cursor gives null and an empty calendar gives an empty list, so callers can
            // tell the two apart.
            if (c == null) {
                return null;
            }
            List<CalendarEvent> events = new ArrayList<>();
            while (c.moveToNext()) {
                // The column indexes follow the columns array above. advanceTime is not read back,
                // so it is 0 on every event returned.
                CalendarEvent event = new CalendarEvent(c.getString(1), c.getString(2), c.getString(3), c.getLong(4), c.getLong(5), 0, c.getString(6));
                event.setId(c.getLong(0));
                events.add(event);
            }
            return events;
        }
    }

    /** Rewrites the event's title, text, place, times and repeat rule: the number of events changed (1 = done). */
    public static int updateCalendarEvent(Context context, long eventId, CalendarEvent event) {
        // Goes through eventValues, so HAS_ALARM is set again while the calendar id and the
        // reminder row stay as they were.
        return context.getContentResolver().update(ContentUris.withAppendedId(Events.CONTENT_URI, eventId), eventValues(event), null, null);
    }

    /** The number of events deleted (1 = done). */
    public static int deleteCalendarEvent(Context context, long eventId) {
        // Deletes by event id alone, whichever calendar holds the event.
        return context.getContentResolver().delete(ContentUris.withAppendedId(Events.CONTENT_URI, eventId), null, null);
    }

    private static ContentValues eventValues(CalendarEvent event) {
        ContentValues values = new ContentValues();
        values.put(Events.TITLE, event.getTitle());
        values.put(Events.DESCRIPTION, event.getDescription());
        values.put(Events.EVENT_LOCATION, event.getEventLocation());
        values.put(Events.DTSTART, event.getStart());
        values.put(Events.DTEND, event.getEnd());
        values.put(Events.RRULE, event.getRRule());
        // Marks the event as having reminders; addCalendarEvent inserts the matching reminder row
        // right after the event.
        values.put(Events.HAS_ALARM, 1);
        return values;
    }
}
