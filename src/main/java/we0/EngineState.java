/*
 * Defines integer state codes. Some are derived from a neighbour, so every value from 1 to 22
 * appears exactly once.
 */
package we0;

public class EngineState {
    public static final int stateCode1 = 1;
    public static final int stateInit = 2;
    public static final int stateCode3 = 3;
    public static final int stateCode4 = 4;
    public static final int stateCode5 = 5;
    /**
     * 5 + 1 gives 6, filling the gap before code 7.
     */
    public static final int stateAlg = stateCode5 + 1;
    public static final int stateCode7 = 7;
    /**
     * 7 + 1 gives 8.
     */
    public static final int stateAsr = stateCode7 + 1;
    public static final int stateCode9 = 9;
    public static final int stateCode10 = 10;
    public static final int stateCode11 = 11;
    public static final int stateCode12 = 12;
    public static final int stateCode13 = 13;
    public static final int stateCode14 = 14;
    /**
     * 14 + 1 gives 15, and stateEnded follows as 16.
     */
    public static final int stateResume = stateCode14 + 1;
    public static final int stateEnded = stateResume + 1;
    public static final int stateCode18 = 18;
    /**
     * 18 - 1 gives 17, below its base, while flush, final result and silent follow above it as 19,
     * 20 and 21.
     */
    public static final int stateCancel = stateCode18 - 1;
    public static final int stateFlush = stateCode18 + 1;
    public static final int stateFinalResult = stateFlush + 1;
    public static final int stateSilent = stateFinalResult + 1;
    public static final int stateCode22 = 22;
}
