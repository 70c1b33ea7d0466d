/*
 * Builds a FileSystemException whose single string is passed as the exception's file argument,
 * returned for the caller to throw.
 */
package kotlin.io.path;

import java.nio.file.FileSystemException;

public final class twohundredtwentysevenxcceugqa_2 {
    public static FileSystemException twohundredtwentysevenvxbqilpr(String message) {
        return new FileSystemException(message);
    }
}
