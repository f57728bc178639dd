/*
 * Three text sizes, each holding a string equal to its own constant name.
 */
package com.norrovia.pv.listener;

public enum TextSizeType {

    SMALL("SMALL"),
    NORMAL("NORMAL"),
    LARGE("LARGE");

    private String type;

    TextSizeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
