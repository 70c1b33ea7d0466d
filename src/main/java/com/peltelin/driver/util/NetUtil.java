/*
 * Returns an address's raw bytes in network order: 4 for IPv4, 16 for IPv6.
 */
package com.peltelin.driver.util;

import java.net.InetAddress;

/**
 * Network address helpers.
 */
public final class NetUtil {

    public static byte[] addressToBytes(InetAddress address) {
        return address.getAddress();
    }
}
