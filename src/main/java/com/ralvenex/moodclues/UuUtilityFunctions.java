/*
 * Turns the current moment into date and time strings. Each helper takes "now" from Calendar, may
 * step back a whole number of days, and formats the result with a new SimpleDateFormat, so no
 * formatter is shared between calls. Each private Date producer feeds public formatters for
 * yyyy-MM-dd and weekday-name forms. Two more helpers parse stored "yyyy-MM-dd HH:mm:ss.SSS"
 * stamps back into display text. Formatters built without a locale use the device default, while
 * several weekday formats pin Locale.US, so day names can differ between sibling methods.
 */
package com.ralvenex.moodclues;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UuUtilityFunctions {
    public UuUtilityFunctions() {
    }

    private static Date getDateXDaysAgo(int aintdaysago) {
        // Calendar.add rolls across month and year ends, and the time of day is kept. For example,
        // 3 days before the 2nd falls on the 30th of a previous month that has 31 days. A negative
        // argument moves forward.
        Calendar todaysdate = Calendar.getInstance();
        Date dateToShow;
        todaysdate.add(Calendar.DATE, - aintdaysago);
        dateToShow = todaysdate.getTime();
        return dateToShow;
    }

    public static String getDateXDaysAgoAsyyyyMMddString(int aintdaysago) {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDateXDaysAgo(aintdaysago);
        // Fields are zero-padded, so strings of this shape compare in date order.
        iosimpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    public static String getDateXDaysAgoAsEEEEMMMddyyyyString(int aintdaysago) {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDateXDaysAgo(aintdaysago);
        // EEEE gives the full weekday name, and here it uses the device locale, unlike the
        // 1-day-ago variant, which pins Locale.US.
        iosimpledateformat = new SimpleDateFormat("EEEE MMM dd, yyyy");
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    public static String getDateXDaysAgoAsEEEMMMddyyyyString(int aintdaysago) {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDateXDaysAgo(aintdaysago);
        // EEE gives the abbreviated weekday name.
        iosimpledateformat = new SimpleDateFormat("EEE MMM dd, yyyy");
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    // 1 Day Ago
    private static Date getDate1DayAgo() {
        // Gives the same result as getDateXDaysAgo(1).
        Calendar todaysdate = Calendar.getInstance();
        Date dateToShow;
        todaysdate.add(Calendar.DATE, -1);
        dateToShow = todaysdate.getTime();
        return dateToShow;
    }

    public static String getDate1DayAgoAsyyyyMMddString() {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDate1DayAgo();
        iosimpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    public static String getDate1DayAgoAsEEEEMMMddyyyyString() {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDate1DayAgo();

        // Locale.US keeps English day and month names whatever the device language.
        iosimpledateformat = new SimpleDateFormat("EEEE MMM dd, yyyy", Locale.US);
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    public static String getDate1DayAgoAsEEEMMMddyyyyString() {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDate1DayAgo();

        iosimpledateformat = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US);
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    // 14 Days Ago
    private static Date getDate14DaysAgo() {
        Calendar todaysdate = Calendar.getInstance();
        Date dateToShow;
        // Fourteen days is exactly two weeks, so the weekday always matches today's.
        todaysdate.add(Calendar.DATE, -14);
        dateToShow = todaysdate.getTime();
        return dateToShow;
    }

    public static String getDate14DaysAgoAsyyyyMMddString() {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDate14DaysAgo();
        iosimpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    public static String getDate14DaysAgoAsEEEMMMddyyyyString() {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDate14DaysAgo();

        iosimpledateformat = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US);
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    // 2 Days Ago
    private static Date getDate2DaysAgo() {
        Calendar todaysdate = Calendar.getInstance();
        Date dateToShow;
        todaysdate.add(Calendar.DATE, -2);
        dateToShow = todaysdate.getTime();
        return dateToShow;
    }

    public static String getDate2DaysAgoAsEEEMMMddyyyyString() {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDate2DaysAgo();

        iosimpledateformat = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US);
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    public static String getDate2DaysAgoAsyyyyMMddString() {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDate2DaysAgo();
        iosimpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    // 365 Days Ago
    private static Date getDate365DaysAgo() {
        Calendar todaysdate = Calendar.getInstance();
        Date dateToShow;
        // If a Feb 29 lies inside the span, this lands one day after the same calendar date a year
        // ago, because that date would be 366 days back.
        todaysdate.add(Calendar.DATE, -365);
        dateToShow = todaysdate.getTime();
        return dateToShow;
    }

    public static String getDate365DaysAgoAsEEEMMMddyyyyString() {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDate365DaysAgo();

        iosimpledateformat = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US);
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    public static String getDate365DaysAgoAsyyyyMMddString() {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDate365DaysAgo();
        iosimpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    // 7 Days Ago
    private static Date getDate7DaysAgo() {
        Calendar todaysdate = Calendar.getInstance();
        Date dateToShow;
        // Seven days back keeps today's weekday.
        todaysdate.add(Calendar.DATE, -7);
        dateToShow = todaysdate.getTime();
        return dateToShow;
    }

    public static String getDate7DaysAgoAsEEEMMMddyyyyString() {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDate7DaysAgo();

        iosimpledateformat = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US);
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    public static String getDate7DaysAgoAsyyyyMMddString() {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDate7DaysAgo();
        iosimpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    // Date Times
    public static String getDateNowAsyyyyMMddHHmmssSSSString() {
        String sdates;
        Date dateToShow;
        Calendar todaysdate = Calendar.getInstance();
        SimpleDateFormat iosimpledateformat;
        dateToShow = todaysdate.getTime();
        // Uses the same pattern the two parse helpers accept, so this output can be passed
        // straight to them.
        iosimpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    public static String getDateParamAsHHMMAmPmString(String iodateparam) {
        String sdates;

        String ios_s_format = "yyyy-MM-dd HH:mm:ss.SSS";
        // The input must begin with text in this shape; parse reads from the start of the string.
        SimpleDateFormat ios_sdf = new SimpleDateFormat(ios_s_format, Locale.getDefault());

        String ios_s_format_2 = "h:mm a";
        SimpleDateFormat ios_sdf2 = new SimpleDateFormat(ios_s_format_2, Locale.getDefault());
        sdates = "";
        try {
            Date date_1 = ios_sdf.parse(iodateparam);
            sdates = ios_sdf2.format(date_1);
        } catch (ParseException e) {
            // Wraps the checked ParseException, so malformed input fails as an unchecked exception
            // in the caller and does not return an empty string.
            throw new RuntimeException(e);
        }

        // Removes the space and lowercases the marker: a time part of 14:05 formats as "2:05 PM"
        // and becomes "2:05pm". Markers other than uppercase AM and PM pass through unchanged.
        sdates = sdates.replace(" AM", "am");
        sdates = sdates.replace(" PM", "pm");

        return sdates;
    }

    public static String getDateParamAsEMmmDdYyyyString(String iodateparam) {
        String sdates;

        String ios_s_format = "yyyy-MM-dd HH:mm:ss.SSS";
        SimpleDateFormat ios_sdf = new SimpleDateFormat(ios_s_format, Locale.getDefault());

        // E gives a short weekday and dd zero-pads the day of the month.
        String ios_s_format_2 = "E MMM dd, yyyy";
        SimpleDateFormat ios_sdf2 = new SimpleDateFormat(ios_s_format_2, Locale.getDefault());
        sdates = "";
        try {
            Date date_1 = ios_sdf.parse(iodateparam);
            sdates = ios_sdf2.format(date_1);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        return sdates;
    }

    // Today's date
    private static Date getDateToday() {
        Calendar todaysdate = Calendar.getInstance();
        Date dateToShow;
        dateToShow = todaysdate.getTime();
        return dateToShow;
    }

    public static String getDateTodayAsyyyyMMddString() {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDateToday();
        iosimpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    public static String getDateTodayAsyyyyMMddHHmmssSSSString() {
        String sdates;
        Date dateToShow;
        Calendar todaysdate = Calendar.getInstance();
        SimpleDateFormat iosimpledateformat;
        // Gives the same output as getDateNowAsyyyyMMddHHmmssSSSString.
        dateToShow = todaysdate.getTime();
        iosimpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    public static String getDateTodayAsEEEMMMddyyyyString() {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDateToday();

        iosimpledateformat = new SimpleDateFormat("EEE MMM dd, yyyy", Locale.US);
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }

    public static String getDateTodayAsHHMMAmPmString() {
        String sdates;
        Date dateToShow;
        SimpleDateFormat iosimpledateformat;
        dateToShow = getDateToday();

        // hh zero-pads the hour and the marker keeps its default form. At 9:05 in the morning this
        // gives "09:05 AM", unlike the lowercase output of getDateParamAsHHMMAmPmString.
        iosimpledateformat = new SimpleDateFormat("hh:mm aa");
        sdates = iosimpledateformat.format(dateToShow);
        return sdates;
    }
}
