// Stand-in for the navigation SDK's (obfuscated m4) facility payload named in aa/ signatures (no members used).
package m4

class FacilityInfo
