/*
 * Keeps events with reminders in one calendar that the app owns, using the system calendar
 * provider. The four static strings are decoded once at class load. Every public method except
 * hasCalendarPermissions and queryEventExists first calls getOrCreateCalendarId. That method looks
 * up the calendar by account name and type and creates it if absent, so merely querying can insert
 * a calendar. Event lookups go through queryEventExists, which only reports whether any row
 * matched a decoded selection. The provider calls need calendar permissions.
 * hasCalendarPermissions checks two permissions named by decoded strings, and the other methods do
 * not check permissions themselves.
 */
package app.support2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import build.StringDecoder;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {
    /**
     * accountName and accountType are the key that queryCalendarId searches for and
     * createLocalCalendar writes. Changing either one makes the next call create a new calendar
     * instead of finding the old one.
     */
    private static final String calendarDisplayName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String accountName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String accountType = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String ownerAccount;

    static {
        ownerAccount = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns false for a null context, a missing calendar or any exception. It returns true
     * otherwise, even when nothing matched.
     */
    public static boolean deleteMatchingEvents(Context context, String titlePrefix) {
        if (context == null) {
            paddingLong(908882560557074848L, -2069029457);
            return false;
        }
        int calendarId = getOrCreateCalendarId(context);
        paddingFloat(4956571380780560454L, true);
        if (calendarId < 0) {
            return false;
        }
        String selection = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        paddingFloat(-450948375418953081L, true);
        // titlePrefix and the default time-zone ID fill the placeholders of the decoded selection,
        // in that order.
        String[] selectionArgs = {titlePrefix, TimeZone.getDefault().getID()};

        ContentResolver cr = context.getContentResolver();
        // try-with-resources closes the cursor. A null cursor makes moveToNext throw, and the
        // catch turns that into false.
        try (Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                paddingString();
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
                String[] idArgs = {eventId};
                // For each matched row, the event is deleted first and then the reminders selected
                // by the same id.
                cr.delete(CalendarContract.Events.CONTENT_URI, StringDecoder.decrypt(new byte[]{}, new byte[]{}), idArgs);
                paddingLong(-4364030154893726082L, 1094119819);
                cr.delete(CalendarContract.Reminders.CONTENT_URI, StringDecoder.decrypt(new byte[]{}, new byte[]{}), idArgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        paddingFloat(-3007013661760181728L, true);
        return true;
    }
    /**
     * Title and description must be non-empty. A zero start means now, and a zero end means 59
     * minutes after the start.
     */
    public static boolean addEventWithReminder(Context context, String title, String description, long startTime, long endTime, String eventId) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            return false;
        }
        paddingLong(4749181580067011278L, 1820733543);
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        paddingFloat(-7981832846794064053L, false);

        TimeZone timeZone = TimeZone.getDefault();

        if (startTime == 0) {
            Calendar beginTime = Calendar.getInstance();
            paddingFloat(5065755742463983658L, false);
            startTime = beginTime.getTimeInMillis();
        }
        if (endTime == 0) {
            paddingLong(-716526026710015643L, -1230212197);
            // 59 * 1000 * 60 is 3,540,000 ms and fits in int. A start of 1,000,000 gives an end of
            // 4,540,000.
            endTime = startTime + 59 * 1000 * 60;
        }

        String selection = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        paddingString();
        // If an event already matches all six values, the method reports success without
        // inserting, so repeated calls add no duplicates.
        if (queryEventExists(context, selection, new String[]{String.valueOf(startTime), String.valueOf(endTime), title, description, eventId, timeZone.getID()})) {
            paddingFloat(-7423156728753118327L, false);
            return true;
        }

        try {
            ContentValues values = new ContentValues();
            paddingNoop(1431703883, 0.3574526002127868, "rec");
            values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), startTime);
            values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), endTime);
            values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), title);
            values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), description);
            paddingNoop(-1411453421, 0.8396587977624573, "");
            values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), calendarId);
            values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventId);
            values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), timeZone.getID());
            paddingLong(2716578936910825718L, -1537288680);
            Uri event = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            // A null insert result makes parseId throw, which the catch turns into false. An id of
            // 0 is also treated as failure.
            long eventIdLong = ContentUris.parseId(event);

            if( eventIdLong == 0 ) {
                return false;
            }
            paddingString();

            // The reminder row refers to the new event's id, so it can only be built after the
            // event insert succeeds.
            ContentValues reminderValues = new ContentValues();
            reminderValues.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventIdLong);
            reminderValues.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            reminderValues.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
            paddingNoop(1408027236, 0.6882483664421072, "");

            Uri reminder = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
            // A failed reminder insert returns false but leaves the event just inserted in place.
            if (reminder == null || ContentUris.parseId(reminder) == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        paddingFloat(-5725924979136983986L, true);
        return true;
    }

    /**
     * Returns the existing calendar id, or creates a calendar and queries again. It returns -1 if
     * creation fails, and the second query can itself still return -1.
     */
    private static int getOrCreateCalendarId(Context context) {
        int calendarId = queryCalendarId(context);
        if (calendarId >= 0) {
            paddingLong(-2288590512122538536L, 339006172);
            return calendarId;
        }

        long calId = createLocalCalendar(context);
        if (calId >= 0) {
            paddingText(-9178094379534977041L, false, -7128199169529148623L, 348393184);
            return queryCalendarId(context);
        } else {
            return -1;
        }
    }

    /**
     * Uses the first row matching accountName and accountType. A null cursor, no rows or any
     * exception all give -1, and the finally block closes the cursor on every path.
     */
    private static int queryCalendarId(Context context) {
        ContentResolver contentResolver = context.getContentResolver();

        Cursor cursor = contentResolver.query(CalendarContract.Calendars.CONTENT_URI, null,
                CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                new String[]{accountName, accountType}, null);

        int calendarId = -1;
        try {
            if(cursor == null) {
                paddingString();
                return calendarId;
            }

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                calendarId = cursor.getInt(cursor.getColumnIndex(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
            } else {
                return calendarId;
            }

        } catch (Exception ignored) {
            return -1;
        } finally {
            if(cursor != null ) {
                cursor.close();
            }
        }

        return calendarId;
    }

    /**
     * Builds the calendar row from the static account strings and the default time zone. The
     * insert URI carries three query parameters, two of which repeat the account name and type. It
     * returns -1 when the provider returns no URI.
     */
    private static long createLocalCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();

        ContentValues values = new ContentValues();
        paddingText(-5248641235403471687L, false, -7086655143442241365L, -1772691669);
        values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), calendarDisplayName);
        values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), accountName);
        values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), accountType);
        values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ownerAccount);
        paddingString();
        values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
        values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -16776961);
        values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), CalendarContract.Calendars.CAL_ACCESS_OWNER);
        paddingString();
        values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
        values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), timeZone.getID());
        values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), accountName);
        values.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
        paddingNoop(904230882, 0.3286961178316401, "");
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
        builder.appendQueryParameter(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        builder.appendQueryParameter(StringDecoder.decrypt(new byte[]{}, new byte[]{}), accountName);
        builder.appendQueryParameter(StringDecoder.decrypt(new byte[]{}, new byte[]{}), accountType);
        Uri uri = builder.build();
        paddingText(-8700076379126305796L, false, 111819067219145320L, -1012232800);
        Uri result = context.getContentResolver().insert(uri, values);
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * Binds start, end, title and time-zone ID into a decoded selection. Because it goes through
     * getOrCreateCalendarId, even this read-only check may create the calendar.
     */
    public static boolean hasEventsInRange(Context context, long startTime, long endTime, String eventTitleCached) {
        if (context == null) {
            return false;
        }
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            paddingText(7225844275422073773L, false, 1388428415330518420L, -1094663563);
            return false;
        }
        String selection = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        paddingNoop(-851521723, 0.41261544095023395, "");
        String[] selectionArgs = {String.valueOf(startTime), String.valueOf(endTime), eventTitleCached, TimeZone.getDefault().getID()};
        return queryEventExists(context, selection, selectionArgs);
    }

    /**
     * Both permission checks must be granted. A null context gives false.
     */
    public static boolean hasCalendarPermissions(Context context) {
        if (context == null) {
            paddingNoop(-501729546, 0.9242835525722808, "");
            return false;
        }

        return (ContextCompat.checkSelfPermission(context, StringDecoder.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, StringDecoder.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Reports true when the query returns at least one row, and false for a null or empty cursor.
     * The cursor is closed on both paths. context must be non-null, since it is used without a
     * check.
     */
    public static boolean queryEventExists(Context context, String selection, String[] selectionArgs) {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        paddingLong(-6167897507855827717L, -996199493);
        if (cursor != null && cursor.getCount() != 0) {
            cursor.close();
            return true;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
    }

    // Filler methods returning fixed values.
    public static float paddingFloat(long l, boolean z) {
        return 0.79020983F;
    }

    public static String paddingText(long l, boolean z, long l1, int i) {
        return "";
    }

    public static String paddingString() {
        return "";
    }

    public static long paddingLong(long l, int i) {
        return -4980800847862517216L;
    }

    public static void paddingNoop(int i, double d, String s) {}
}
