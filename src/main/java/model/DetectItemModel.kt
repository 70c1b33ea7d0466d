/*
 * Plain mutable holders filled field by field, where each field starts at zero or null.
 */
package model

/**
 * State-detection items of the other version of the detection list.
 */
class DetectItemModel {
    class Item {
        var id: Int = 0
        var title: String? = null
        var subtitle: String? = null
        var button: Button? = null
    }

    class Button {
        var text: String? = null
    }
}
