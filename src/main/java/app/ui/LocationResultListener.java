package app.ui;

import android.location.Location;

/**
 * @brief A listener that will be called with location results.
 */
public interface LocationResultListener {

    /**
     * @brief It is triggered when the location information is computed.
     *
     * @param location A {@link Location} object that contains the location information.
     */
    void onLocationChanged(Location location);
}
