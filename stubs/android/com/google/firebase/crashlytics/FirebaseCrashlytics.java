/*
 * getInstance needs no initialised Firebase app here, whereas Firebase's getInstance throws
 * without one.
 */
package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics, whose service needs the app maker's Firebase project and
 * can't be had here: it keeps the user id that crash reports would carry, and sends nothing.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }
}
