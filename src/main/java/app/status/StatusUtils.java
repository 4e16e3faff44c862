/*
 * Shifts a status down by one: 1 gives 0 and 5 gives 4. Values outside 1..5 are shifted too, so 0
 * gives -1.
 */
package app.status;

/** Resource status (1 success, 2 no internet, 3 empty, 4 error, 5 loading) as the 0-based code the observers switch on. */
public final class StatusUtils {
    public static int toCode(int status) {
        return status - 1;
    }
}
