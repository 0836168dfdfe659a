/*
 * Adds and removes a calendar event for attendance, records the outcome in the boolean preference
 * calendar_remind, and reads the device advertising ID. Adding and removing both pass the same
 * localized title string, and that title is what deleteEvent is given to find the event.
 */
package com.braletor.joy.helper;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.evlaza.base.core.di.BaseComponentModule;
import com.evlaza.common.support.calendar.CalendarUtils;
import com.evlaza.common.support.time.DateUtils;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.lucky.R;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public final class AttendanceReminderUtils {

    /**
     * The reminder is set for 08:30:00 in the system default zone built from today's fields. DEBUG
     * builds use plusMinutes(5) on the current time instead.
     */
    public static boolean addAttendanceReminder(Context context) {
        // Worked case, non-debug: at 14:00 the value becomes 08:30 of the same day. That is still
        // today, so it moves to 08:30 of the next day.
        ZonedDateTime nextRemindDate = ZonedDateTime.now();
        nextRemindDate = BaseComponentModule.DEBUG
                ? nextRemindDate.plusMinutes(5)
                : ZonedDateTime.of(nextRemindDate.getYear(), nextRemindDate.getMonthValue(), nextRemindDate.getDayOfMonth(), 8, 30, 0, 0, ZoneId.systemDefault());
        // Only a time still on today's date gets the extra plusDays(1) adjustment.
        if (DateUtils.isSameDay(ZonedDateTime.now(), nextRemindDate)) {
            nextRemindDate = nextRemindDate.plusDays(1);
        }

        // The start time goes in as epoch milliseconds: toEpochSecond gives seconds, and
        // multiplying by 1000L keeps the product in long arithmetic.
        boolean isSuccess = CalendarUtils.addEvent(context,
                context.getString(R.string.calendar_attendance_joy),
                "https://www.sample.example",
                nextRemindDate.toEpochSecond() * 1000L,
                0L
        );
        if (isSuccess) {
            // The preference is written only on success, so a failed add leaves its previous
            // value.
            PrefUtils.put("calendar_remind", true);
        }
        return isSuccess;
    }

    public static void removeAttendanceReminder(Context context) {
        // In the same way, a failed delete leaves calendar_remind unchanged.
        if (CalendarUtils.deleteEvent(context, context.getString(R.string.calendar_attendance_joy))) {
            PrefUtils.put("calendar_remind", false);
        }
    }

    /**
     * The Play services lookup blocks and must not be called on the main thread.
     */
    @WorkerThread
    public static String getAdvertisingId(Context context) {
        AdvertisingIdClient.Info advertisingIdInfo = null;
        try {
            advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception ignored) {// ignore
        }

        // Any Exception during the lookup leaves the info null, so an empty string is returned
        // instead of an ID.
        return advertisingIdInfo != null ? advertisingIdInfo.getId() : "";
    }

}
