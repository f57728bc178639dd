package wd.rapr.lib.constants;

/**
 * Both timeouts are 240; the unit depends on the code applying them.
 */
public interface NetworkConstants {
    int CONNECT_TIME_OUT = 240;
    int READ_TIME_OUT = 240;
    String HEADER_CONTENT_TYPE_VALUE = "application/json";
    String PING_URL = "http://192.168.1.42:5002/messagequeue";
}
