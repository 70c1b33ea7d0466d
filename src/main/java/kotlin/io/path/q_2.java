/*
 * Builds a NoSuchFileException from file, other and reason strings, which the caller then throws.
 */
package kotlin.io.path;

import java.nio.file.NoSuchFileException;

public final class q_2 {
    public static NoSuchFileException twohundredtwentysevenvxbqilpr(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }
}
