package sdk.utils.wd.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CalendarUtility {

    /**
     * Epoch millis as e.g. "05 Mar 2024, 04:30 PM", in the device's time zone.
     */
    public static String toCustomDateTimeFormat(long millis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }
}
