package com.evlaza.common.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Joy is a whole count; cash is kept in cents and shown with two decimals.
 */
public class AmountFormatter {

    public static String format(long amount) {
        return String.format(Locale.US, "%,d", amount);
    }

    public static String formatJoy(long joy) {
        return format(joy);
    }

    public static String formatDecimal(float value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    public static String formatCash(long cents) {
        return String.format(Locale.US, "%,.2f", cents / 100d);
    }
}
