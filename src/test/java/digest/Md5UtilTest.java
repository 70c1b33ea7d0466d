/*
 * Checks that Md5Util.md5 returns a file's digest as 32 lowercase hex characters, keeping leading
 * zeros, and returns null for a directory.
 */
package digest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Md5UtilTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void digestKeepsLeadingZeros() throws Exception {
        File file = dir.newFile();
        Files.write(file.toPath(), "168".getBytes("UTF-8"));
        // The expected digest begins with 00, which a hex conversion that drops leading zeros
        // would shorten.
        assertEquals("006f52e9102a8d3be2fe5614f42ba989", Md5Util.md5(file));
        assertNull(Md5Util.md5(dir.getRoot()));
    }
}
