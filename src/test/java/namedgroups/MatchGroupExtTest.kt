/*
 * Checks that match groups can be looked up by name, here month from a year-month date.
 */
package namedgroups

import org.junit.Assert.assertEquals
import org.junit.Test

class MatchGroupExtTest {

    @Test
    fun groupsAreFoundByName() {
        val groups = Regex("(?<year>\\d{4})-(?<month>\\d{2})").find("on 2024-05")!!.groups
        assertEquals("05", groups["month"]?.value)
    }
}
