/*
 * Record type string constants plus a member-less RecType annotation kept only in source, which
 * marks values without checking them.
 */
package o4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RecordTypes {
    public static final String departureRecType = "departure_rec_type";
    public static final String stationEntranceRecType = "station_entrance_type";

    @Retention(RetentionPolicy.SOURCE)
    public @interface RecType { }
}
