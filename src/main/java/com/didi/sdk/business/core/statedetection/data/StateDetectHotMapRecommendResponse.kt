/*
 * Plain holders of recommended spots: a navigation target, texts, colored labels, an optional
 * guide block and a highlight flag that defaults to false.
 */
package com.didi.sdk.business.core.statedetection.data

/**
 * Hot-map recommendation reply of the state detection page.
 */
class StateDetectHotMapRecommendResponse {
    class Recommend {
        /** A recommended spot; tapping it navigates to navName / navAddress. */
        class Item {
            var navName: String? = null
            var navAddress: String? = null
            var title: String? = null
            var subtitle: String? = null
            var labels: List<LabelItem>? = null
            var guide: Guide? = null
            /**
             * The only non-null field; it stays false when the reply omits it.
             */
            var showHighlight: Boolean = false

            /**
             * Colors are kept as strings and are not parsed here.
             */
            class LabelItem {
                var text: String? = null
                var textColor: String? = null
                var bgColor: String? = null
            }

            /**
             * Every guide field is a nullable string, so any part may be absent.
             */
            class Guide {
                var bgColor: String? = null
                var iconUrl: String? = null
                var tagText: String? = null
                var tagColor: String? = null
                var desc: String? = null
                var descColor: String? = null
                var guideText: String? = null
                var guideIcon: String? = null
            }
        }
    }
}
