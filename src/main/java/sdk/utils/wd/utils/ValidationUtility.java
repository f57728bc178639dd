package sdk.utils.wd.utils;

import android.text.TextUtils;

public class ValidationUtility {

    /**
     * Despite the name, true when the value holds text: every caller reads it as "has a value"
     * (e.g. if (isEmptyOrNull(url)) load(url)).
     */
    public static boolean isEmptyOrNull(String value) {
        return !TextUtils.isEmpty(value);
    }
}
