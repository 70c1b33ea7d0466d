/*
 * Builds a FileSystemException from file, other and reason strings, which the caller then throws.
 */
package kotlin.io.path;

import java.nio.file.FileSystemException;

public final class r_2 {
    public static FileSystemException twohundredtwentysevenvxbqilpr(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }
}
