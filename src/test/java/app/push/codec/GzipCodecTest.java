/*
 * Round-trips a repetitive UTF-8 body through GzipCodec.compress and decompress and expects
 * identical bytes. It also checks that both directions map null input to null instead of throwing.
 */
package app.push.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class GzipCodecTest {

    @Test
    public void compressedBytesDecompressToTheOriginal() throws Exception {
        byte[] data = "push body push body push body".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(data, GzipCodec.decompress(GzipCodec.compress(data)));
        assertNull(GzipCodec.compress(null));
        assertNull(GzipCodec.decompress(null));
    }
}
