/*
 * Final class with nothing declared; it cannot serve as a superclass.
 */
package kotlin.io.path;

public final class twohundredtwentysevenhgtxk_2 {
}
