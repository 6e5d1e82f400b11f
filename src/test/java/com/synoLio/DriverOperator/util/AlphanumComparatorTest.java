/*
 * Checks the ordering AlphanumComparator gives titles: a run of digits compares by numeric value,
 * so leading zeros make no difference, other characters compare one by one, and a prefix sorts
 * before the longer string.
 */
package com.synoLio.DriverOperator.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AlphanumComparatorTest {

    private final AlphanumComparator comparator = new AlphanumComparator();

    @Test
    public void digitRunsCompareAsNumbers() {
        assertTrue(comparator.compare("Exam 2", "Exam 10") < 0);
        assertTrue(comparator.compare("Exam 10", "Exam 9") > 0);
        assertTrue(comparator.compare("Exam 1 Part 10", "Exam 1 Part 2") > 0);
        assertEquals(0, comparator.compare("Exam 007", "Exam 7"));
    }

    @Test
    public void textComparesByCharacterAndAShorterPrefixComesFirst() {
        assertTrue(comparator.compare("Fire Pump Theory 1", "Hose Nozzles") < 0);
        assertTrue(comparator.compare("Exam", "Exam 1") < 0);
        // A digit run sorts before a letter in the same place.
        assertTrue(comparator.compare("Exam 1", "Exam A") < 0);
        assertEquals(0, comparator.compare("Principles of Water", "Principles of Water"));
    }
}
