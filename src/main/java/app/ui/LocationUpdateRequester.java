package app.ui;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import api.ApiCallMessage;
import api.ApiHelpers;
import api.ApiManager;
import api.CallbackHolder;
import api.RegisterMethod;
import api.RegistrationApiCall;
import api.RegistrationBuilder;
import api.RegistrationPair;
import api.UnregisterMethod;

import calls.RequestUpdatesCall;

import internal.ClientList;
import internal.ClientLists;
import internal.EmptyClientList;
import internal.InternalLocationRequest;

import location.LocationProviderClient;
import location.LocationUpdateCallback;
import location.RemoveUpdatesCall;

import logging.Logger;

import tasks.TaskSource;

import util.Checks;

/**
 * @brief This class wraps the process of requesting location updates.
 */
public final class LocationUpdateRequester {

    public LocationUpdateRequester(Context context) {
        mContext = context;
    }

    /**
     * @brief Requests a single location update.
     */
    public final void requestOneShotLocation() {
        Logger.instance.log("Triggering one shot location update", new Object[0]);
        // Client, callback and request are built once on the first call and then reused. This
        // keeps the callback instance the same, which the unregister in the callback depends on.
        if (locationClient == null) {
            locationClient = new LocationProviderClient(mContext);
            locationCallback = new LocationUpdateCallback() {
                @Override
                public final void onLocationResult(LocationResult result) {
                    // With no listener the result is dropped, but the updates are still removed
                    // below.
                    if (locationListener != null) {
                        // pass back location result to listener.
                        Logger.instance.log("Located successfully!", new Object[0]);
                        // Only the last location in the result is passed on. An empty result is
                        // reported as null.
                        locationListener.onLocationChanged(result.p.isEmpty() ? null : (Location) result.p.get(result.p.size() - 1));
                    }

                    // Make this a one shot request.
                    LocationUpdateRequester requester = LocationUpdateRequester.this;
                    GoogleApi googleApi = requester.locationClient;
                    LocationUpdateCallback callback = requester.locationCallback;
                    String listenerType = LocationUpdateCallback.class.getSimpleName();
                    Checks.checkNotNull(callback, "Listener must not be null");
                    Checks.checkNotEmpty(listenerType, "Listener type must not be empty");
                    // Rebuilds the same callback plus listener-type key used at registration, so
                    // updates stop after the first result.
                    googleApi.doUnregisterEventListener(new CallbackHolder.Key<>(callback, listenerType), 2418)
                            .continueWith(Runnable::run, ApiHelpers.continuation);
                }

            };

            // Construct the location request
            locationRequest = new LocationRequest();
            // q is 5000. r would default to 5000 / 6, about 833, only while s is false, but s is
            // then set and r ends as 2500 either way.
            locationRequest.q = 5000L;
            if (!locationRequest.s)
                locationRequest.r = (long)(5000.0D / 6.0D);

            locationRequest.s = true;
            locationRequest.r = 2500L;
            locationRequest.p = 100;
        }

        // From API 31 both fine and coarse permissions are required, while earlier only fine is.
        // Without them the call returns without requesting anything.
        if (Build.VERSION.SDK_INT >= 31
                ? PermissionUtils.hasPermissions(mContext, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                : PermissionUtils.hasPermissions(mContext, "android.permission.ACCESS_FINE_LOCATION")) {
            LocationProviderClient client = locationClient;
            LocationRequest request = locationRequest;
            LocationUpdateCallback callback = locationCallback;
            // Results are delivered on the main looper. The calling thread's looper, and the
            // IllegalStateException, are used only if no main looper is returned.
            Looper looper = Looper.getMainLooper();
            Object defaults = InternalLocationRequest.DEFAULTS;
            ClientList clients = ClientLists.DEFAULT;
            EmptyClientList emptyClients = EmptyClientList.INSTANCE;
            InternalLocationRequest internalRequest = new InternalLocationRequest(request, emptyClients, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
            if (looper == null) {
                looper = Looper.myLooper();
                if (looper == null) {
                    throw new IllegalStateException();
                }
            }
            String listenerType = LocationUpdateCallback.class.getSimpleName();
            Checks.checkNotNull(callback, "Listener must not be null");
            // The holder's key pairs this callback with the simple class name, the same pair the
            // one-shot unregister later rebuilds.
            CallbackHolder holder = new CallbackHolder<>(looper, callback, listenerType);
            RemoveUpdatesCall removeCall = new RemoveUpdatesCall(client, holder);
            RequestUpdatesCall requestCall = new RequestUpdatesCall(client, removeCall, holder, internalRequest);
            RegistrationBuilder builder = new RegistrationBuilder<>();
            builder.register = requestCall;
            builder.unregister = removeCall;
            builder.holder = holder;
            builder.methodKey = 2436;
            CallbackHolder.Key key = holder.key;
            Checks.checkNotNull(key, "Key must not be null");
            CallbackHolder builderHolder = builder.holder;
            int methodKey = builder.methodKey;
            RegisterMethod registerMethod = new RegisterMethod(builder, builderHolder, methodKey);
            UnregisterMethod unregisterMethod = new UnregisterMethod(builder, key);
            Checks.checkNotNull(builderHolder.key, "Listener has already been released.");
            ApiManager manager = client.h;
            TaskSource<Void> taskSource = new TaskSource<>();
            manager.prepareTask(taskSource, methodKey, client);
            RegistrationPair pair = new RegistrationPair(registerMethod, unregisterMethod);
            RegistrationApiCall apiCall = new RegistrationApiCall(pair, taskSource);
            Handler handler = manager.handler;
            int sequence = manager.callSequence.get();
            // Registration is posted to the manager's handler rather than run here, so it
            // completes after this method returns.
            handler.sendMessage(handler.obtainMessage(8, new ApiCallMessage(apiCall, sequence, client)));
        }
    }

    /**
     * Must be set before results arrive. Results delivered while it is null are discarded.
     */
    public LocationResultListener locationListener;

    public LocationProviderClient locationClient;
    public LocationRequest locationRequest;
    public LocationUpdateCallback locationCallback;
    public Context mContext;
}
