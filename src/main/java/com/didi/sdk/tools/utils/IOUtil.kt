/*
 * Static helpers for reading, copying, saving and deleting files and content URIs, grouped in
 * nested companion objects so Java callers reach them through @JvmStatic. Reading text runs from
 * readTextFile through readAll to readChars, and saving bytes runs from saveBytes through
 * saveStream to copyStream. Most helpers report failure as null or false instead of throwing, but
 * copyStream passes its IOException on. deleteFiles walks a directory tree and lets a caller
 * predicate decide, from each file's modification time, whether to delete it.
 */
package com.didi.sdk.tools.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.StringWriter

class IOUtil {

    class ContentStream {

        companion object {

            @JvmStatic
            fun openContentStream(context: Context, uri: Uri): InputStream? {
                try {
                    // Only FileNotFoundException is caught; the caller owns the returned stream
                    // and must close it, for example with closeQuietly.
                    return context.contentResolver.openInputStream(uri)

                } catch (e: FileNotFoundException) {

                }
                return null
            }

            @JvmStatic
            fun closeQuietly(closeable: Closeable?): Closeable? = closeable.closeQuietly()

        }

    }

    companion object {

        @JvmStatic
        fun getFilePath(context: Context, uri: Uri): String? {
            // A file URI already holds the path, so no provider query is needed.
            if ("file" == uri.scheme) return uri.path

            val cursor = context.contentResolver.query(uri, null, null, null, null)
            // A null or empty cursor falls through to return null.
            if (cursor != null && cursor.moveToFirst()) {
                try {
                    // the path is read from the provider's data column, wherever it stands
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                } finally {
                    // The finally block closes the cursor even when the column lookup throws, and
                    // that exception still reaches the caller.
                    cursor.close()
                }
            }
            // Reached only when the try block was skipped, so the cursor is closed here instead.
            cursor?.close()
            return null
        }

        private fun readChars(reader: Reader): String? {
            var cnt: Int
            val buf = CharArray(1024)
            val out = StringWriter()

            while (true) {
                // read fills up to 1024 chars and returns the count, or -1 at end of stream, so an
                // empty file yields "".
                cnt = reader.read(buf)
                if (cnt == -1) break

                out.write(buf, 0, cnt)
            }

            return out.toString()
        }

        private fun readAll(reader: Reader): String? {
            return reader.use { readChars(it) }
        }

        @JvmStatic
        fun readTextFile(path: String): String? {
            return try {
                // Any failure, including a missing file, gives null, and trimming turns " 42\n"
                // into "42".
                readAll(FileReader(path))?.trim()
            } catch (e: Throwable) {
                null
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(`in`: InputStream, out: OutputStream): Int {
            var total = 0
            try {
                val buffer = ByteArray(8192)
                var n: Int
                while (true) {
                    n = `in`.read(buffer)
                    if (-1 == n) break
                    total += n
                    out.write(buffer, 0, n)
                }
                return total
            } finally {
                // flush runs even after a failed read, but neither stream is closed, so the caller
                // keeps ownership of both.
                out.flush()
            }
        }

    }

    class File {
        companion object {

            @JvmStatic
            fun saveUriBytes(uri: Uri, data: ByteArray?): Boolean {
                // The URI path is used as a local file path whatever the scheme is.
                val file = uri.path
                var out: OutputStream? = null
                var saved = false
                try {
                    out = BufferedOutputStream(FileOutputStream(file))
                    out.write(data)
                    out.flush()
                    out.close()
                    // saved becomes true only after write, flush and close all succeed.
                    saved = true
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        out?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                return saved
            }

            @JvmStatic
            fun saveBytes(bytes: ByteArray?, fileName: String?): Boolean {
                return saveStream(ByteArrayInputStream(bytes), fileName)
            }

            @JvmStatic
            fun saveStream(`in`: InputStream?, fileName: String?): Boolean {
                var result = false
                if (`in` != null && fileName != null) {
                    // runCatching swallows every exception, so an unwritable path gives false; the
                    // input stream is left open for the caller.
                    runCatching {
                        FileOutputStream(fileName).use {
                            copyStream(`in`, it)
                            result = true
                        }
                    }
                }
                return result
            }

            @JvmStatic
            fun deleteFiles(file: java.io.File?, acceptAction: (Long) -> Boolean) {
                // A null or missing root is ignored.
                if (file == null || file.exists().not()) return

                if (file.isDirectory) {
                    // listFiles gives null for an unreadable directory, which is then skipped;
                    // only files are deleted, never directories.
                    val files: Array<java.io.File>? = file.listFiles()
                    if (files != null) {
                        for (f in files) {
                            deleteFiles(f, acceptAction)
                        }
                    }
                } else {
                    deleteFile(file, acceptAction)
                }
            }


            @JvmStatic
            private fun deleteFile(file: java.io.File, acceptAction: (Long) -> Boolean) {
                if (file.exists()) {
                    // The predicate gets milliseconds since the epoch, so { it < cutoff } deletes
                    // files last changed before cutoff; the result of delete is ignored.
                    if (acceptAction(file.lastModified())) {
                        file.delete()
                    }
                }
            }

        }
    }
}

/**
 * 关闭资源并忽略关闭时的异常
 */
fun Closeable?.closeQuietly(): Closeable? {
    // A null receiver does nothing, and the receiver is returned so calls can be chained.
    this?.run {
        runCatching {
            close()
        }
    }
    return this
}
