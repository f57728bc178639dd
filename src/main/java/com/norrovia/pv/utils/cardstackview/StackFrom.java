package com.norrovia.pv.utils.cardstackview;

/** Side on which the cards below the top one peek out. */
public enum StackFrom {
    None,
    Bottom,
    Right
}
