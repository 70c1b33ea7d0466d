// Stand-in for the location SDK's network fix model (com.didi.flp.data_structure.NetLocation),
// named only in NetLocationProvider's callback signatures.
package com.didi.flp.data_structure;

public class NetLocation {
}
