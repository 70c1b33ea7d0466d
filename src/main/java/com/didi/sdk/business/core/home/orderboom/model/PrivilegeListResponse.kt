/*
 * Plain holders for two privilege row shapes: PrivilegeItem with FlowTag tags and description
 * lines, and Item with highlighted text; both carry a link.
 */
package com.didi.sdk.business.core.home.orderboom.model

import tag.FlowTag

/**
 * Order-boom privilege list reply.
 */
class PrivilegeListResponse {
    class Privilege {
        /** A privilege row: icon, title, subtitle, tags and description lines. */
        class PrivilegeItem {
            var title: String? = null
            var iconUrl: String? = null
            var subtitle: String? = null
            var tagList: List<FlowTag>? = null
            var descriptions: List<String>? = null
            /**
             * PrivilegeItem links through schemeUrl, while Item links through jumpUrl.
             */
            var schemeUrl: String? = null
        }

        /** A privilege row of the other version: title, highlighted text and detail. */
        class Item {
            var title: String? = null
            var highlightText: String? = null
            var detail: String? = null
            var jumpUrl: String? = null
        }
    }
}
