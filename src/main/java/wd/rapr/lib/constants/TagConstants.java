package wd.rapr.lib.constants;

/**
 * TAG equals the literal "INSIGHT" used when RAPRTracker.initSDK logs.
 */
public interface TagConstants {
    /** Default tag name used for logs */
    String TAG = "INSIGHT";
    /** Tag used for error logs */
    String TAG_ERROR = "INSIGHT_ERROR";
    /** Tag used for exception logs */
    String TAG_EXCEPTION = "INSIGHT_EXCEPTION";
    /** Tag used for response logs */
    String TAG_RESPONSE = "RESPONSE";
}
