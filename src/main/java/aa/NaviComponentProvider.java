/*
 * Single-method interface through which a caller obtains a NaviComponent.
 */
package aa;

public interface NaviComponentProvider {
    NaviComponent getComponent();
}
