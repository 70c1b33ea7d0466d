/*
 * Tests IOUtil's file helpers against a JUnit temporary folder and its URI-to-path lookup against
 * a fake content provider. MediaRowsProvider answers every query with one fixed row, and the URI
 * test registers it under an authority so getFilePath can read the row's _data column. Other tests
 * cover saving and reading text, deleting files chosen by modification time, and closing without
 * throwing.
 */
package com.didi.sdk.tools.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.Closeable
import java.io.File

/** A media provider whose rows put the file path in the third column. */
class MediaRowsProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Ignores uri, projection, selection and sort, so every query yields the same single row.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(arrayOf("_id", "_display_name", "_data")).apply { addRow(arrayOf(1, "a.jpg", "/media/a.jpg")) }
    /**
     * Type lookups and writes are not used by the tests and do nothing.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class IOUtilTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun savedBytesReadBackTrimmed() {
        val path = File(tmp.root, "note.txt").path
        // The saved text has a leading space and a trailing newline, and readTextFile trims both.
        assertTrue(IOUtil.File.saveBytes(" hello \n".toByteArray(), path))
        assertEquals("hello", IOUtil.readTextFile(path))
        // A missing file reads as null rather than throwing.
        assertNull(IOUtil.readTextFile(File(tmp.root, "missing").path))
        // saveBytes returns false when the parent directories do not exist.
        assertFalse(IOUtil.File.saveBytes(ByteArray(1), File(tmp.root, "no/dir/x").path))
    }

    @Test
    fun contentUriResolvesToTheProvidersDataColumn() {
        // Binds the provider to the media.rows authority, so content URIs with that authority are
        // answered by it.
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, "media.rows")
        val context = RuntimeEnvironment.getApplication()
        assertEquals("/media/a.jpg", IOUtil.getFilePath(context, Uri.parse("content://media.rows/images/1")))
        // A file URI gives back its own path without any provider query.
        assertEquals("/tmp/b.jpg", IOUtil.getFilePath(context, Uri.parse("file:///tmp/b.jpg")))
    }

    @Test
    fun deleteFilesKeepsWhatTheTimestampRuleRefuses() {
        val dir = tmp.newFolder("cache")
        // Modification times are set in milliseconds: 1,000,000 for old and 9,000,000 for fresh.
        val old = File(dir, "old").apply { writeText("o"); setLastModified(1_000_000L) }
        val fresh = File(dir, "fresh").apply { writeText("f"); setLastModified(9_000_000L) }
        // The predicate receives each file's last-modified time and deletes the file when it
        // returns true. Old (1,000,000 < 5,000,000) is removed, fresh is kept, and the directory
        // itself stays.
        IOUtil.File.deleteFiles(dir) { it < 5_000_000L }
        assertFalse(old.exists())
        assertTrue(fresh.exists() && dir.exists())
    }

    @Test
    fun closeQuietlySwallowsFailures() {
        // A Closeable whose close always throws.
        val failing = Closeable { throw IllegalStateException("closed twice") }
        // closeQuietly swallows the exception and returns its receiver. A null argument comes back
        // as null.
        assertEquals(failing, failing.closeQuietly())
        assertNull(IOUtil.ContentStream.closeQuietly(null))
    }
}
