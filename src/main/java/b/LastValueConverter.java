/*
 * Converts strings by passing repeats straight through and feeding each new value into a
 * HistoryBuffer built with 9.
 */
package b;

import androidx.annotation.NonNull;

/**
 * 与上一次相同时直接返回，否则记入缓冲并返回缓冲结果
 */
public class LastValueConverter extends StringConverter {

    public final HistoryBuffer buffer = new HistoryBuffer(9);
    public String lastValue;

    @Override
    public String convert(@NonNull String value) {
        // The first call with any value always takes the else branch, since lastValue starts null.
        if (value.equals(lastValue)) {
            buffer.markRepeat();
            return value;
        } else {
            lastValue = value;
            buffer.add(value);
            return buffer.getResult();
        }
    }

}
