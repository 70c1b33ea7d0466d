package androidx.navigation

/**
 * Destination that supplies a separate window or Dialog.
 */
public interface FloatingWindow
