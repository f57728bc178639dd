/*
 * Declares five lowercase string constants; PLATFORM equals AllInfoConstants.PLATFORM's value.
 */
package wd.rapr.lib.constants;

public interface RequestParamConstants {
    String APP_INFO = "app_info";
    String PLATFORM = "platform";
    String APP_NAME = "app_name";
    String PACKAGE_NAME = "package_name";
    String DEVICE_INFO = "device_info";
}
