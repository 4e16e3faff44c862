package ipc.binder;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Holds the PendingIntent mutability flag for the running Android version, or 0 where none applies.
 */
public final class PendingIntentCompat {

    /**
     * Mutability of pending intent values
     */
    public static final int pendingIntentMutableFlag;

    static {
        // Also covers the S preview, which reports API 30 with a single-letter codename.
        int mutableFlag = Build.VERSION.SDK_INT >= 31 ?
            PendingIntent.FLAG_MUTABLE :
            ((Build.VERSION.SDK_INT >= 30) && Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z' ?
                PendingIntent.FLAG_MUTABLE : 0);

        // Callers OR this into their PendingIntent flags. On older versions it is 0, because
        // mutability needs no flag there.
        pendingIntentMutableFlag = mutableFlag;
    }


}
