// Stand-in for the navigation SDK's (obfuscated z9) route payloads named in aa/ signatures (no members used).
package z9

class EventDetail

class FutureTrafficInfo

class RouteStep
