/*
 * Empty final class whose instances carry no state or behaviour.
 */
package kotlin.io.path;

public final class twohundredtwentysevenstuzagh_2 {
}
