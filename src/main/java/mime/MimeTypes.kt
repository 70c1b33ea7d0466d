/*
 * Maps a url to a MIME type by looking up its lowercased file extension in a fixed table.
 */
package mime

import tortenex.MimeTypes as Mime

/**
 * MIME type of a url from its file extension; unknown extensions give an empty string.
 */
object MimeTypes {
    private val byExtension = mapOf(
        "html" to Mime.MIME_HTML, "htm" to Mime.MIME_HTML, "css" to Mime.MIME_CSS,
        "js" to Mime.MIME_JAVASCRIPT, "json" to "application/json", "xml" to Mime.MIME_XML,
        "png" to "image/png", "jpg" to Mime.MIME_JPEG, "jpeg" to Mime.MIME_JPEG, "gif" to Mime.MIME_GIF,
        "webp" to "image/webp", "svg" to Mime.MIME_SVG, "ico" to Mime.MIME_ICON, "txt" to Mime.MIME_TEXT
    )

    @JvmStatic
    fun getMimeType(url: String): String {
        val path = url.substringBefore('#').substringBefore('?')
        // The fragment and query are cut first, and the extension is then taken after the last
        // segment's final dot, e.g. /a/Logo.PNG?v=2#top gives png and so image/png. A segment with
        // no dot gives an empty extension.
        val extension = path.substringAfterLast('/').substringAfterLast('.', "").lowercase()
        return byExtension[extension] ?: ""
    }
}
