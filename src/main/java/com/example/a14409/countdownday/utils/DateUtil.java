/*
 * Date helpers that all work on yyyy-MM-dd text: formatting today, parsing, naming the weekday and
 * counting elapsed time. Each call makes its own SimpleDateFormat, so no formatter state is shared
 * between calls. getCountSince reads the saved CountType to choose between a days-only and a
 * days-plus-clock result.
 */
package com.example.a14409.countdownday.utils;

import com.example.a14409.countdownday.entity.original.CountType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String FORMAT_TYPE_DATE = "yyyy-MM-dd";
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * Units in milliseconds, so DAY is 86,400,000.
     */
    private static final long SECOND = 1000, MINUTE = 60 * SECOND, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    public static String getCurrentDateStr(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    /** Parses a yyyy-MM-dd date; null when the text is not one. */
    public static Date str2Date(String date) {
        try {
            return new SimpleDateFormat(FORMAT_TYPE_DATE, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** 星期日..星期六 for a yyyy-MM-dd date. */
    public static String getWeekOfDate(String date) {
        Calendar calendar = Calendar.getInstance();
        // The date must parse; str2Date gives null otherwise, which setTime cannot take.
        calendar.setTime(str2Date(date));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so minus one indexes WEEK_DAYS
        // starting at 星期日.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * The time passed since a record's yyyy-MM-dd date, as the saved CountType shows it: "N天", or
     * "N天 HH:mm:ss".
     */
    public static String getCountSince(String date) {
        // The date parses as local midnight; Math.abs makes a future date count up the same way as
        // a past one.
        long diff = Math.abs(System.currentTimeMillis() - str2Date(date).getTime());
        String days = diff / DAY + "天";
        if (CountType.instanceSp() == CountType.ONLY_DAY) {
            return days;
        }
        // Each part takes the remainder below the next larger unit; 93,784,000 ms is 1 day, 2 h, 3
        // min, 4 s, giving "1天 02:03:04".
        return String.format(Locale.getDefault(), "%s %02d:%02d:%02d",
                days, diff % DAY / HOUR, diff % HOUR / MINUTE, diff % MINUTE / SECOND);
    }
}
