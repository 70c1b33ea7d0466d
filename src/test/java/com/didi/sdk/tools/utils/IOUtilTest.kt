package com.didi.sdk.tools.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.Closeable
import java.io.File

class IOUtilTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun savedBytesReadBackTrimmed() {
        val path = File(tmp.root, "note.txt").path
        assertTrue(IOUtil.File.saveBytes(" hello \n".toByteArray(), path))
        assertEquals("hello", IOUtil.readTextFile(path))
        assertNull(IOUtil.readTextFile(File(tmp.root, "missing").path))
        assertFalse(IOUtil.File.saveBytes(ByteArray(1), File(tmp.root, "no/dir/x").path))
    }

    @Test
    fun deleteFilesKeepsWhatTheTimestampRuleRefuses() {
        val dir = tmp.newFolder("cache")
        val old = File(dir, "old").apply { writeText("o"); setLastModified(1_000_000L) }
        val fresh = File(dir, "fresh").apply { writeText("f"); setLastModified(9_000_000L) }
        IOUtil.File.deleteFiles(dir) { it < 5_000_000L }
        assertFalse(old.exists())
        assertTrue(fresh.exists() && dir.exists())
    }

    @Test
    fun closeQuietlySwallowsFailures() {
        val failing = Closeable { throw IllegalStateException("closed twice") }
        assertEquals(failing, failing.closeQuietly())
        assertNull(IOUtil.ContentStream.closeQuietly(null))
    }
}
