package com.synoLio.DriverOperator.util;

import java.util.Comparator;

/**
 * Natural order of names: runs of digits compare as numbers, so "Exam 2" comes before "Exam 10";
 * everything else compares character by character.
 */
public class AlphanumComparator implements Comparator<String> {

    @Override
    public int compare(String s1, String s2) {
        int i1 = 0;
        int i2 = 0;
        while (i1 < s1.length() && i2 < s2.length()) {
            String chunk1 = chunk(s1, i1);
            String chunk2 = chunk(s2, i2);
            i1 += chunk1.length();
            i2 += chunk2.length();

            int result;
            if (Character.isDigit(chunk1.charAt(0)) && Character.isDigit(chunk2.charAt(0))) {
                String digits1 = stripLeadingZeros(chunk1);
                String digits2 = stripLeadingZeros(chunk2);
                // The longer run of significant digits is the bigger number.
                result = digits1.length() - digits2.length();
                if (result == 0) {
                    result = digits1.compareTo(digits2);
                }
            } else {
                result = chunk1.compareTo(chunk2);
            }
            if (result != 0) {
                return result;
            }
        }
        return (s1.length() - i1) - (s2.length() - i2);
    }

    /**
     * The run of digits, or of other characters, that starts at the index.
     */
    private static String chunk(String s, int start) {
        boolean digits = Character.isDigit(s.charAt(start));
        int end = start + 1;
        while (end < s.length() && Character.isDigit(s.charAt(end)) == digits) {
            end++;
        }
        return s.substring(start, end);
    }

    private static String stripLeadingZeros(String digits) {
        int i = 0;
        while (i < digits.length() - 1 && digits.charAt(i) == '0') {
            i++;
        }
        return digits.substring(i);
    }
}
