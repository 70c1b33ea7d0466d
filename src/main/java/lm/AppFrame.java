/*
 * Supplies a frame name and declares the shared FRAME_END_NAME constant.
 */
package lm;

public interface AppFrame {
    String FRAME_END_NAME = "AppFrameEnd";
    String getFrameName();
}
