/*
 * Declares an empty final class with no members, which cannot be subclassed.
 */
package g90;

public final class Helpers { }
