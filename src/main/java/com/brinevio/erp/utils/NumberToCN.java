/*
 * Writes a BigDecimal as capital figures. number2CNMontrayUnit rounds to fen and splits the amount
 * into yuan, jiao and fen, then passes the yuan to integerPart, which reads the digits left to
 * right in groups of four with 万, 亿 and 兆 markers.
 */
package com.brinevio.erp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes an amount of money in Chinese capital figures, as on a receipt: 123.45 gives
 * "壹佰贰拾叁元肆角伍分", 1005 gives "壹仟零伍元整".
 */
public class NumberToCN {

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] POSITIONS = {"", "拾", "佰", "仟"};
    private static final String[] GROUPS = {"", "万", "亿", "兆"};

    public static String number2CNMontrayUnit(BigDecimal numberOfMoney) {
        // HALF_UP at two places: 0.005 becomes 0.01 (壹分), and 0.004 becomes 0.00, which returns
        // 零元整.
        BigDecimal money = numberOfMoney.setScale(2, RoundingMode.HALF_UP);
        if (money.signum() == 0) {
            return "零元整";
        }
        StringBuilder sb = new StringBuilder();
        if (money.signum() < 0) {
            sb.append("负");
            money = money.negate();
        }
        // The whole amount in fen; longValueExact throws ArithmeticException if it does not fit a
        // long. For example, 123.45 gives 12345, so yuan is 123, jiao 4 and fen 5.
        long fen = money.movePointRight(2).longValueExact();
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);

        if (yuan > 0) {
            sb.append(integerPart(yuan)).append("元");
        }
        if (jiao == 0 && cent == 0) {
            sb.append("整");
        } else if (jiao == 0) {
            if (yuan > 0) {
                sb.append("零");
            }
            sb.append(DIGITS[cent]).append("分");
        } else {
            sb.append(DIGITS[jiao]).append("角");
            // 1.50 ends as 壹元伍角整.
            if (cent == 0) {
                sb.append("整");
            } else {
                sb.append(DIGITS[cent]).append("分");
            }
        }
        return sb.toString();
    }

    private static String integerPart(long value) {
        String digits = String.valueOf(value);
        int len = digits.length();
        StringBuilder sb = new StringBuilder();
        boolean pendingZero = false;
        boolean groupHasDigit = false;
        for (int i = 0; i < len; i++) {
            int d = digits.charAt(i) - '0';
            int fromRight = len - 1 - i;
            int pos = fromRight % 4;
            int group = fromRight / 4;
            // A zero is written once per run, and only when a nonzero digit follows, so trailing
            // zeros vanish: 1005 gives 壹仟零伍.
            if (d == 0) {
                if (sb.length() > 0) {
                    pendingZero = true;
                }
            } else {
                if (pendingZero) {
                    sb.append("零");
                    pendingZero = false;
                }
                sb.append(DIGITS[d]).append(POSITIONS[pos]);
                groupHasDigit = true;
            }
            // The group marker is added only if its group held a digit: 100000 gives 壹拾万, and
            // 100000000 gives 壹亿 with no 万.
            if (pos == 0) {
                if (groupHasDigit) {
                    sb.append(GROUPS[group]);
                }
                groupHasDigit = false;
            }
        }
        return sb.toString();
    }
}
