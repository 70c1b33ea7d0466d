/*
 * Empty final class offering only its implicit no-argument public constructor.
 */
package kotlin.io.path;

public final class twohundredtwentysevenjoftqpanq_2 {
}
