/*
 * Keeps a process-wide list of booked matches and mirrors each booking as an event with a reminder
 * in a device calendar. bookingMatch and cancelBookingMatch first check the in-memory list. They
 * then request calendar permission through an observable and, in its map step, add or remove the
 * event in a local calendar. That calendar is looked up by account name and created on first use.
 * The list changes only when the calendar write reports success, and the whole list is then
 * rewritten as a JSON array under the bookedMatches preference, which the private constructor
 * reads back.
 */
package com.obdano.ldsports.match;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.teltaria.framework.permission.PermissionManager;
import com.teltaria.framework.preferences.AppPreferences;
import com.obdano.ldsports.R;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookingManager {

    public static final String KEY_BOOKING_ID = "booking_ids";

    /**
     * Created lazily by getInstance; the null check is repeated inside the lock, so a caller that
     * waited on the lock reuses the instance built by the one before it.
     */
    private static BookingManager INSTANCE = null;
    private final static Object synchronizedLock = new Object();

    private final static Uri CALENDAR_URI = Uri.parse("content://com.android.calendar/calendars");
    private final static Uri EVENTS_URI = Uri.parse("content://com.android.calendar/events");
    private final static Uri REMINDERS_URI = Uri.parse("content://com.android.calendar/reminders");

    /**
     * Each entry holds matchId, title and startTimestamp as written by bookingMatch; entries stay
     * in booking order, and lookups scan the list linearly.
     */
    private List<JSONObject> mBookingSchedules = new ArrayList<>();

    public static BookingManager getInstance() {
        if (INSTANCE == null) {
            synchronized (synchronizedLock) {
                if (INSTANCE == null) {
                    INSTANCE = new BookingManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Private, so instances come only from getInstance; loading here means checks see saved
     * bookings from the first call.
     */
    private BookingManager() {
        loadBookedSchedules();
    }

    public boolean checkIsBookingMatch(final int matchId) {
        for (JSONObject item : mBookingSchedules) {
            if (item.optInt("matchId") == matchId) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the live backing list, not a copy: a caller's changes affect checkIsBookingMatch at
     * once but reach preferences only at the next save.
     */
    public List<JSONObject> getAllBookedMatches() {
        return mBookingSchedules;
    }

    public Observable<Boolean> bookingMatch(Activity activity,
                                            final int matchId,
                                            final String matchTitle,
                                            final long startTimeStamp) {
        // An already booked id reports success at once, with no permission request and no calendar
        // write, so booking twice creates a single event.
        if (checkIsBookingMatch(matchId)) {
            return Observable.just(true);
        }

        return PermissionManager
                .createPermissionOperator()
                .requestCalendar()
                .showRationaleBeforeRequest(activity.getString(R.string.permission_request_booking))
                .performRx(activity)
                .map(genericRequest -> {
                    // The event title is the localized format with matchTitle substituted;
                    // cancelBookingMatch later searches the calendar for exactly this text, so it
                    // is also stored in the entry.
                    String title = String.format(activity.getString(R.string.booking_booking_title), matchTitle);
                    // The event ends 10 * 60 * 1000 = 600000 ms after startTimeStamp, and the
                    // alert fires 5 minutes before the start; for a start of 1000000 ms the end is
                    // 1600000 ms.
                    boolean success = addCalendarEvent(activity.getContentResolver(),
                            activity.getString(R.string.booking_account_name),
                            activity.getString(R.string.booking_account_display_name),
                            title,
                            startTimeStamp,
                            startTimeStamp + 10 * 60 * 1000,
                            5);

                    // If a JSON put throws, nothing is added to the list, but the unchanged list
                    // is still saved.
                    if (success) {
                        try {
                            JSONObject json = new JSONObject();
                            json.put("matchId", matchId);
                            json.put("title", title);
                            json.put("startTimestamp", startTimeStamp);
                            mBookingSchedules.add(json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        saveBookedSchedules();
                    }

                    return success;
                });
    }

    public Observable<Boolean> cancelBookingMatch(Activity activity, int matchId) {
        // An id with no booking counts as a successful cancel, without permission or calendar
        // access.
        if (!checkIsBookingMatch(matchId)) {
            return Observable.just(true);
        }

        return PermissionManager
                .createPermissionOperator()
                .requestCalendar()
                .performRx(activity)
                .map(genericRequest -> {
                    JSONObject match = null;
                    for (JSONObject item : mBookingSchedules) {
                        if (item.optInt("matchId") == matchId) {
                            match = item;
                            break;
                        }
                    }

                    // The entry can be gone by the time permission is granted, for example after
                    // another cancel has finished; that case reports false.
                    if (match == null) {
                        return false;
                    }

                    boolean success = getInstance().removeCalendarEvent(
                            activity.getContentResolver(),
                            activity.getString(R.string.booking_account_name),
                            match.optString("title"));

                    // The entry is dropped and the list saved whenever removeCalendarEvent returns
                    // true, which it does whenever the booking calendar exists, even if no event
                    // row matched.
                    if (success) {
                        mBookingSchedules.remove(match);
                        saveBookedSchedules();
                    }

                    return success;
                });
    }

    /**
     * Clears first, so the list holds only what is stored; an empty or absent preference leaves it
     * empty. A malformed string makes the JSONArray constructor throw before anything is added,
     * and non-object elements are skipped.
     */
    private void loadBookedSchedules() {
        try {
            mBookingSchedules.clear();
            String schedules = AppPreferences.getSettings().getString("bookedMatches");
            if (TextUtils.isEmpty(schedules)) {
                return;
            }
            JSONArray array = new JSONArray(schedules);
            for (int i = 0, count = array.length(); i < count; i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    mBookingSchedules.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the full list as one JSON array string under the key loadBookedSchedules reads,
     * replacing the earlier value.
     */
    private void saveBookedSchedules() {
        JSONArray array = new JSONArray();
        for (JSONObject item : mBookingSchedules) {
            array.put(item);
        }

        AppPreferences.getSettings().put("bookedMatches", array.toString());
    }

    /**
     * Compares the calendar day of millis with today in the default time zone. The same day gives
     * the today-labelled time pattern, the next day the tomorrow-labelled one, and any other day
     * month, day and time. The caller formats millis with the returned formatter.
     */
    public SimpleDateFormat getDateFormat(long millis) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(millis);

        Calendar nowDate = Calendar.getInstance();
        if (isSameDay(startDate, nowDate)) {
            return new SimpleDateFormat("今天 HH:mm", Locale.getDefault());
        }

        // add rolls the month and year over, so on 31 December the day compared next is 1 January.
        nowDate.add(Calendar.DATE, 1);
        if (isSameDay(startDate, nowDate)) {
            return new SimpleDateFormat("明天 HH:mm", Locale.getDefault());
        }

        return new SimpleDateFormat("M月d日 HH:mm", Locale.getDefault());
    }

    /**
     * Returns true only when both the event row and its reminder row are inserted; an empty
     * calendar or event title fails before any provider call.
     */
    private boolean addCalendarEvent(ContentResolver resolver,
                                     String calendarTitle, String calendarDisplayName,
                                     String eventTitle,
                                     long startTimeInMillis, long endTimeInMillis,
                                     int reminderInMinutes) {

        if (TextUtils.isEmpty(calendarTitle) || TextUtils.isEmpty(eventTitle)) {
            return false;
        }

        // An existing calendar with this account name is reused; otherwise one is created, and an
        // empty id or "0" from that insert counts as failure.
        String calendarId = getCalendarAccount(resolver, calendarTitle);
        if (TextUtils.isEmpty(calendarId)) {
            calendarId = addCalendarAccount(resolver, calendarTitle, calendarDisplayName);
            if (TextUtils.isEmpty(calendarId) || "0".equalsIgnoreCase(calendarId)) {
                return false;
            }
        }

        ContentValues event = new ContentValues();
        event.put("calendar_id", calendarId);
        event.put(CalendarContract.Events.TITLE, eventTitle);
        // The event time zone is fixed to Asia/Shanghai whatever the device zone is; DTSTART and
        // DTEND are absolute epoch milliseconds.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
        event.put(CalendarContract.Events.DTSTART, startTimeInMillis);
        event.put(CalendarContract.Events.DTEND, endTimeInMillis);
        event.put(CalendarContract.Events.HAS_ALARM, 1);

        Uri newEvent = resolver.insert(EVENTS_URI, event);
        if (newEvent == null) {
            return false;
        }

        // The new event id is the last path segment of the URI the provider returns, and the
        // reminder row points to it through event_id.
        long newEventId = Long.parseLong(newEvent.getLastPathSegment());
        ContentValues remind = new ContentValues();
        remind.put("event_id", newEventId);
        remind.put(CalendarContract.Reminders.MINUTES, reminderInMinutes);
        remind.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        Uri newReminder = resolver.insert(REMINDERS_URI, remind);
        return newReminder != null;
    }

    /**
     * Returns false only for an empty title or when no calendar has this account name; otherwise
     * it returns true, whether or not an event was deleted.
     */
    private boolean removeCalendarEvent(ContentResolver resolver, String calendarTitle, String eventTitle) {
        if (TextUtils.isEmpty(calendarTitle) || TextUtils.isEmpty(eventTitle)) {
            return false;
        }

        String calendarId = getCalendarAccount(resolver, calendarTitle);
        if (TextUtils.isEmpty(calendarId)) {
            return false;
        }

        // Matches on calendar id and exact title, and only the first matching row is deleted; its
        // reminder rows are then removed by the same event id.
        Cursor event = resolver.query(EVENTS_URI, new String[] { CalendarContract.Events._ID },
                CalendarContract.Events.CALENDAR_ID + "=? AND " +
                        CalendarContract.Events.TITLE + "=?",
                new String[]{ calendarId, eventTitle }, null);
        if (event != null) {
            if (event.moveToNext()) {
                String eventId = event.getString(event.getColumnIndex(CalendarContract.Events._ID));
                if (!TextUtils.isEmpty(eventId)) {
                    resolver.delete(EVENTS_URI, CalendarContract.Events._ID + "=" + eventId, null);
                    resolver.delete(REMINDERS_URI, CalendarContract.Reminders.EVENT_ID + "=" + eventId, null);
                }
            }
            event.close();
        }

        return true;
    }

    /**
     * Returns the _ID of the first calendar whose ACCOUNT_NAME equals calendarTitle, as a string,
     * or null when there is none or the query gives no cursor; the finally block closes the cursor
     * on both paths.
     */
    private String getCalendarAccount(ContentResolver resolver, String calendarTitle) {
        if (TextUtils.isEmpty(calendarTitle)) {
            return null;
        }

        Cursor calendar = null;
        try {
            calendar = resolver.query(CALENDAR_URI, new String[] { CalendarContract.Calendars._ID },
                    CalendarContract.Calendars.ACCOUNT_NAME + "=?",
                    new String[] { calendarTitle }, null);
            if (calendar != null && calendar.moveToFirst()) {
                return calendar.getString(calendar.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } finally {
            if (calendar != null) {
                calendar.close();
            }
        }

        return null;
    }

    /**
     * Creates a visible, syncing local calendar owned by calendarTitle in the device's default
     * time zone. It returns the new row id from the result URI, or null when the insert returns
     * nothing; an empty display name falls back to the account name.
     */
    private String addCalendarAccount(ContentResolver resolver, String calendarTitle, String calendarDisplayName) {
        if (TextUtils.isEmpty(calendarTitle)) {
            return null;
        }

        if (TextUtils.isEmpty(calendarDisplayName)) {
            calendarDisplayName = calendarTitle;
        }

        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, calendarTitle);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, calendarTitle);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF738359);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, calendarTitle);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);

        value.put(CalendarContract.Calendars.VISIBLE, 1);
        // The Calendars table accepts inserts only from a sync adapter, so the URI carries
        // caller_is_syncadapter=true together with the account name and the local account type.
        Uri calendarUri = CALENDAR_URI.buildUpon().appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, calendarTitle)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .build();

        Uri id = resolver.insert(calendarUri, value);
        if (id != null) {
            return id.getLastPathSegment();
        }
        return null;
    }

    /**
     * Compares year, month and day of month only, so two times on the same date match regardless
     * of hour, each read in its own calendar's zone.
     */
    private boolean isSameDay(Calendar date1, Calendar date2) {
        return date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR) &&
                date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH) &&
                date1.get(Calendar.DAY_OF_MONTH) == date2.get(Calendar.DAY_OF_MONTH);
    }

}
