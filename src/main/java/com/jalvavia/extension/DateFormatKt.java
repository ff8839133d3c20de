package com.jalvavia.extension;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatKt {
    /**
     * ep is epoch seconds, shown in the default time zone; e.g. "0" in UTC gives 01-01-1970.
     */
    @SuppressLint({"SimpleDateFormat"})
    public static final String formatEpochSeconds(String ep) {
        String formatted;
        try {
            Date date = new Date(Long.parseLong(ep) * 1000);
            DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            formatted = format.format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, "{\n        val epoch = ep\u2026   sdf.format(date)\n    }");
        } catch (Exception e) {
            // Null or non-numeric ep yields an empty string.
            formatted = "";
        }
        return formatted;
    }
}
