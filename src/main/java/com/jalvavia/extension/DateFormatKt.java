package com.jalvavia.extension;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatKt {
    /**
     * ep is epoch seconds, shown in the default time zone; e.g. "0" in UTC gives 01-01-1970.
     */
    @SuppressLint({"SimpleDateFormat"})
    public static final String formatEpochSeconds(String ep) {
        String str;
        try {
            Date date = new Date(Long.parseLong(ep) * 1000);
            DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            str = format.format(date);
            pg.f_2.e("{\n        val epoch = ep\u2026   sdf.format(date)\n    }", str);
        } catch (Exception e) {
            // Null or non-numeric ep yields an empty string.
            str = "";
        }
        return str;
    }
}
