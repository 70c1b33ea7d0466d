// Stand-in for the navigation SDK's outer payload types that aa/ names in signatures (no members used).
package com.didi.navi.outer.navigation

class NavigationNodeDescriptor

class RouteIntersectionInfo

class FutureTrafficDescriptor

class NavigationTrafficResult

class TrafficCauseInfo
