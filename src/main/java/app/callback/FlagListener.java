/*
 * Callback interface that receives a single boolean value whenever it changes.
 */
package app.callback;

public interface FlagListener {

    void onFlagChanged(boolean flag);

}
