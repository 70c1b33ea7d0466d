/*
 * Keeps a short rolling history of GGA sentences from an NMEA stream and uses the newest one to
 * recover the altitude of a known fix. parseMessage filters incoming lines down to GGA sentences
 * and passes them to addMessage, which trims the list before appending. setLocation supplies the
 * fix that getAltitude compares against. getAltitude converts the sentence's ddmm.mmmm coordinates
 * to signed degrees and passes them through CoordinateConverter. It returns the altitude field
 * only when the result matches the stored fix within a millionth of a degree; otherwise it returns
 * -1. reset clears both the history and the fix.
 */
package d1;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import geo.CoordinateConverter;

import java.util.concurrent.CopyOnWriteArrayList;

public class NmeaParser {

    /**
     * Checked before each append: a list already above five loses its oldest entry, so the history
     * settles at six messages.
     */
    public static final int MAX_MESSAGES = 5;

    /**
     * Context.
     */
    public Context context = null;


    /**
     * Reference fix for getAltitude; while it is null, getAltitude returns -1.
     */
    public Location location;

    /**
     * NmeaMessages.
     */
    public CopyOnWriteArrayList<NmeaMessage> messages = new CopyOnWriteArrayList<>();

    public NmeaParser(Context context) {
        this.context = context;
    }

    /**
     * Works on the list passed in, not necessarily the messages field. It drops at most one oldest
     * entry per call and then appends, so a list holding six or fewer stays at six or fewer.
     */
    public final void addMessage(CopyOnWriteArrayList<NmeaMessage> messages, String message, long callbackTime) {
        if (messages.size() > MAX_MESSAGES) {
            messages.remove(0);
        }

        messages.add(new NmeaMessage(System.currentTimeMillis(), callbackTime, message));
    }

    /**
     * Converts an NMEA ddmm.mmmm value to decimal degrees.
     */
    public final double nmeaToDegrees(double coordinate) {
        // The integer part of value/100 is whole degrees, and the remainder is minutes divided by
        // 60. For example, 3958.25 gives 39 + 58.25/60 = 39.970833.
        int degrees = (int) (coordinate / 100);
        return (double) degrees + (coordinate - degrees * 100) / 60;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public NmeaMessage getLastMessage() {
        // The newest message sits at the end because addMessage appends; returns null when the
        // history is empty.
        if (messages.size() > 0) {
            return messages.get(messages.size() - 1);
        }
        return null;
    }

    /**
     * Altitude from the latest GGA sentence if its position matches the current location, otherwise -1.
     */
    public float getAltitude() {
        // Read once into a local so both coordinate comparisons use the same Location even if
        // setLocation runs in the meantime.
        final Location location = this.location;
        final NmeaMessage nmeaMessage = getLastMessage();
        if (nmeaMessage == null) {
            return -1;
        }
        final String message = nmeaMessage.getMessage();
        if (location == null) {
            return -1;
        }
        try {
            // Fields are read as GGA: 2 and 3 are latitude and hemisphere, 4 and 5 are longitude
            // and hemisphere, and 9 is altitude. A sentence too short for these indices throws and
            // ends in -1.
            final String[] fields = message.split(",");
            final String latValue = fields[2];
            final String lngValue = fields[4];

            if (!TextUtils.isEmpty(latValue) && !TextUtils.isEmpty(lngValue)) {
                double latNmea = Double.parseDouble(latValue);
                double lngNmea = Double.parseDouble(lngValue);

                double latitude = nmeaToDegrees(latNmea);
                double longitude = nmeaToDegrees(lngNmea);
                // An empty hemisphere field makes charAt throw, which also yields -1.
                if ('S' == fields[3].charAt(0)) {
                    latitude = -latitude;
                }
                if ('W' == fields[5].charAt(0)) {
                    longitude = -longitude;
                }
                // The result is read as longitude at index 0 and latitude at index 1.
                final double[] ll84 = CoordinateConverter.convert(longitude, latitude);

                double lng = ll84[0];
                double lat = ll84[1];
                // The altitude is trusted only when the converted point lies within 0.000001
                // degrees of the stored fix on both axes, tying this sentence to that location.
                if (Math.abs(lat - location.getLatitude()) < 0.000001D &&
                        Math.abs(lng - location.getLongitude()) < 0.000001D) {
                    final String altitudeValue = fields[9];
                    if (!TextUtils.isEmpty(altitudeValue)) {
                        return Float.parseFloat(altitudeValue);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached on no match, empty fields or any caught parse or index failure.
        return -1;
    }

    public void parseMessage(String message, long callbackTime) {
        if (message == null) return;
        // Only lines beginning with $G are considered; null lines are ignored.
        if (!message.startsWith("$G")) return;
        try {
            // Characters 3 to 5 of the first field give the sentence type, so $GPGGA or $GNGGA
            // yields GGA. A first field shorter than six characters throws, and the line is
            // dropped.
            if ("GGA".equals(message.split(",")[0].substring(3, 6))) {
                addMessage(messages, message, callbackTime);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears the history and the reference fix, so getAltitude returns -1 until a fix is set and a
     * new GGA line arrives.
     */
    public synchronized void reset() {
        messages.clear();
        location = null;
    }

    public static class NmeaMessage {
        public long callbackTime;
        public long timestamp;
        public String message;

        public NmeaMessage(long callbackTime, long timestamp, String message) {
            this.callbackTime = callbackTime;
            this.timestamp = timestamp;
            this.message = message;
        }

        @Override
        public String toString() {
            return "NmeaMessage{" +
                    "callbackTime=" + callbackTime +
                    ", timestamp=" + timestamp +
                    ", message='" + message + '\'' +
                    '}';
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getMessage() {
            return message;
        }
    }
}
