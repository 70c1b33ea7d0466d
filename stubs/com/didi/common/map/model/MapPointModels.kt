// Stand-in for the map SDK's (obfuscated) point model named in map.MapItem.updateData (no members used).
package com.didi.common.map.model

class twohundredtwentysevenpxszifip_2
