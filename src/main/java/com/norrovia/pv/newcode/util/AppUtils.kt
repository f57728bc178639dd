/*
 * Companion helpers: toHTML turns story markup into a Spanned, and fromJson runs a Gson parse into
 * a type chosen by the caller.
 */
package com.norrovia.pv.newcode.util

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import java.lang.reflect.Type

class AppUtils {

    companion object {



        fun String.toHTML():Spanned{

            // At most one <p> yields two parts. For example, "<p>Hi</p>" splits into "" and
            // "Hi</p>" and becomes "<br>Hi". Text with more paragraphs keeps its <p> tags. Both
            // paths change <ins> to <u> so underlines render.
            if(this.split("<p>").size<=2){

                return HtmlCompat.fromHtml(
                    replace("<p>",
                        "<br>")
                        .replace("</p>",
                            "")
                        .replace("<ins>",
                            "<u>")
                        .replace("</ins>",
                            "</u>"),0)
            }
            else{
                return HtmlCompat.fromHtml(
                    replace("<ins>",
                        "<u>")
                        .replace("</ins>",
                            "</u>"),0)

            }

        }



        /**
         * Gson returns null for a null jsonString, and T is not checked against type.
         */
        fun <T> fromJson(jsonString: String?, type: Type?): T? {
            return Gson().fromJson(jsonString, type)
        }

    }

}
