// Stand-in for the navigation SDK's core model payloads that aa/ names in signatures (no members used).
package com.didi.navi.core.model

class DriverYawReason

class NavArrivedEventBackInfo

class NavHighwayFacility

class NavLostVoicesInfo

class NavSpeedInfo

class NavTrafficSection

class NavTrafficSectionSegments

class ParallelRoadInfo
