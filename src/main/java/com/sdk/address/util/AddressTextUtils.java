/*
 * Builds colored SpannableStrings by finding literal keyword occurrences, and trims one trailing
 * resource-defined character from city names.
 */
package com.sdk.address.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.sdk.address.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressTextUtils {

    /**
     * keyword is matched as literal text, so characters like '.' or '(' match themselves.
     */
    public static SpannableString highlightKeyword(int color, String text, String keyword) {
        SpannableString spannableStr = new SpannableString(text);
        // Matching is case-sensitive and non-overlapping: the keyword "aa" in "aaa" colors only
        // the first two characters.
        Matcher matcher = Pattern.compile(Pattern.quote(keyword)).matcher(spannableStr);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Spans attach markup without changing the characters, so the matcher can keep
            // scanning the same string while spans are added.
            spannableStr.setSpan(new ForegroundColorSpan(color), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);         //设置颜色
        }
        return spannableStr;
    }

    public static SpannableString highlightKeywords(int color, String text, String... keywords) {
        SpannableString spannableStr = new SpannableString(text);
        // Keywords are applied in order and each keeps its own spans; where two keywords overlap,
        // the text gets two spans of the same color.
        for (int i = 0; i < keywords.length; i++) {
            String keyword = keywords[i];
            Matcher matcher = Pattern.compile(Pattern.quote(keyword)).matcher(spannableStr);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableStr.setSpan(new ForegroundColorSpan(color), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    //设置颜色
            }
        }
        return spannableStr;
    }

    public static String trimCitySuffix(Context context, CharSequence city) {
        if (!TextUtils.isEmpty(city)) {
            CharSequence substring = city.subSequence(city.length() - 1, city.length());
            // The last character is dropped only if it equals the resource string and the name is
            // longer than two characters: a three-character name ending in it becomes two
            // characters, while a two-character name is returned whole.
            if (context.getResources().getString(R.string.poi_one_address_city).contentEquals(substring)
                    && city.length() > 2) {
                return city.subSequence(0, city.length() - 1).toString();
            } else {
                return city.toString();
            }
        } else {
            return "";
        }
    }
}
