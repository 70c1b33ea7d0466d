/*
 * Specializes Mapper to ModuleSpec values and adds no members of its own.
 */
package mapper

import app.bridge.fn.Mapper
import module.ModuleSpec

interface ModuleSpecMapper : Mapper<ModuleSpec> {
}
