/*
 * Builds a FileSystemLoopException for the given path and returns it unthrown, leaving the throw
 * to the caller.
 */
package kotlin.io.path;

import java.nio.file.FileSystemLoopException;

public final class twohundredtwentysevenmiuwpyor_2 {
    public static FileSystemLoopException twohundredtwentysevenvxbqilpr(String path) {
        return new FileSystemLoopException(path);
    }
}
