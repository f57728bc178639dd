/*
 * The four swipe directions, plus fixed unmodifiable lists of the horizontal and vertical pairs,
 * used as sets of allowed directions.
 */
package com.norrovia.pv.utils.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Direction a card is dragged or swiped towards. */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
    public static final List<Direction> VERTICAL = Collections.unmodifiableList(Arrays.asList(Top, Bottom));
}
