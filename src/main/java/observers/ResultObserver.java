/*
 * One class serves two callbacks, and each method casts target to the type it needs: onChanged
 * expects a HomeActivity, and onActivityResult expects a LocationPermissionHelper. On a successful
 * user details load, it copies the name into the stored settings and checks the latest time sheet
 * entry against the local punched-in flag. It then refreshes the header. The settings result
 * callback reruns the action the helper is waiting on.
 */
package observers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.dranetec.club.android.ui.home.HomeActivity;

import java.util.List;

import app.home.UserData;
import app.model.Resource;
import app.model.TimeSheetStatus;
import app.model.UserDetail;
import app.preferences.PreferencesHelper;
import app.status.StatusUtils;
import app.ui.LocationPermissionHelper;

/**
 * Home screen callbacks; kind picks the target: 6 observes the user details for HomeActivity, 11 is
 * the return from the location settings for the LocationPermissionHelper.
 */
public final class ResultObserver implements Observer<Object>, ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        HomeActivity activity = (HomeActivity) target;
        Resource resource = (Resource) value;
        // Only a success is acted on: the user details load in the background.
        if (resource == null || StatusUtils.toCode(resource.status) != 0 || resource.data == null) {
            return;
        }
        UserData userData = (UserData) resource.data;
        PreferencesHelper settings = activity.getSettings();
        UserDetail detail = userData.getUserDetail();
        // Without a user detail, the stored name is left as it was.
        if (detail != null) {
            settings.setFirstName(detail.getFirstName());
            settings.setLastName(detail.getLastName());
        }
        // The last entry is the latest. A check-in there that this app has not recorded was made
        // from the other app.
        List<TimeSheetStatus> timeSheet = userData.getTimeSheet();
        // For example, entries CHECK_OUT and then CHECK_IN, with no local punch-in, show the
        // conflict dialog. If the last entry were CHECK_OUT, or the app had already recorded a
        // punch-in, nothing would be shown.
        if (timeSheet != null && !timeSheet.isEmpty() && !settings.isPunchedIn()
                && "CHECK_IN".equals(timeSheet.get(timeSheet.size() - 1).getTypeOfCheck())) {
            activity.showPunchInConflictDialog();
        }
        // The header is refreshed on every success, even when no name was stored.
        activity.updateHeader();
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The helper's callback field holds the pending action, and when it is null nothing runs.
        LocationPermissionHelper helper = (LocationPermissionHelper) target;
        // The result code is not used: the waiting action runs once location services are on.
        if (helper.callback != null && helper.isLocationEnabled()) {
            helper.callback.invoke();
        }
    }
}
