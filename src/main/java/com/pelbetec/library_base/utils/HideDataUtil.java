package com.pelbetec.library_base.utils;

public class HideDataUtil {

    /**
     * Masks the middle four digits of an 11-digit mobile number, e.g. 13812345678 gives
     * 138****5678. Any other value is returned unchanged.
     */
    public static String hidePhoneNo(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
