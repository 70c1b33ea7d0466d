/*
 * Compresses and decompresses whole byte arrays in memory using the gzip format; both static
 * methods return null for null input.
 */
package app.push.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipCodec {

	public static byte[] decompress(byte[] data) throws IOException {
		if (data == null) {
			return null;
		}

		byte[] uncompressed = null;

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayInputStream in = new ByteArrayInputStream(data);
		// The constructor reads the gzip header at once, so input that is not gzip fails here with
		// an IOException.
		GZIPInputStream gunzip = new GZIPInputStream(in);
		try {
			byte[] buffer = new byte[256];
			int n;
			// read returns -1 only at end of stream, so the loop copies up to 256 bytes per pass
			// until then.
			while ((n = gunzip.read(buffer)) >= 0) {
				out.write(buffer, 0, n);
			}
			out.flush();
			uncompressed = out.toByteArray();
		} finally {
			out.close();
			in.close();
			gunzip.close();
		}
		return uncompressed;
	}
	
	public static byte[] compress(byte[] data) throws IOException {
		if(data==null) {
			return null;
		}
		
		ByteArrayOutputStream out =new ByteArrayOutputStream();
		
		OutputStream gzip=new GZIPOutputStream(out);
		gzip.write(data);
		// Closing writes the remaining deflate data and the gzip trailer; reading out before this
		// would give truncated output.
		gzip.close();
		
		return out.toByteArray();
	}
}
