/*
 * Static predicates that sort a GuideResponseResult.Card by its algoType, typesetting and switch
 * fields; each reads fields only and throws on a null card.
 */
package n30;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

public class CardTypes {

    public static boolean isAlgoType8Or88(GuideResponseResult.Card card) {
        return 8 == card.algoType || 88 == card.algoType;
    }

    public static boolean isAlgoType20(GuideResponseResult.Card card) {
        return 20 == card.algoType;
    }

    public static boolean isAlbumTypesetting(GuideResponseResult.Card card) {
        // All three must hold: album upload is on, typesetting is 2 and algoModelSwitch is off.
        // For example, typesetting 2 with algoModelSwitch true gives false.
        return card.albumUploadSwitch && 2 == card.typesetting && !card.algoModelSwitch;
    }

    public static boolean isTypesetting1(GuideResponseResult.Card card) {
        return 1 == card.typesetting;
    }

    public static boolean isAlgoType13To15(GuideResponseResult.Card card) {
        return 13 == card.algoType || 14 == card.algoType || 15 == card.algoType;
    }

    public static boolean isAlgoType16(GuideResponseResult.Card card) {
        return 16 == card.algoType;
    }
}
