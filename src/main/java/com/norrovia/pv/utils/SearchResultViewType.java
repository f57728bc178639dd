/*
 * Three kinds of search result, each pairing a display label returned by getNewsType with an int
 * returned by getValue. The ints 0, 1 and 2 currently match declaration order.
 */
package com.norrovia.pv.utils;

public enum SearchResultViewType {

    NEWS("\u0cb8\u0cc1\u0ca6\u0ccd\u0ca6\u0cbf",0),
    VIDEO("\u0cb5\u0cc0\u0ca1\u0cbf\u0caf\u0cca\u0c97\u0cb3\u0cc1",1),
    PHOTO("\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1",2);

    private String type;

    public String getNewsType() {
        return type;
    }

    private int value;

    public int getValue() {
        return value;
    }

    SearchResultViewType(String string, int value) {
        this.type = string;
        this.value = value;
    }
}
