package app.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's date formats; Java reaches the members through instance.
 */
class DateUtils {
    companion object {
        @JvmField
        val instance = this

        /**
         * The time stamp sent as a time sheet's checked_time.
         */
        fun formatCheckTime(date: Date): String =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
    }
}
