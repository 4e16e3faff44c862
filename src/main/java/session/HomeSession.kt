package session

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The home screen's stats period: its end is today.
 */
object HomeSession {
    /**
     * Today as the API takes dates, yyyy-MM-dd.
     */
    fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
}
