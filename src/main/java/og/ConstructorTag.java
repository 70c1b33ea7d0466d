/*
 * Empty final type whose one shown use is picking a PushClientWrapper constructor.
 */
package og;

public final class ConstructorTag {
}
