package a40;

/**
 * Defines three integer track mode codes, 1 through 3.
 */
public interface TrackMode {

    int TRACK_MODE_TWO = 2;
    int TRACK_MODE_THREE = 3;
    int TRACK_MODE_ONE = 1;
}
