/*
 * Holds top-level extension helpers used across the app: view visibility toggles, toasts, a
 * connectivity check, HTML and string cleanup, generic RecyclerView and ViewPager2 adapters built
 * from a layout and a bind lambda, Glide image loading with a placeholder fallback, date
 * formatting with Kannada translation, intents for sharing, links, email and dialing, input
 * checks, and a router that opens a story screen by its type. The functions keep no state of their
 * own and can be called in any order. The shared pieces are convertToKannada, which two date
 * formatters reuse, and GlideImageHeader.getUrlWithHeader, which all three image loaders pass the
 * URL through. The JvmName annotation fixes the Java-facing class name, so Java callers reach
 * these as static methods of ExtensionKt.
 */
@file:JvmName("ExtensionKt")

package com.norrovia.pv.newcode.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textfield.TextInputEditText
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew
import com.norrovia.pv.newcode.home.adapter.FocusCropTransformation
import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.model.Story

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Logs at error level so the line shows under any logcat filter; on a null receiver Kotlin's
 * Any?.toString yields the text "null" instead of throwing.
 */
fun Any?.printLog(tag: String = "Debug_Tag") {
    Log.e(tag, toString())
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * False gives GONE, so the view also gives up its layout space; invisibleIf keeps the space and
 * only hides the drawing.
 */
fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.goneIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

fun View.invisibleIf(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so call these
 * fragment toasts only while it is attached; every toast here uses LENGTH_LONG.
 */
fun Fragment.toast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}

fun Fragment.toast(message: Int) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}

fun Activity.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Activity.toast(message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}


/**
 * Gives false for a null context or when there is no active network, and true only when the active
 * network reports itself connected.
 */
fun Context?.isOnline(): Boolean {
    var result = false
    this?.let {
        val connectivityManager =
            it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        if (activeNetwork?.isConnected == true) {
            result = true
        }
    }
    return result
}

/**
 * Splitting on "<p>" counts paragraphs: "<p>a</p>" gives 2 parts, so a single paragraph has its
 * <p> turned into <br> and </p> dropped, becoming "<br>a" before parsing. "<p>a</p><p>b</p>" gives
 * 3 parts and is parsed unchanged. The part count is logged under the tag "HTML" on every call.
 */
fun String.toHTML(): Spanned {
    val parts = this.split("<p>")
    parts.size.printLog("HTML")
    if (parts.size <= 2) {
        val data = this.replace("<p>", "<br>").replace("</p>", "")
        return HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Strips anything between angle brackets, so "<b>Hi</b>&nbsp;x" becomes "Hi x"; other entities
 * such as &amp; stay as they are, unlike simplifyHtml.
 */
fun String.removeHtmlTags(): String {
    val regex = "<[^>]+>".toRegex()
    return replace(regex, "").replace("&nbsp;", " ")
}

// RecyclerView extension to bind any data list to the RecyclerView
fun <T> RecyclerView.bindData(
    data: List<T>,
    @LayoutRes layoutRes: Int,
    bindFunc: (View, T) -> Unit,
    clickListener: ((T) -> Unit)? = null
): RecyclerView.Adapter<*>? {
    // The adapter keeps the passed list and reads it on every bind and count. It never calls a
    // notify method itself, so after the list changes the caller has to notify through the
    // returned adapter.
    val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            bindFunc(holder.itemView, item)
            // The listener is set again on every bind, so a recycled view drops the click target
            // of the item it showed before; with no clickListener none is ever set.
            clickListener?.let { click ->
                holder.itemView.setOnClickListener {
                    click(item)
                }
            }
        }

        override fun getItemCount(): Int = data.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
    this.adapter = adapter
    // Reads the adapter back through the RecyclerView getter, which is why the declared return
    // type is the nullable Adapter<*>?.
    return this.adapter
}

/**
 * Works like bindData but also passes the adapter position to bind and click. The position is
 * captured at bind time, so a click reports the old position if items move without a rebind.
 */
fun <T> RecyclerView.PositionBindData(
    data: List<T>,
    @LayoutRes layoutRes: Int,
    bindFunc: (View, T, Int) -> Unit,
    clickListener: ((T, Int) -> Unit)? = null
): RecyclerView.Adapter<*>? {
    val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            bindFunc(holder.itemView, item, position)
            clickListener?.let { click ->
                holder.itemView.setOnClickListener {
                    click(item, position)
                }
            }
        }

        override fun getItemCount(): Int = data.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
    this.adapter = adapter
    return this.adapter
}

/**
 * Each page is an item view inflated from layoutRes. ViewPager2 requires pages that fill it, so
 * the layout's root needs match_parent width and height. Unlike the RecyclerView versions, this
 * one returns nothing.
 */
fun <T> ViewPager2.bindData(
    data: List<T>,
    @LayoutRes layoutRes: Int,
    bindFunc: (View, T) -> Unit,
    clickListener: ((T) -> Unit)? = null
) {
    val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            bindFunc(holder.itemView, item)
            clickListener?.let { click ->
                holder.itemView.setOnClickListener {
                    click(item)
                }
            }
        }

        override fun getItemCount(): Int = data.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
    this.adapter = adapter
}


/**
 * A null or empty URL sets the placeholder directly, with no Glide request. Otherwise the URL goes
 * through GlideImageHeader.getUrlWithHeader and loads at 0.8 of the target size. Source and
 * transformed results are cached on disk, and the image is center-cropped, with the placeholder
 * shown while it loads.
 */
fun Context.displayImage(url: String?, imageview: ImageView, placeholderImage: Int) {
    if (!url.isNullOrEmpty()) {
        Glide.with(this)
            .load(GlideImageHeader.getUrlWithHeader(url))
            .sizeMultiplier(0.8f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(ContextCompat.getDrawable(this, placeholderImage))
            .centerCrop()
            .into(imageview)
    } else {
        imageview.setImageResource(placeholderImage)
    }
}

/**
 * Same load as displayImage but without centerCrop, so the ImageView's own scaleType decides how
 * the image fits.
 */
fun Context.displayImageWithoutScaleType(url: String?, imageview: ImageView, placeholderImage: Int) {
    if (!url.isNullOrEmpty()) {
        Glide.with(this)
            .load(GlideImageHeader.getUrlWithHeader(url))
            .sizeMultiplier(0.8f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(ContextCompat.getDrawable(this, placeholderImage))
            .into(imageview)
    } else {
        imageview.setImageResource(placeholderImage)
    }
}

/**
 * FocusCropTransformation computes a 16:9 crop around (focusX, focusY) in a width x height image,
 * and the crop goes into the URL as a rect parameter ahead of the existing w parameter. Any
 * exception inside the try block prints its stack trace and shows the placeholder.
 */
fun Context.displayImageWithFocus(url: String?, imageview: ImageView, placeholderImage: Int,width:Int,height:Int,focusX:Int,focusY:Int) {
    if (!url.isNullOrEmpty()) {
        try {
            val rect = FocusCropTransformation().imageBounds(listOf(width, height), mutableListOf(16, 9), listOf(focusX, focusY))
            val split = url.split("?w=")
            // Example: "a.jpg?w=400&dpr=1" becomes "a.jpg?rect=<rect>&w=400&dpr=1". A URL without
            // "?w=" makes split[1] throw, and the catch below shows the placeholder.
            val newImageUrl = split[0] + "?rect=" + rect + "&w=" + split[1]
            Glide.with(this)
                .load(GlideImageHeader.getUrlWithHeader(newImageUrl))
                .sizeMultiplier(0.8f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(ContextCompat.getDrawable(this, placeholderImage))
                .centerCrop()
                .into(imageview)
        }catch (e:Exception){
            e.printStackTrace()
            imageview.setImageResource(placeholderImage)
        }
    } else {
        imageview.setImageResource(placeholderImage)
    }
}


/**
 * Always formats in India Standard Time, whatever the device zone, using Locale.US digits; for
 * example, 0L with the default "HH:mm" gives "05:30", since that zone is UTC+5:30.
 */
fun Long.toISTFormatDate(format: String = "HH:mm"): String {
    val date = Date(this)
    val timeZone = TimeZone.getTimeZone("Asia/Kolkata")
    val sdf = SimpleDateFormat(format, Locale.US).apply {
        this.timeZone = timeZone
    }
    return sdf.format(date)
}

/**
 * Uses the device's locale and default time zone, so the day name follows the device language.
 */
fun Long.toGetDayName(): String {
    val date = Date(this)
    val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale.getDefault())
    return dayOfWeekFormat.format(date)
}

/**
 * The day is taken in the device's default time zone, so near midnight the same timestamp can map
 * to a different day and color on devices in other zones.
 */
fun Long.toGetBackgroundColorByDayName(): String {
    val dayOfWeek = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date(this))
    val dayToColorMap = mapOf(
        "Sunday" to "#FFCBD0",
        "Monday" to "#FDF7DB",
        "Tuesday" to "#CBF5F5",
        "Wednesday" to "#C4E6FF",
        "Thursday" to "#FDF4CB",
        "Friday" to "#FAE2DB",
        "Saturday" to "#CEECA8"
    )
    // The day name is formatted in English so it matches the keys; anything else gives white.
    return dayToColorMap[dayOfWeek] ?: "#FFFFFF"
}


/**
 * Only "\n" is removed; a "\r" from Windows-style line ends stays in the text.
 */
fun String.removeNewLine(): String {
    return this.replace("\n", "")
}


/**
 * HIDE_NOT_ALWAYS leaves a keyboard the user forced open on screen; only a keyboard that was shown
 * implicitly is hidden.
 */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(this)
    }
    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun Fragment.hideKeyboard() {
    // Returns quietly when the fragment has no host activity; the focused view is taken from the
    // activity's window, not from the fragment's views.
    val activity = activity ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = activity.currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(activity)
    }
    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}


fun Long.toFormattedDateForSubhashita(): String {
    val date = Date(this)
    // Uses the device locale and time zone; the replace below only changes lowercase "am" and
    // "pm", so locales that render other markers pass through unchanged.
    val dateFormat = SimpleDateFormat("dd MMM yy, hh:mma", Locale.getDefault())
    val formattedDate = dateFormat.format(date)
    return formattedDate.replace("am", "AM").replace("pm", "PM") // Ensure uppercase AM/PM
}

fun Long.toFormattedForCartoon(): String {
    val date = Date(this)
    // English is required so the full month and day names match the keys in convertToKannada,
    // which then swaps both to Kannada.
    val dateFormat= SimpleDateFormat("dd MMMM yyyy EEEE", Locale.ENGLISH)
    val formattedDate=dateFormat.format(date)
    return convertToKannada(formattedDate)
}

fun Long.toCustomDateTimeFormat(): String {
    // Produces the weekday, full month name, day of month and 12-hour time in English, in the
    // device zone, before convertToKannada translates the weekday and month.
    val dateFormat = SimpleDateFormat("EEEE, MMMM d, h:mm a", Locale.ENGLISH)
    val calendar = Calendar.getInstance().apply {
        timeInMillis = this@toCustomDateTimeFormat // Set timestamp
    }

    // Format month separately
    val monthFormat = SimpleDateFormat("M", Locale.ENGLISH)
    val monthNumber = monthFormat.format(calendar.time) // e.g., "3"

    // Normalize multi-digit month numbers through an integer round trip
    val formattedMonth = if (monthNumber.length == 1) monthNumber else monthNumber.toInt().toString()

    // Format the final date and replace "MM" with the correct numeric month
    val formattedDate = dateFormat.format(calendar.time)
        .replaceFirst("MM", formattedMonth)

    return convertToKannada(formattedDate)
}


/**
 * Does plain substring replacement of full English month names first and then full day names.
 * Abbreviations such as "Mar" or "Mon" do not match, so the "MMM" output of
 * toFormattedDateForSubhashita passes through unchanged.
 */
fun convertToKannada(input: String): String {
    val monthTranslations = mapOf(
        "January" to "ಜನವರಿ",
        "February" to "ಫೆಬ್ರವರಿ",
        "March" to "ಮಾರ್ಚ್",
        "April" to "ಏಪ್ರಿಲ್",
        "May" to "ಮೇ",
        "June" to "ಜೂನ್",
        "July" to "ಜುಲೈ",
        "August" to "ಆಗಸ್ಟ್",
        "September" to "ಸೆಪ್ಟೆಂಬರ್",
        "October" to "ಅಕ್ಟೋಬರ್",
        "November" to "ನವೆಂಬರ್",
        "December" to "ಡಿಸೆಂಬರ್"
    )

    val dayTranslations = mapOf(
        "Sunday" to "ಭಾನುವಾರ",
        "Monday" to "ಸೋಮವಾರ",
        "Tuesday" to "ಮಂಗಳವಾರ",
        "Wednesday" to "ಬುಧವಾರ",
        "Thursday" to "ಗುರುವಾರ",
        "Friday" to "ಶುಕ್ರವಾರ",
        "Saturday" to "ಶನಿವಾರ"
    )

    var kannadaDate = input

    for ((english, kannada) in monthTranslations) {
        kannadaDate = kannadaDate.replace(english, kannada)
    }

    for ((english, kannada) in dayTranslations) {
        kannadaDate = kannadaDate.replace(english, kannada)
    }

    return kannadaDate
}


/**
 * Always wraps the intent in a chooser titled "Share URL"; when the receiver is not an Activity,
 * starting it without FLAG_ACTIVITY_NEW_TASK throws AndroidRuntimeException.
 */
fun Context.shareUrl(url: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, url)
    startActivity(Intent.createChooser(shareIntent, "Share URL"))
}

/**
 * Only the first '(' and the first ')' are located, and their order is not checked, so "a) b(c"
 * still cuts at the '(' and gives "a) b".
 */
fun String.textBeforeBracket(): String {
    val startIndex = indexOf('(')
    val endIndex = indexOf(')')

    // Example: "Name (X)" gives "Name ".
    // Without both brackets the input is returned as it is.
    return if (startIndex != -1 && endIndex != -1) {
        substring(0, startIndex)
    } else {
        this
    }
}


/**
 * Treats the receiver as Base64 and reads the decoded bytes as UTF-8; null gives "", while
 * malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not caught here.
 */
fun String?.decodeUTF8(): String {
    if (this != null) {
        val decodedBytes = Base64.decode(this, Base64.DEFAULT)
        return String(decodedBytes, Charsets.UTF_8)
    } else {
        return ""
    }
}


fun String.extractYouTubeVideoKey(): String {
    // A lookbehind requires one of the listed URL prefixes, plain or percent-encoded, and the key
    // runs until '#', '&', '?' or a newline; a path ending in "embed/abc?x=1" gives "abc". The
    // first match wins, and no match gives "".
    val pattern =
        Regex("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
    val matchResult = pattern.find(this)
    return matchResult?.value ?: ""
}


/**
 * Returns the src of the first iframe tag, quoted with either quote style, or null when there is
 * none.
 */
fun String.extractSrcFromIframe(): String? {
    val regex = "<iframe[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>".toRegex()
    val matchResult = regex.find(this)
    return matchResult?.groupValues?.get(1)
}

/**
 * Standalone JVM entry point that runs extractSrcFromIframe on a sample embed tag and prints the
 * src.
 */
fun main() {
    // Example usage
    val iframe = """<iframe width="560" height="315" src="https://www.youtube.com/embed/cNJU2TvLkY0" title="YouTube video player" frameborder="0" allow="accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture; web-share" allowfullscreen></iframe>"""
    val srcValue = iframe.extractSrcFromIframe()
    println("src: " + srcValue)
}


/**
 * Only the exact attributes width="640" and height="480" are rewritten; any other size is left as
 * it is.
 */
fun String.setIframeSize(): String {
    return this.replace("width=\"640\"", "width=\"100%\"").replace("height=\"480\"", "height=\"100%\"")
}

/**
 * Only quoted values with a px suffix change, so height="300px" becomes height="100%" while
 * height="300" stays.
 */
fun String.replaceHeightWidthWithPercentage(): String {
    val heightRegex = """(?<=height=")\d+px""".toRegex()
    val widthRegex = """(?<=width=")\d+px""".toRegex()

    var result = this.replace(heightRegex) { "100%" }
    result = result.replace(widthRegex) { "100%" }

    return result
}

fun String.replaceWidthWithPercentage(): String {
    val widthRegex = """(?<=width=")\d+px""".toRegex()
    val widthwithoutpx = """(?<=width=")\d+""".toRegex()

    // The px check runs first because the plain-digit pattern would also match the digits of
    // "700px" and leave "100%px". As a result, plain widths are replaced only when no px width
    // appears anywhere in the string.
    return if (widthRegex.containsMatchIn(this)) {
        // If the width is "789px", replace it with "100%"
        this.replace(widthRegex) { "100%" }
    } else {
        // Otherwise, replace the numeric widths (e.g., "700")
        this.replace(widthwithoutpx) { "100%" }
    }
}


/**
 * Allows spaces around '=' and values of digits with an optional '%'; width = "560" becomes width
 * = "100%", and groups 1 and 3 keep the original spacing and quotes. Values with a px suffix do
 * not match.
 */
fun String.replaceIframeSize(): String {
    val widthRegex = """(width\s*=\s*")(\d+%?)(")""".toRegex()
    val heightRegex = """(height\s*=\s*")(\d+%?)(")""".toRegex()

    // Replace width and height with "100%"
    val updatedWidth = widthRegex.replace(this) { matchResult ->
        matchResult.groupValues[1] + "100%" + matchResult.groupValues[3]
    }
    return heightRegex.replace(updatedWidth) { matchResult ->
        matchResult.groupValues[1] + "100%" + matchResult.groupValues[3]
    }
}


/**
 * Unlike removeHtmlTags, this leaves &nbsp; as it is; the last two steps also undo JSON-style
 * escapes, so \" becomes ", \' becomes ' and \/ becomes /.
 */
fun String.simplifyHtml(): String {
    // Remove all HTML tags
    val noHtmlTags = this.replace(Regex("<[^>]*>"), "")

    // Replace common HTML entities with their readable form
    val replacements = mapOf(
        "&amp;" to "&",
        "&lt;" to "<",
        "&gt;" to ">",
        "&quot;" to "\"",
        "&#39;" to "'"
    )

    var result = noHtmlTags
    // Tags are stripped before entities are decoded, so "&lt;b&gt;" survives as the literal text
    // "<b>". "&amp;" is decoded first, so "&amp;lt;" ends as "<".
    for ((entity, replacement) in replacements) {
        result = result.replace(entity, replacement)
    }

    // Replace escaped double and single quotes
    result = result.replace("\\\"", "\"").replace("\\'", "'")

    // Replace backslash followed by a slash with just a slash
    result = result.replace("\\/", "/")

    return result
}

/**
 * Moves this calendar back two years only to read the value and then restores its time, so the
 * caller's calendar ends where it started. Calendar.add clamps the day of month, so February 29
 * maps to February 28.
 */
fun Calendar.twoYearsAgoInMillis(): Long {
    val currentMillis = this.timeInMillis
    val twoYearsAgo = this.apply { add(Calendar.YEAR, -2) }.timeInMillis
    this.timeInMillis = currentMillis // reset to current time
    return twoYearsAgo
}


/**
 * Styles only the first occurrence of spannableString, and does nothing when it is absent, since
 * indexOf gives -1. Clicks reach onClick only when the TextView uses LinkMovementMethod.
 */
fun SpannableStringBuilder.colorSpannableStringWithClickable(
    spannableString: String,
    @ColorInt color: Int,
    underline: Boolean,
    onClick: () -> Unit
) {

    val startOfSpan = this.indexOf(spannableString)
    val endOfSpan = startOfSpan + spannableString.length

    if (startOfSpan >= 0 && endOfSpan <= this.length) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }
        }

        // Apply the custom ClickableSpan to the spannable
        this.setSpan(
            clickableSpan,
            startOfSpan,
            endOfSpan,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Apply color span
        this.setSpan(
            ForegroundColorSpan(color),
            startOfSpan,
            endOfSpan,
            0
        )

        if (underline) {
            this.setSpan(
                UnderlineSpan(),
                startOfSpan,
                endOfSpan,
                0
            )
        }
    }
}

/**
 * Each unit is truncated toward zero: 150 seconds ago gives "2 minutes ago", and 3 h 59 min gives
 * "3 hours ago". A timestamp in the future gives a negative difference, which falls under 60
 * seconds and shows "Just now".
 */
fun Long.getNotificationTime(): String {
    val currentTime = System.currentTimeMillis()
    val timeDiff = currentTime - this
    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeDiff)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff)
    val hours = TimeUnit.MILLISECONDS.toHours(timeDiff)
    val days = TimeUnit.MILLISECONDS.toDays(timeDiff)

    return when {
        seconds < 60 -> {
            "Just now"
        }

        minutes < 60 -> {
            "$minutes minutes ago"
        }

        hours < 24 -> {
            "$hours hours ago"
        }

        else -> {
            "$days days ago"
        }
    }
}

/**
 * Throws ActivityNotFoundException when no app handles the URI; the new-task flag is what lets the
 * Context version below start from a non-Activity context.
 */
fun Activity.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}


/**
 * matches() requires the whole string to fit, and the domain ending must be 2 to 4 letters, so a
 * "+" in the local part or a longer top-level domain is rejected.
 */
fun String.isValidEmail(): Boolean {
    val EMAIL_PATTERN = ("[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,4}")
    return Pattern.compile(EMAIL_PATTERN).matcher(this).matches()
}

/**
 * Spaces are removed first. A string of one repeated character, such as "9999999999", is rejected
 * before the pattern. Otherwise it must be exactly 10 digits with a first digit from 1 to 9, and
 * an empty string fails the pattern.
 */
fun String.isValidMobile(): Boolean {
    val mobileText = replace(" ", "")
    if (mobileText.toSet().size == 1) {
        return false
    } else {
        return Pattern.compile("^[1-9][0-9]{9}$").matcher(mobileText).matches()
    }
}

/**
 * ACTION_SENDTO with a mailto URI matches only email apps; the address is inserted without URI
 * encoding.
 */
fun Context.openEmailClient(email: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:$email")
    }
    startActivity(intent) // Launches email client
}

fun Context.openPhoneClient(phoneNumber: String) {
    // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call permission.
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$phoneNumber")
    }
    startActivity(intent) // Launches phone dialer
}

/**
 * indexOf finds the first equal element, so with duplicates the earliest one is the start. The
 * result is a subList view backed by this list: in a 10-item list, selecting index 7 gives indices
 * 7 to 9, three items.
 */
fun <T> List<T>.getNextFiveItems(selectedItem: T): List<T> {
    // Find the index of the selected item in the original list
    val startIndex = this.indexOf(selectedItem)

    // Check if the selected item exists in the list
    if (startIndex == -1) {
        println("Selected item not found in the list.")
        return emptyList()
    }

    // Determine the end index (ensure it does not exceed the list's size)
    val endIndex = minOf(startIndex + 6, this.size)

    // Return the selected item followed by up to five next items
    return this.subList(startIndex, endIndex)
}

/**
 * Returns the whole string, not a part of it, and only when all of it is an email or exactly 10
 * digits; anything else gives null.
 */
fun String.extractMobileOrEmail(): String? {
    val emailRegex = """[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\.[a-zA-Z]{2,}""".toRegex()
    val phoneRegex = """\b\d{10}\b""".toRegex() // Matches exactly 10-digit phone numbers

    return when {
        emailRegex.matches(this) -> this
        phoneRegex.matches(this) -> this
        else -> null
    }
}

fun String.isEmail(): Boolean {
    val emailRegex = "^\\S+@\\S+\\.\\S+$".toRegex() // Simplified regex to match any string containing an '@' and a '.'
    val phoneRegex = """^\d{10,}$""".toRegex() // Matches a string of digits that has at least 10 characters

    // Both non-email branches return false, so a digit string is simply reported as not an email.
    return when {
        emailRegex.matches(this) -> true
        phoneRegex.matches(this) -> false
        else -> false
    }
}

/**
 * Appends the query without checking for an existing "?". All three helpers start their query with
 * "?w=", which is the marker displayImageWithFocus splits on to insert its rect parameter.
 */
fun String.appendHeroImagesRatio(): String {
    return "$this?w=400&dpr=1"
}

fun String.appendThumbnailImageRatio(): String {
    return "$this?w=200&h=200&dpr=1"
}

fun String.appendGalleryImageRatio(): String {
    return "$this?w=400&h=400&dpr=2"
}

fun Story.createHomeResponseItem(): HomeResponseItem {
    // The id is taken straight from the story, and the story itself is kept as the item's payload.
    return HomeResponseItem(
        id = this.id,
        name = this.headline ?: "", // Use the headline or an empty string as the name
        story = this
    )
}

/**
 * Routes by type: "video" and "photo" go through their activities' openPage, and the !! there
 * throws NullPointerException when storyId or storyName is null. "text" and "live-blog" start
 * ConsumptionActivityNew as a single item and keep their type. In every branch, when
 * isFromSplashScreen is true the current activity finishes after starting, which removes it from
 * the back stack.
 */
fun Activity.openStory(type: String, articleConsumptionFragmentNewViewModel: ArticleConsumptionFragmentNewViewModel,isFromSplashScreen: Boolean) {
    if (type == "video") {
        VideoConsumptionTypeYoutubeActivityNew.openPage(
            this, articleConsumptionFragmentNewViewModel.storyId!!, articleConsumptionFragmentNewViewModel.storyName!!,isFromSplashScreen
        )
        if (isFromSplashScreen==true){
            this@openStory.finish()
        }

    } else if (type == "photo") {
        PhotoConsumtionActivityNew.openPage(
            this@openStory, articleConsumptionFragmentNewViewModel.storyId!!, articleConsumptionFragmentNewViewModel.storyName!!,isFromSplashScreen
        )
        if (isFromSplashScreen==true){
            this@openStory.finish()
        }
    } else if (type == "text" || type == "live-blog") {
        val storyType = if (type == "live-blog") "live-blog" else "text"
        val intent = Intent(this, ConsumptionActivityNew::class.java)
        intent.putExtra("position", 0)
        intent.putExtra("consumtion_title", articleConsumptionFragmentNewViewModel.storyName)
        intent.putExtra("is_single_item", true)
        intent.putExtra("content_id", articleConsumptionFragmentNewViewModel.storyId)
        intent.putExtra("STORY_TYPE", storyType)
        intent.putExtra("IS_FROM_SPLASH_SCREEN",isFromSplashScreen)
        this.startActivity(intent)
        if (isFromSplashScreen==true){
            this@openStory.finish()
        }
    } else {
        // Any other type also starts ConsumptionActivityNew, but with is_also_read instead of
        // is_single_item and with STORY_TYPE forced to "text".
        val intent = Intent(this, ConsumptionActivityNew::class.java)
        intent.putExtra("position", 0)
        intent.putExtra("consumtion_title", articleConsumptionFragmentNewViewModel.storyName)
        intent.putExtra("is_also_read", true)
        intent.putExtra("content_id", articleConsumptionFragmentNewViewModel.storyId)
        intent.putExtra("STORY_TYPE", "text")
        intent.putExtra("IS_FROM_SPLASH_SCREEN",isFromSplashScreen)
        this.startActivity(intent)
        if (isFromSplashScreen==true){
            this@openStory.finish()
        }
    }


}

fun TextInputEditText.setCustomError() {
}

fun TextInputEditText.setRegularDrawable() {
}
