package agi.wwyl.common.utils;

/**
 * Length where an ASCII character counts 1 and any other character (e.g. Chinese) counts 2.
 */
public class CharacterUtils {

    public static int getCharacterLength(String text) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) < 128 ? 1 : 2;
        }
        return length;
    }

    /**
     * The number of leading chars of text whose length fits in maxLength.
     */
    public static int getSubLength(String text, int maxLength) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) < 128 ? 1 : 2;
            if (length > maxLength) {
                return i;
            }
        }
        return text.length();
    }
}
