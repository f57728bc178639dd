package wd.rapr.lib.constants;

/**
 * Both timeouts are 240; the unit depends on the code applying them.
 */
public interface NetworkConstants {
    int CONNECT_TIME_OUT = 240;
    int READ_TIME_OUT = 240;
    String HEADER_CONTENT_TYPE_VALUE = "application/json";
    /** Set with -Drapr.ping.url; defaults to this machine. */
    String PING_URL = System.getProperty("rapr.ping.url", "http://localhost:5002/messagequeue");
}
