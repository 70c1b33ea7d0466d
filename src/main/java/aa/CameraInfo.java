package aa;

/**
 * A road camera or intersection item, carried by camera and intersection events.
 */
public class CameraInfo {
}
