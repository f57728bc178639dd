/*
 * Converts a JSON string into an object of a given reflective Type with Gson, reading leniently.
 */
package wd.rapr.lib.utils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.lang.reflect.Type;

public class SdkUtils {
    public static Object convertStringToPojo(String input, Object ob){
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(input));
        reader.setLenient(true);
        try {
            // The cast sits inside the try, so a non-Type argument, like unparseable input,
            // returns null.
            return gson.fromJson(reader, (Type) ob);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

}
