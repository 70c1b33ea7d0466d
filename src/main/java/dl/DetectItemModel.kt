/*
 * Plain mutable holders for a detection item and its button, with every field null or 0 until set.
 */
package dl

/**
 * State-detection items of the notification-permission detection list.
 */
class DetectItemModel {
    class DetectItem {
        var detectType: Int = 0
        var title: String? = null
        var content: String? = null
        var button: Button? = null
    }

    class Button {
        var text: String? = null
    }
}
