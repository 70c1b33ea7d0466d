package aa;

/**
 * Speed payload of onSpeedUpdate.
 */
public class SpeedUpdate {
}
