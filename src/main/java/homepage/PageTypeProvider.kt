/*
 * A functional interface, so a caller can pass a lambda from fragment to page-type string.
 */
package homepage

import androidx.fragment.app.Fragment

/**
 * Answers the tracking page type of a fragment a business owns, or null for a fragment it does not
 * know.
 */
fun interface PageTypeProvider {
    fun getPageType(fragment: Fragment?): String?
}
