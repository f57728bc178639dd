/*
 * Declares an empty type with no fields, methods or annotations.
 */
package com.norrovia.pv.model.home.allnews;

public class Tag {
}
