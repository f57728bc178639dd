package wd.rapr.lib.info.article;

public enum Event {
    /**
     * getEvent gives the lowercase name sent to SQS and matched against the config's weights.
     */
    READ("read"), BOOKMARK("bookmark"), SHARE("share");
    private String event;

    Event(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
