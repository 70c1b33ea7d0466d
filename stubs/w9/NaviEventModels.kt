// Stand-in for the navigation SDK's (obfuscated w9) event payloads named in aa/ signatures (no members used).
package w9

class DisplayContent

class EventInfo

class RerouteReason

class StateInfo
