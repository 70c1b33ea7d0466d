// Stand-in for the map SDK's outer model types that aa/ and e3/ name in signatures (no members used).
package com.didi.map.outer.model

class LatLng

class LineStatus
