/*
 * Creates typefaces from the fonts/NotoSans asset folder by name and suffix, caching each one in a
 * static table keyed by fontName.
 */
package com.norrovia.pv.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypeFaceProviderNotoUI {
    private static final String TYPEFACE_FOLDER = "fonts/NotoSans";
    private static Hashtable<String, Typeface> sTypeFaces = new Hashtable<String, Typeface>();

    public static Typeface getTypeFace(Context context, String fontName, String fileSuffix) {
        // A later call with the same fontName but another fileSuffix returns the cached typeface,
        // not that suffix's file.
        Typeface typeface = sTypeFaces.get(fontName);

        if (typeface == null) {
            String fontPath = TYPEFACE_FOLDER + "/" + fontName + fileSuffix;
            typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            sTypeFaces.put(fontName, typeface);
        }

        return typeface;
    }
}
