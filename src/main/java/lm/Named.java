/*
 * Single-method contract for anything that can report a name.
 */
package lm;

public interface Named {
    String getName();
}
