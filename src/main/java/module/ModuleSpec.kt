package module

/**
 * Specification of a module, as a mapper.ModuleSpecMapper maps it.
 */
class ModuleSpec
