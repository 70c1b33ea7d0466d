package app.session;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rg.Ride;

public interface SessionService {
    /**
     * The callback arguments of enqueue, startRequest, subscribe and request are nullable, so
     * implementations must check before calling onResult or onFailure.
     */
    interface ResultCallback {
        void onResult(Ride ride);

        void onFailure();
    }

    /**
     * Interface fields are implicitly public static final, so this compile-time constant is
     * inlined into callers, and changing it means recompiling them.
     */
    String FORCE_GO_SERVING = "force_go_serving";

    /**
     * @param rideId      ride identifier
     * @param is_carpool   is it a carpool request
     */
    void enqueue(@NonNull String rideId, boolean is_carpool, @Nullable ResultCallback resultCallback);

    /**
     * @param customerRequestId customerRequestId
     * @param status            may be null
     */
    void updateStatus(@NonNull String customerRequestId, @Nullable String status);

    void cancelRequest(String rideId);

    void startRequest(@NonNull String rideId, @Nullable String callingFragmentIdentifier, boolean replaceRide, @Nullable Bundle bundle, @Nullable ResultCallback resultCallback);

    void applyRide(Ride ride, @Nullable Bundle bundle);

    void notifyRide(Ride ride);

    void removeSubscription(String rideId);

    /**
     * @param rideId                  ride identifier
     * @param callingFragmentIdentifier identifies the calling page
     * @param isCarpoolPage            is it a carpool request
     */
    void subscribe(@NonNull String rideId, @Nullable String callingFragmentIdentifier, boolean isCarpoolPage, @Nullable ResultCallback resultCallback);

    void checkStatus(@NonNull String rideId);

    void request(@NonNull String rideId, boolean is_carpool, @Nullable Bundle requestBundle, @Nullable ResultCallback resultCallback);
}
