// Stand-in for the face/risk base SDK's TouchData (outside SDK): one touch sample, opaque here.
package com.didichuxing.dfbasesdk.touch;

public class TouchData {
}
