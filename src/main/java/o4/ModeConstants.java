/*
 * Integer mode values 0 and 2 with a member-less Mode annotation kept only in source.
 */
package o4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModeConstants {
    public static final int modeSingle = 0;
    public static final int modeDual = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
    }
}
