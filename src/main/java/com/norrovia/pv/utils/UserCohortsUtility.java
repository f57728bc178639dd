/*
 * Sends at most one analytics cohort event per calendar day, labelled "Day N" with N counted from
 * the stored install date. initialize must run first: it sets the preference store the other
 * methods use and asks checkEventTrackingRequiredOrNot whether today is a new day. It then saves
 * the login time, gets N from getDifferenceInDays and passes the label to the activity.
 */
package com.norrovia.pv.utils;

import android.content.Context;

import com.norrovia.pv.basecontrols.BaseActivity;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.Days;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

public class UserCohortsUtility {

    private static UserCohortsUtility userCohortsUtility;
    /**
     * Null until initialize assigns it; getDifferenceInDays also writes through it.
     */
    private SharedPreferenceManager mSharedPreferenceManager;

    public static UserCohortsUtility getInstance() {
        if (userCohortsUtility == null) {
            userCohortsUtility = new UserCohortsUtility();
        }

        return userCohortsUtility;
    }

    public void initialize(Context context) {
        try {
            mSharedPreferenceManager = SharedPreferenceManager.getInstance(context);

            boolean isTrackingRequired = checkEventTrackingRequiredOrNot();

            if (isTrackingRequired) {
                // Saved before being read back, so both the day count and the next day's
                // comparison use this login.
                mSharedPreferenceManager.saveLong("app_last_login_date", System.currentTimeMillis());

                long appInstalledDate = mSharedPreferenceManager.getLong("app_installed_date", 0);
                long appLastLoginDate = mSharedPreferenceManager.getLong("app_last_login_date", 0);

                int dayCount = getDifferenceInDays(new Date(appInstalledDate), new Date(appLastLoginDate));

                String todaysDayOfUser = "Day " + String.valueOf(dayCount);

                ((BaseActivity) context).addAnalyticsUserCohortsEvents(todaysDayOfUser);
                CustomLogUtility.logD("daysDiff", "Today's Day of User" + todaysDayOfUser);
            }
        } catch (Exception e) {
            // Any failure, such as a context that is not a BaseActivity, is printed and swallowed;
            // the login is already saved by then, so that day sends no event.
            e.printStackTrace();
        }
    }

    public int getDifferenceInDays(Date dateInstalled, Date lastLoginDate) {

        int dayCount = 0;
        DateTime dt1 = new DateTime(dateInstalled);
        DateTime dt2 = new DateTime(lastLoginDate);

        // Calendar days between the local dates plus one, so the install day is Day 1; installed
        // on the 1st and opened on the 3rd gives 2 + 1 = 3.
        dayCount = Days.daysBetween(dt1.toLocalDate(), dt2.toLocalDate()).getDays() + 1;

        // After a year the cohort count starts over from today
        if (dayCount >= 365) {
            // This call still returns 365 or more; the next new day then counts from here as Day
            // 2.
            mSharedPreferenceManager.saveLong("app_installed_date", System.currentTimeMillis());
        }

        return dayCount;
    }

    private boolean checkEventTrackingRequiredOrNot() {

        if (!mSharedPreferenceManager.exists("app_last_login_date")) {
            mSharedPreferenceManager.saveLong("app_last_login_date", System.currentTimeMillis());
        }

        boolean firstCohortEvent = mSharedPreferenceManager.getBoolean("first_cohort_event", true);

        // Defaults to true, so the very first call reports tracking and clears the flag.
        if (firstCohortEvent) {
            mSharedPreferenceManager.saveBoolean("first_cohort_event", false);
            return true;
        } else {
            long appLastLoginDate = mSharedPreferenceManager.getLong("app_last_login_date", 0);
            Date lastLoginDate = new Date(appLastLoginDate);
            Date currentDate = new Date(System.currentTimeMillis());

            // Date-only comparison ignoring time of day: only a calendar date later than the
            // stored login counts as a new day.
            int resultComparision = DateTimeComparator.getDateOnlyInstance().compare(currentDate, lastLoginDate);

            if (resultComparision == 0) {
                CustomLogUtility.logD("daysDiff", "Current Date is equal to Last Login Date");
                return false;

            } else if (resultComparision < 0) {
                CustomLogUtility.logD("daysDiff", "Current Date is before Last Login Date");
                return false;

            } else if (resultComparision > 0) {
                CustomLogUtility.logD("daysDiff", "Current Date is after Last Login Date");
                return true;
            }
        }
        return false;
    }
}
