package app.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contract for a ride session. setStatusListener accepts null, and onStatus must always be given a
 * non-null status string.
 */
public interface SessionController {
    /**
     * Callback to notify about status changed
     */
    interface StatusListener {
        /**
         * @param status status string
         */
        void onStatus(@NonNull String status);

        void onConnected();

        void onDisconnected();
    }

    /**
     * Identify if ride session is currently running
     *
     * @return true if the session is running
     */
    boolean isConnected();


    /**
     * Set new status listener
     *
     * @param statusListener a status listener
     */
    void setStatusListener(@Nullable StatusListener statusListener);


    /**
     * Disconnect an ongoing session
     */
    void disconnect();
}
