package wd.rapr.lib.constants;

/**
 * Response keys and the upper-case OS label sent by this SDK.
 */
public interface SdkConstants {
    /** Response key that used to represent error message */
    String KEY_ERROR = "error";
    String KEY_SDK_CONFIG = "sdk_config_model";
    String OS_TYPE = "ANDROID";
}
