/*
 * Validates an 18-character code drawn from a 31-symbol alphabet, case-insensitively, using a
 * weighted check character. The first 17 symbols are mapped to their alphabet index, each is
 * multiplied by its weight, and the sum decides the symbol that the 18th character must equal.
 */
package app.common;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class IdCardValidator {
    /**
     * 字母表 (数字及大小写字母,不含 I, O, S, V, Z)
     */
    private static final String ALPHABET = "0123456789ABCDEFGHJKLMNPQRTUWXYabcdefghjklmnpqrtuwxy";

    /**
     * 正则表达式: 长度为18的字符串,所有字符都取自字母表
     */
    private static final String ID_PATTERN = "[" + ALPHABET + "]{18}";

    private static final char[] CHARS = ALPHABET.toCharArray();

    private static final List<Character> CHAR_LIST = new ArrayList<>();

    static {
        for (char ch : CHARS) {
            CHAR_LIST.add(ch);
        }
    }

    /**
     * 加权因子
     */
    private static final int[] WEIGHTS = new int[]{1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};

    /**
     * 校验身份证的合法性
     */
    public static boolean isValidIdCard(String number) {
        if (TextUtils.isEmpty(number) || !Pattern.matches(ID_PATTERN, number)) {
            return false;
        }

        // Uppercasing matters because indexOf returns the first match: uppercase letters sit at
        // indices 10–30, so lowercase input gets the same values.
        char[] chars = number.toUpperCase().toCharArray();
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < WEIGHTS.length; i++) {
            result.add(CHAR_LIST.indexOf(chars[i]) * WEIGHTS[i]);
        }

        int sum = 0;
        for (Integer n : result) {
            if (n != null) {
                sum += n;
            }
        }

        // For example, seventeen '0' characters give a sum of 0, so position is 0 and control is
        // 31.
        int position = sum % 31;

        int control = 31 - position;

        // The modulo maps a control value of 31 back to index 0, so in the example the last
        // character must be '0'.
        char controlChar = CHARS[control % 31];

        return chars[17] == controlChar;
    }

}
