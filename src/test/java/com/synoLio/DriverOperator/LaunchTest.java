/*
 * Launches the app and checks the exams list: its eleven rows in order, their names and their
 * question counts. The count of 0 on row 0 holds only for a fresh launch, before any wrong answer
 * is collected.
 */
package com.synoLio.DriverOperator;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class LaunchTest extends AppTest {

    @Test
    public void launcherOpensTheExamsListInDataStoreOrderWithQuestionCounts() {
        launch();

        assertEquals("Exams", text(R.id.toolbar_caption));
        String[] names = {
                "Questions I Got Wrong",
                "General Free Exam ",
                "Pumping Apparatus Driver/Operator Exam 1 ",
                "Pumping Apparatus Driver/Operator Exam 2 ",
                "Pumping Apparatus Driver/Operator Exam 3 ",
                "Pumping Apparatus Driver/Operator Exam 4 ",
                "Pumping Apparatus Driver/Operator Exam 5 ",
                "Fire Pump Theory 1 Exam ",
                "Fire Pump Theory 2 Exam ",
                "Hose Nozzles and Flow Rates Exam ",
                "Principles of Water Exam "};
        // Each entry matches the name at the same index: row 0 starts empty, the free exam has 5
        // questions and every other exam has 2.
        int[] counts = {0, 5, 2, 2, 2, 2, 2, 2, 2, 2, 2};
        RecyclerView list = view(R.id.exams_recycler_view);
        // Comparing the adapter's count first makes an extra or missing row fail, not just a wrong
        // row.
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(list, i), R.id.row_exams_name));
            assertEquals("This exam has " + counts[i] + " questions", text(row(list, i), R.id.row_exams_description));
        }
    }
}
