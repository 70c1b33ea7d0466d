/*
 * Throws a RuntimeException carrying msg on null, otherwise returns the value for inline use.
 */
package o50;

public class Preconditions {
    public static <T> T checkNotNull(T var, String msg) {
        if (var == null) {
            throw new RuntimeException(msg);
        }

        return var;
    }
}
