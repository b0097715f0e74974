/*
 * Formats digit strings for display: prices get comma grouping through DecimalFormat, and any text
 * can have its Latin digits swapped for Persian ones. Both methods return "" for null.
 */
package garvidor.companyapp.training.Component;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number display helpers: thousands separators for prices, and Persian digits.
 */
public class Number_Formater_Aln {
    /**
     * Indexed by digit value, so c - '0' picks the matching Persian digit, for example '7' gives
     * index 7.
     */
    private static final char[] PERSIAN_DIGITS = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};

    /**
     * "1250000" becomes "1,250,000". A value that is not a whole number is returned unchanged, and
     * null becomes "".
     */
    public static String GetMoneyFormat(String number) {
        if (number == null) {
            return "";
        }
        try {
            long value = Long.parseLong(number.trim());
            // US symbols keep the separator a comma whatever the device locale, and a trimmed
            // "-5000" gives "-5,000".
            return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
        } catch (NumberFormatException e) {
            // Decimals like "12.5", and values outside the long range, fail to parse and come back
            // exactly as given, untrimmed.
            return number;
        }
    }

    /**
     * Replaces the Latin digits 0-9 with Persian digits; every other character stays.
     */
    public static String replaceEngToArb(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            builder.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS[c - '0'] : c);
        }
        return builder.toString();
    }
}
