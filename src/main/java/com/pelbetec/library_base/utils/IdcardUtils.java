package com.pelbetec.library_base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号码校验
 */
public class IdcardUtils {

    /** Weights of the first 17 digits (ISO 7064 MOD 11-2). */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** Check character for each value of the weighted sum mod 11. */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * An 18-digit number needs a valid birth date (positions 7-14) and the right check character
     * (X in either case); a 15-digit number of the old form needs only digits and a valid
     * birth date (yyMMdd, 19xx).
     */
    public static boolean validateCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (idCard.length() == 18) {
            return validateCard18(idCard);
        }
        if (idCard.length() == 15) {
            return idCard.matches("\\d{15}") && isValidBirth("19" + idCard.substring(6, 12));
        }
        return false;
    }

    private static boolean validateCard18(String idCard) {
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        if (!isValidBirth(idCard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    /**
     * yyyyMMdd must be a real calendar date, not before 1900 and not in the future.
     */
    private static boolean isValidBirth(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        Date birth;
        try {
            birth = format.parse(yyyyMMdd);
        } catch (ParseException e) {
            return false;
        }
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        return year >= 1900 && !birth.after(new Date());
    }
}
