/*
 * Maps each IpStack ordinal to a case number: NONE is 1, IPV4 is 2, IPV6 is 3 and DAUL is 4.
 */
package network;

import com.didiglobal.lolly.utils.IpStack;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 16})
public final class IpStackTypes {
    // The array is sized to the enum, so any value not assigned below reads as 0.
    public static final int[] CASE_BY_IP_STACK = new int[IpStack.values().length];

    static {
        CASE_BY_IP_STACK[IpStack.NONE.ordinal()] = 1;
        CASE_BY_IP_STACK[IpStack.IPV4.ordinal()] = 2;
        CASE_BY_IP_STACK[IpStack.IPV6.ordinal()] = 3;
        CASE_BY_IP_STACK[IpStack.DAUL.ordinal()] = 4;
    }
}
