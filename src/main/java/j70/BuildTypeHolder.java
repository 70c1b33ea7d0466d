/*
 * Declares an empty final class with no fields or methods.
 */
package j70;

public final class BuildTypeHolder {
}
