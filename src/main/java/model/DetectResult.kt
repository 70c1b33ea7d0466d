/*
 * A namespace for one detection row's mutable fields: type defaults to 0, and title, content and
 * action start as null.
 */
package model

/**
 * State-detection result.
 */
class DetectResult {
    /** One detection row: what was found and the action that fixes it. */
    class DetectItemModel {
        var type: Int = 0
        var title: String? = null
        var content: String? = null
        var action: Action? = null

        class Action {
            var text: String? = null
            var url: String? = null
        }
    }
}
