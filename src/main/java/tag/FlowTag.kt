package tag

/**
 * One tag shown by [FlowTagLayout].
 */
class FlowTag(var text: String? = null)
