/*
 * Keeps the session, profile and punch-in state in one private SharedPreferences file. String
 * getters go through get and setters through put. isLoggedIn and isPromoter are derived from the
 * stored user id and role.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.Roles;

/** The stored session and settings, in one SharedPreferences file. */
public class PreferencesHelper {
    public final SharedPreferences sharedPreferences;

    public PreferencesHelper(Context context) {
        sharedPreferences = context.getSharedPreferences("nia_club_prefs", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // A missing key reads as null, never as an empty string, so callers of every string getter
        // must allow for null.
        return sharedPreferences.getString(key, null);
    }

    private void put(String key, String value) {
        // apply() updates the in-memory values at once, so a get right after sees the new value.
        // The write to disk happens later and reports no failure.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public boolean isTrainingMode() {
        return sharedPreferences.getBoolean("is_training_mode", false);
    }

    public String getAccessToken() {
        return get("ACCESS_TOKEN");
    }

    public void setAccessToken(String token) {
        put("ACCESS_TOKEN", token);
    }

    public String getUserId() {
        return get("user_id");
    }

    public void setUserId(String userId) {
        put("user_id", userId);
    }

    public String getUserUid() {
        return get("user_uid");
    }

    public void setUserUid(String userUid) {
        put("user_uid", userUid);
    }

    public boolean isLoggedIn() {
        // Logged in means only that user_id is set; whether an access token is stored does not
        // change the result.
        return getUserId() != null;
    }

    public String getUserRole() {
        return get("user_role");
    }

    public void setUserRole(String role) {
        put("user_role", role);
    }

    public String getUserName() {
        return get("user_name");
    }

    public void setUserName(String userName) {
        put("user_name", userName);
    }

    public String getFirstName() {
        return get("first_name");
    }

    public void setFirstName(String firstName) {
        put("first_name", firstName);
    }

    public String getLastName() {
        return get("last_name");
    }

    public void setLastName(String lastName) {
        put("last_name", lastName);
    }

    public boolean isPunchedIn() {
        return sharedPreferences.getBoolean("is_punched_in", false);
    }

    public void setCheckedIn(boolean checkedIn) {
        // Writes the same key that isPunchedIn reads, so the two names refer to one flag.
        sharedPreferences.edit().putBoolean("is_punched_in", checkedIn).apply();
    }

    public String getCheckInTime() {
        return get("punch_in_time");
    }

    public void setCheckInTime(String time) {
        put("punch_in_time", time);
    }

    /** Whether the stored role is one that punches in (Roles.roles). */
    public boolean isPromoter() {
        return Roles.INSTANCE.getRoles().contains(getUserRole());
    }

    public String getCheckoutTime() {
        return get("punch_out_time");
    }

    public String getPunchInLocation() {
        // Reads store_name, the value setStoreName writes.
        return get("store_name");
    }

    /** The punch-in store: the store the home stats are filtered by (none before a punch-in). */
    public String getStoreId() {
        return get("store_id");
    }

    public void setStoreId(String storeId) {
        put("store_id", storeId);
    }

    public void setStoreName(String storeName) {
        put("store_name", storeName);
    }

    public void clear() {
        // Removes every key in the file, not just the session, so training mode and the punch-in
        // state also return to their defaults.
        sharedPreferences.edit().clear().apply();
    }
}
