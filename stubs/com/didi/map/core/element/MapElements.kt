// Stand-in for the map SDK's element payloads that aa/ names in signatures (no members used).
package com.didi.map.core.element

class ClickBlockBubbleParam

class StreetViewOfDest
