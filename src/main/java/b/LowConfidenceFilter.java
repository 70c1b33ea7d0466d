/*
 * Marks a DetectInfo invalid only when its label is 2 and its confidence is below 0.80, e.g. 0.79.
 */
package b;

import androidx.annotation.NonNull;

import com.didi.aoe.bankocr.model.pojo.DetectInfo;

public class LowConfidenceFilter extends DetectInfoFilter {
    @Override
    public boolean isInvalid(@NonNull DetectInfo detectInfo) {
        return detectInfo.getLabel() == 2 && detectInfo.getConf() < 0.80f;
    }
}
