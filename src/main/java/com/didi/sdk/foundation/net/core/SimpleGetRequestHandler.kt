/*
 * Uses GetRequestHandler's behavior as it is and adds nothing of its own.
 */
package com.didi.sdk.foundation.net.core

internal class SimpleGetRequestHandler : GetRequestHandler() {
    // do nothing
}
