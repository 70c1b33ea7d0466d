/*
 * Displays text as a run of one repeated mask character. getTransformation wraps the source in a
 * sequence whose length follows the source, and whose every character is the first character of
 * maskText.
 */
package k60;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 文字遮罩工具类
 */

public class MaskTransformation extends PasswordTransformationMethod {

    public String maskText;

    public MaskTransformation(String maskText) {
        this.maskText = maskText;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedSequence(source);
    }

    public class MaskedSequence implements CharSequence {

        public CharSequence source;

        public MaskedSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public char charAt(int index) {
            // maskText must be non-empty; with maskText "*", the text "abc" shows as "***".
            return maskText.charAt(0);
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new MaskedSequence(source.subSequence(start, end));
        }

    }

}
