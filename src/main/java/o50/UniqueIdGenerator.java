/*
 * Assembles a 16-byte ID in generate and renders it with toHex as 32 lowercase hex characters. The
 * only shared state is the counter, seeded at a random value and advanced atomically, so
 * concurrent calls never read the same counter value until it wraps.
 */
package o50;

import com.peltelin.driver.util.NetUtil;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generator of 128-bit global unique ID(GUID).
 */
public final class UniqueIdGenerator {

    public static final AtomicInteger counter = new AtomicInteger(new SecureRandom().nextInt());

    public static String toHex(byte[] buf) {
        StringBuilder sb = new StringBuilder();
        for (byte b : buf) {
            // Masking with 0xff stops sign extension, so byte -1 prints as ff rather than
            // ffffffff.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * A 16-byte number contains: 4-byte IP address, 4-byte time, 4-byte process id and 4-byte incremental value.
     */
    public static String generate(InetAddress addr) {
        byte[] id = new byte[16];

        // 4 bytes: IP address.
        byte[] addrBytes =
            (addr != null) ? NetUtil.addressToBytes(addr) : new byte[4];
        if (addr == null) {
            // With no address, the four address bytes are random instead.
            new SecureRandom().nextBytes(addrBytes);
        }

        // Copies however many bytes the address yields into the start of id.
        System.arraycopy(addrBytes, 0, id, 0, addrBytes.length);

        // 4-byte time.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        // Big-endian: a timestamp of 0x12345678 fills id[4] to id[7] with 12 34 56 78.
        id[4] = (byte) ((timestamp >> 24) & 0xff);
        id[5] = (byte) ((timestamp >> 16) & 0xff);
        id[6] = (byte) ((timestamp >> 8) & 0xff);
        id[7] = (byte) (timestamp & 0xff);

        // 4-byte PID.
        int pid = android.os.Process.myPid();
        id[8] = (byte) ((pid >> 24) & 0xff);
        id[9] = (byte) ((pid >> 16) & 0xff);
        id[10] = (byte) ((pid >> 8) & 0xff);
        id[11] = (byte) (pid & 0xff);

        // 4-byte incremental.
        int value = counter.getAndIncrement();
        id[12] = (byte) ((value >> 24) & 0xff);
        id[13] = (byte) ((value >> 16) & 0xff);
        id[14] = (byte) ((value >> 8) & 0xff);
        id[15] = (byte) (value & 0xff);

        return toHex(id);
    }
}
