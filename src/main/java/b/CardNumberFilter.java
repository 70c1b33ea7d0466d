/*
 * Filter that marks a RecongnitionInfo invalid based only on the length of its
 * twohundredtwentysevenjoftqpanq string.
 */
package b;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.aoe.bankocr.model.RecongnitionInfo;

public class CardNumberFilter extends RecongnitionInfoFilter {

    @Override
    public boolean isInvalid(@NonNull RecongnitionInfo info) {
        // A null or empty value fails first; otherwise lengths 13 to 19 pass, so 12 or 20
        // characters fail.
        return TextUtils.isEmpty(info.twohundredtwentysevenjoftqpanq())
                || info.twohundredtwentysevenjoftqpanq().length() < 13
                || info.twohundredtwentysevenjoftqpanq().length() > 19;
    }
}
