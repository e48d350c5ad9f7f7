/*
 * Binds EditTexts to a shared total TextView through EditTextFocusable and checks that every
 * change to a bound field re-sums the total. setNum caps each field at its maximum and writes the
 * capped value back into the field, while setSalary accepts decimals.
 */
package com.brinevio.erp.utils;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The regularisation and transfer forms keep a total field equal to the sum of the bound score /
 * amount fields, and cut a score back to its maximum.
 */
@RunWith(RobolectricTestRunner.class)
public class FormTotalsTest {

    @Test
    public void totalFollowsEveryBoundField() {
        EditText first = new EditText(RuntimeEnvironment.getApplication());
        EditText second = new EditText(RuntimeEnvironment.getApplication());
        TextView total = new TextView(RuntimeEnvironment.getApplication());
        total.setText("0");
        // Each field gets its own maximum, 15 and 10, while both add into the same total.
        EditTextFocusable.setNum(first, total, 15);
        EditTextFocusable.setNum(second, total, 10);

        first.setText("12");
        second.setText("8");
        assertEquals("20", total.getText().toString());
        first.setText("10");
        assertEquals("18", total.getText().toString());
        second.setText("");
        // Clearing a field counts it as zero: 10 + 0 = 10.
        assertEquals("10", total.getText().toString());
    }

    @Test
    public void aScoreAboveItsMaximumIsCutBack() {
        EditText score = new EditText(RuntimeEnvironment.getApplication());
        TextView total = new TextView(RuntimeEnvironment.getApplication());
        total.setText("0");
        EditTextFocusable.setNum(score, total, 15);

        // 40 exceeds the maximum of 15, so the field itself is rewritten to 15 and the total
        // follows.
        score.setText("40");
        assertEquals("15", score.getText().toString());
        assertEquals("15", total.getText().toString());
    }

    @Test
    public void salariesAddUpWithDecimals() {
        EditText base = new EditText(RuntimeEnvironment.getApplication());
        EditText bonus = new EditText(RuntimeEnvironment.getApplication());
        TextView total = new TextView(RuntimeEnvironment.getApplication());
        // The total's starting text is kept and added to: 150 + 3000 + 200.5 = 3350.5.
        total.setText("150");
        EditTextFocusable.setSalary(base, total);
        EditTextFocusable.setSalary(bonus, total);

        base.setText("3000");
        bonus.setText("200.5");
        assertEquals("3350.5", total.getText().toString());
    }
}
