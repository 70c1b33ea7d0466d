/*
 * Declares a yes-or-no test applied to a chunk given its long index and its raw bytes.
 */
package aa;

public interface ChunkChecker {

	boolean accept(long index, byte[] chunkBytes);

}
