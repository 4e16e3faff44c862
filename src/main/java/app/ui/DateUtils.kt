/*
 * Holds the app's fixed date patterns on the companion; each function builds a new formatter in
 * the device's default locale per call. SOURCE_FORMAT and DISPLAY_FORMAT expose the same patterns
 * as formatter objects.
 */
package app.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's date formats; Java reaches the members through instance.
 */
class DateUtils {
    companion object {
        /**
         * Refers to the companion object itself, giving Java one static field through which to
         * call these members.
         */
        @JvmField
        val instance = this

        /**
         * The time stamp sent as a time sheet's checked_time.
         */
        fun formatDateTime(date: Date): String =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)

        /** Reads a stored checked_time stamp back ("yyyy-MM-dd HH:mm:ss"). */
        fun parseDateTime(text: String): Date =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(text)!!

        /** An API date, "yyyy-MM-dd". */
        fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

        /**
         * parse throws ParseException when the text does not start with a date in this pattern.
         * The formatter is lenient, so an out-of-range month or day rolls over instead of failing.
         */
        fun parseDate(text: String): Date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(text)!!

        /** Today as an API date. */
        fun currentDate(): String = formatDate(Date())

        /** A date as shown to the user, e.g. "05 Mar 2024". */
        fun formatDisplay(date: Date): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)

        /** An API date and a shown date as formats, for Java that parses (sale rows). */
        @JvmField
        val SOURCE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        @JvmField
        val DISPLAY_FORMAT = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    }
}
