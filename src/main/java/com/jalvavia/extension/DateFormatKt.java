package com.jalvavia.extension;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatKt {
    /**
     * epochSeconds (seconds since the epoch) is shown in the default time zone; e.g. "0" in UTC gives 01-01-1970.
     */
    @SuppressLint({"SimpleDateFormat"})
    public static final String formatEpochSeconds(String epochSeconds) {
        String formatted;
        try {
            Date date = new Date(Long.parseLong(epochSeconds) * 1000);
            DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            formatted = format.format(date);
        } catch (Exception e) {
            // Null or non-numeric epochSeconds yields an empty string.
            formatted = "";
        }
        return formatted;
    }
}
