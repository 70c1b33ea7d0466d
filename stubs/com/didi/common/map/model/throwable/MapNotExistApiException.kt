// Stand-in for the map SDK's checked "API does not exist" exception, named in map.ApiExceptions.
package com.didi.common.map.model.throwable

class MapNotExistApiException : Exception()
