// Stand-in for the map SDK's named route section, named in aa.RouteInfo (no members used).
package com.didi.map.base

class RouteSectionWithName
