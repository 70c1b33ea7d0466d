/*
 * Turns a HashSet of strings into Java-serialized bytes or a Base64 string, and compresses or
 * decompresses byte arrays with zlib deflate and inflate. The two serialize methods share the same
 * steps and differ only in the final encoding. deflate and inflate are inverses of each other and
 * work on any byte array.
 */
package codec;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class SerializeUtils {
    public static byte[] serializeToBytes(HashSet<String> set) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(set);
        // flush pushes the buffered object data into baos before its bytes are copied out; the
        // streams are left open.
        oos.flush();
        return baos.toByteArray();
    }

    public static String serializeToBase64(HashSet<String> set) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(set);
        oos.flush();
        // NO_WRAP keeps the Base64 text on one line with no trailing newline.
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    public static byte[] inflate(byte[] data) throws IOException {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        InflaterInputStream iis = new InflaterInputStream(bais);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int bytesRead;
        // Reads in 4 KB chunks until read returns -1; data that is not a valid zlib stream throws
        // ZipException, which is an IOException.
        while ((bytesRead = iis.read(buffer)) != -1) {
            baos.write(buffer, 0, bytesRead);
        }
        iis.close();
        return baos.toByteArray();
    }

    public static byte[] deflate(byte[] data) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DeflaterOutputStream dos = new DeflaterOutputStream(baos);
        dos.write(data);
        // close() finishes the deflater so the final compressed block and checksum are written
        // before the bytes are taken; calling toByteArray first would return truncated output.
        dos.close();
        return baos.toByteArray();
    }
}
