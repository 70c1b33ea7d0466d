/*
 * Flattens a CardInfo and an image path into a fresh HashMap keyed by OcrEventKeys, for use as
 * event parameters. toMap reads the card code, three DetectInfo regions and one RecongnitionInfo
 * from the CardInfo. It copies each region's confidence and bounding coordinates and the
 * recognition's two strings. Every part is optional: a missing piece leaves its keys out rather
 * than failing.
 */
package b;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.aoe.bankocr.model.CardInfo;
import com.didi.aoe.bankocr.model.RecongnitionInfo;
import com.didi.aoe.bankocr.model.pojo.DetectInfo;

import java.util.HashMap;
import java.util.Map;

public class OcrEventParams {

    @NonNull
    public static Map<String, Object> toMap(@Nullable CardInfo info, String imagePath) {
        Map<String, Object> map = new HashMap<>();
        // With a null info the map holds at most the image key, and it is empty if the path is
        // also null or empty.
        if (info != null) {
            map.put(OcrEventKeys.KEY_CARD_CODE, info.twohundredtwentysevengleom());
            DetectInfo cardInfo = info.twohundredtwentysevenhlppceyf();
            // Each region's five keys are written together or not at all, so a consumer never sees
            // a partial box.
            if (cardInfo != null) {
                map.put(OcrEventKeys.KEY_CARD_CONF, cardInfo.getConf());
                map.put(OcrEventKeys.KEY_CARD_X_MIN, cardInfo.getXmin());
                map.put(OcrEventKeys.KEY_CARD_Y_MIN, cardInfo.getYmin());
                map.put(OcrEventKeys.KEY_CARD_X_MAX, cardInfo.getXmax());
                map.put(OcrEventKeys.KEY_CARD_Y_MAX, cardInfo.getYmax());
            }
            DetectInfo cardNumInfo = info.twohundredtwentysevenmbqgbb();
            if (cardNumInfo != null) {
                map.put(OcrEventKeys.KEY_CARD_NUM_CONF, cardNumInfo.getConf());
                map.put(OcrEventKeys.KEY_CARD_NUM_X_MIN, cardNumInfo.getXmin());
                map.put(OcrEventKeys.KEY_CARD_NUM_Y_MIN, cardNumInfo.getYmin());
                map.put(OcrEventKeys.KEY_CARD_NUM_X_MAX, cardNumInfo.getXmax());
                map.put(OcrEventKeys.KEY_CARD_NUM_Y_MAX, cardNumInfo.getYmax());
            }

            DetectInfo validDateInfo = info.twohundredtwentysevencanenrbl();
            if (validDateInfo != null) {
                map.put(OcrEventKeys.KEY_CARD_VALID_DATE_CONF, validDateInfo.getConf());
                map.put(OcrEventKeys.KEY_CARD_VALID_DATE_X_MIN, validDateInfo.getXmin());
                map.put(OcrEventKeys.KEY_CARD_VALID_DATE_Y_MIN, validDateInfo.getYmin());
                map.put(OcrEventKeys.KEY_CARD_VALID_DATE_X_MAX, validDateInfo.getXmax());
                map.put(OcrEventKeys.KEY_CARD_VALID_DATE_Y_MAX, validDateInfo.getYmax());
            }

            // card_num and card_valid_date come from the same RecongnitionInfo, so both appear or
            // neither does.
            RecongnitionInfo recongnitionInfo = info.twohundredtwentysevendqorse();
            if (recongnitionInfo != null) {
                map.put(OcrEventKeys.KEY_CARD_NUM, recongnitionInfo.twohundredtwentysevenjoftqpanq());
                map.put(OcrEventKeys.KEY_CARD_VALID_DATE, recongnitionInfo.twohundredtwentysevenhlppceyf());
            }
        }
        // Null and empty paths both skip the key, because TextUtils.isEmpty treats them alike.
        if (!TextUtils.isEmpty(imagePath)) {
            map.put(OcrEventKeys.KEY_IMAGE_UPLOAD_URL, imagePath);
        }
        return map;
    }
}
