/*
 * Loads typefaces from the fonts/Lato asset folder by joining folder, fontName and fileSuffix into
 * one path, and caches each one in a static table that lasts for the process.
 */
package com.norrovia.pv.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypeFaceProviderLato {
    private static final String TYPEFACE_FOLDER = "fonts/Lato";
    private static Hashtable<String, Typeface> sTypeFaces = new Hashtable<String, Typeface>();

    public static Typeface getTypeFace(Context context, String fontName, String fileSuffix) {
        // Cached by fontName only, so a later call with another fileSuffix gets the first
        // typeface.
        Typeface typeface = sTypeFaces.get(fontName);

        if (typeface == null) {
            String fontPath = TYPEFACE_FOLDER + "/" + fontName + fileSuffix;
            typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            sTypeFaces.put(fontName, typeface);
        }

        return typeface;
    }
}
