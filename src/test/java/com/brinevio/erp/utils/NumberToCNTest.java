/*
 * Pins the conversion of a BigDecimal amount into capital Chinese yuan, jiao and fen text,
 * covering inner zeros, zero, negatives and rounding.
 */
package com.brinevio.erp.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The capital amount that the business-expense and loan forms show under the typed figure.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberToCNTest {

    private static String cn(String amount) {
        // Built from the string so the amount is exact, with no binary fraction to round.
        return NumberToCN.number2CNMontrayUnit(new BigDecimal(amount));
    }

    @Test
    public void writesYuanJiaoAndFen() {
        assertEquals("壹佰贰拾叁元肆角伍分", cn("123.45"));
        assertEquals("壹元伍角整", cn("1.5"));
        assertEquals("壹元零伍分", cn("1.05"));
        assertEquals("伍分", cn("0.05"));
    }

    @Test
    public void zerosInsideTheNumberAreReadOnce() {
        assertEquals("壹仟零伍元整", cn("1005"));
        // A zero between digits is read once as 零, and a zero in the units place is left out.
        assertEquals("壹仟零壹拾元整", cn("1010"));
        assertEquals("壹拾万元整", cn("100000"));
        assertEquals("壹万零壹元整", cn("10001"));
        assertEquals("壹亿零壹万元整", cn("100010000"));
        assertEquals("贰拾叁万肆仟伍佰陆拾柒元整", cn("234567"));
    }

    @Test
    public void zeroNegativeAndRounding() {
        assertEquals("零元整", cn("0"));
        // 0.001 rounds to 0.00, so it reads as zero yuan.
        assertEquals("零元整", cn("0.001"));
        assertEquals("负壹拾贰元整", cn("-12"));
        // Rounded half up to the fen: 2.345 becomes 2.35.
        assertEquals("贰元叁角伍分", cn("2.345"));
    }
}
