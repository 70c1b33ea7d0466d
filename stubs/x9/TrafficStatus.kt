// Stand-in for the navigation SDK's (obfuscated x9) traffic status named in aa.RouteInfo (no members used).
package x9

class TrafficStatus
