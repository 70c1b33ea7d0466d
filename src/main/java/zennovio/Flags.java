/*
 * Holds bit-flag constants built by left shifts, from BIT_1 = 0x01 up to BIT_16 = 0x10, plus
 * FLAG_NONE = 0 and a shared logger.
 */
package zennovio;

import vq.TraceLogger;

public class Flags {
	public static final int BIT_1 = 0x01;
	public static final int BIT_2 = (BIT_1 << 1);
	public static final int BIT_4 = (BIT_2 << 1);
	public static final int BIT_8 = (BIT_4 << 1);
    public static final int BIT_16 = (BIT_8 << 1);
    public static final int FLAG_NONE = 0;
    public static final TraceLogger LOGGER = com.didi.sdk.logging.LoggerFactory.getLogger("BankOcr");
}
