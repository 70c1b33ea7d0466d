package androidx.navigation

/**
 * Interface for the class that will hold the data that can be passed to the destination
 * and received by the view that the destination is holding.
 */
public interface NavArgs
