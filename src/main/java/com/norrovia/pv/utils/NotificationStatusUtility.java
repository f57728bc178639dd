/*
 * Decides whether a notification may be shown under a do-not-disturb setting kept in shared
 * preferences: a flag, start and end values compared against the clock as hour*100+minute, an
 * occurrence string and an activation timestamp. isNotificationStatusEnabled returns true when the
 * flag is off and otherwise runs the window checks, while checkDndStatus only clears the flag once
 * the setting has lapsed. Both entry points set the sharedPreferenceManager field that checkDate
 * and the private helpers read, so checkDate must not be called before one of them has run.
 */
package com.norrovia.pv.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class NotificationStatusUtility {

    private static NotificationStatusUtility notificationStatusUtility;
    private SharedPreferenceManager sharedPreferenceManager;

    public static NotificationStatusUtility getInstance() {
        if (notificationStatusUtility == null) {
            notificationStatusUtility = new NotificationStatusUtility();
        }
        return notificationStatusUtility;
    }

    public boolean isNotificationStatusEnabled(Context context) {
            boolean dndStatus =  SharedPreferenceManager.getInstance(context).getBoolean("dnd_status", false);
            if (!dndStatus) {
                return true;
            } else {
                return checkTimings(context);
            }
    }

    /**
     * Returns true when either stored bound is 0, which means no window is set. An occurrence
     * equal to the compared string goes straight to the window test. Any other value first asks
     * checkDate, and if the activation day differs from today the flag is cleared and
     * notifications are allowed. Any exception ends in false, which blocks the notification.
     */
    private boolean checkTimings(Context context) {
        try {
            sharedPreferenceManager = SharedPreferenceManager.getInstance(context);
            int startTime = sharedPreferenceManager.getInt("hour_of_the_dnd_from",0);
            int endTime = sharedPreferenceManager.getInt("hour_of_the_dnd_to",0);
            if (startTime == 0 || endTime == 0) {
                return true;
            } else {
                String selectedDNDOccurrence = sharedPreferenceManager.getString("selected_dnd_occurrence", "\u0c92\u0cae\u0ccd\u0cae\u0cc6 \u0cae\u0cbe\u0ca4\u0ccd\u0cb0");
                if (selectedDNDOccurrence.equalsIgnoreCase("\u0caa\u0ccd\u0cb0\u0ca4\u0cbf \u0ca6\u0cbf\u0ca8")) {
                    return compareTimeDuration(false);
                } else {
                    // check date for once value
                    if (checkDate()) {
                        sharedPreferenceManager.saveBoolean("dnd_status", false);
                        return true;
                    } else {
                        return compareTimeDuration(true);
                    }
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Returns false when now falls inside the window, inclusive at both ends, and true outside it.
     * Example: with start 2200, end 600 and now 23:15, the current value is 2315; since end <
     * start the window wraps past midnight, and 2315 >= 2200, so the result is false. When start
     * equals end, neither branch matches and the result is true. With the parameter true, an
     * outside result also rewrites the flag: on before the start, off after the end.
     */
    private boolean compareTimeDuration(boolean isDaily) {
        boolean isChecked = false;

        int startTime = sharedPreferenceManager.getInt("hour_of_the_dnd_from",0);
        int endTime = sharedPreferenceManager.getInt("hour_of_the_dnd_to",0);

        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        int currentTime = (currentHour * 100) + currentMinute;
        if ((endTime > startTime && currentTime >= startTime && currentTime <= endTime)
                || (endTime < startTime &&
                ((currentTime >= startTime) || (currentTime <= endTime)))) {
            isChecked = false;
        } else {
            if (isDaily) {
                if (currentTime < startTime) {
                    sharedPreferenceManager.saveBoolean("dnd_status", true);
                } else {
                    sharedPreferenceManager.saveBoolean("dnd_status", false);
                }
            }
            isChecked = true;
        }

        return isChecked;
    }

    /**
     * Compares only the day of month of the stored activation time with today's. A missing
     * timestamp defaults to now, so the result is false and the flag is kept.
     */
    public boolean checkDate() {
        long selectedDate = sharedPreferenceManager.getLong("date_of_dnd_activated_for_once", System.currentTimeMillis());

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(selectedDate));
        cal.add(Calendar.DATE, 0);
        Date newDate = cal.getTime();
        Date today1 = new Date(System.currentTimeMillis());
        if (new DateTime(newDate).getDayOfMonth() != new DateTime(today1).getDayOfMonth()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Housekeeping entry point that never turns the flag on. With the flag on and the occurrence
     * equal to its default value, a changed day or a passed end time switches it off.
     */
    public void checkDndStatus(Context context) {
        sharedPreferenceManager = SharedPreferenceManager.getInstance(context);
        boolean dndStatus =  sharedPreferenceManager.getBoolean("dnd_status", false);
        if (dndStatus) {
            String selectedDNDOccurrence = sharedPreferenceManager.getString("selected_dnd_occurrence", "\u0c92\u0cae\u0ccd\u0cae\u0cc6 \u0cae\u0cbe\u0ca4\u0ccd\u0cb0");
            if (!TextUtils.isEmpty(selectedDNDOccurrence) && selectedDNDOccurrence.equalsIgnoreCase("\u0c92\u0cae\u0ccd\u0cae\u0cc6 \u0cae\u0cbe\u0ca4\u0ccd\u0cb0")) {
                if (checkDate()) {
                    sharedPreferenceManager.saveBoolean("dnd_status", false);
                } else {
                    checkTimeExpiry();
                }
            }
        }
    }

    /**
     * Clears the flag once now is past the end. Example: with start 900, end 1700 and now 18:00,
     * 1800 > 1700 and end >= start, so the flag goes off. For a wrapping window from 2200 to 600,
     * 700 clears it but 2300 does not, because 2300 is not below 2200.
     */
    private void checkTimeExpiry() {
        int startTime = sharedPreferenceManager.getInt("hour_of_the_dnd_from",0);
        int endTime = sharedPreferenceManager.getInt("hour_of_the_dnd_to",0);
        if (startTime != 0 && endTime != 0) {
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            int currentMinute = calendar.get(Calendar.MINUTE);
            int currentTime = (currentHour * 100) + currentMinute;
            if (currentTime > endTime && (endTime >= startTime || currentTime < startTime)) {
                sharedPreferenceManager.saveBoolean("dnd_status", false);
            }
        }
    }

}
