/*
 * Static date and time helpers built on java.util.Calendar and TimeZone. ParseDateCalendar splits
 * a Calendar into the shared PCN array, indexed by the DATE_ constants. IntTimeToLongDate unpacks
 * an hour/minute/second int onto a date, using the shared ittldcal calendar in the default time
 * zone. Because both keep their state in static fields, each call overwrites the result left by
 * the previous one.
 */
package com.fentavo.lib;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class  CRCal {
    /**
     * Each value is an index into the array filled by ParseDateCalendar, and DATE_ARRAY_SIZE sets
     * that array's length.
     */
    static final int DATE_YEAR =    0, // These order for ParseDateCalendar() array order
                    DATE_MONTH =    1,
                    DATE_DAY =      2,
                    DATE_HOUR12 =   3,
                    DATE_HOUR24 =   4,
                    DATE_MINUTE =   5,
                    DATE_SECOND =   6,
                    DATE_AM_PM =    7,

                    DATE_ARRAY_SIZE =8; 

    /**
     * Shared result buffer: ParseDateCalendar returns this same array every time, so a caller who
     * keeps the reference sees it change on the next call.
     */
    static int[] PCN = new int[DATE_ARRAY_SIZE];
    
    // Return the number of hours that the local timezone is ahead or behind GMT
    static int GetGMTOffset () { return (TimeZone.getDefault().getRawOffset()) / 3600000; };
    /**
     * getOffset(time) includes daylight saving at that instant, while the raw offset above does
     * not. Integer division truncates, so a +5:30 zone (19800000 ms) gives 5.
     */
    static int GetGMTOffset (long time) { return (TimeZone.getDefault().getOffset(time)) / 3600000; }

    static int[] ParseDateCalendar (Calendar c) {
        PCN[DATE_YEAR] = c.get(Calendar.YEAR);
        // Calendar months run from 0, so adding one stores 1 to 12.
        PCN[DATE_MONTH] = c.get(Calendar.MONTH) + 1;
        PCN[DATE_DAY] = c.get(Calendar.DAY_OF_MONTH);
        // HOUR runs 0 to 11, with noon and midnight both giving 0. AM_PM is 0 for AM and 1 for PM.
        PCN[DATE_HOUR12] = c.get(Calendar.HOUR);
        PCN[DATE_AM_PM] = c.get(Calendar.AM_PM);
        PCN[DATE_HOUR24] = c.get(Calendar.HOUR_OF_DAY);
        PCN[DATE_MINUTE] = c.get(Calendar.MINUTE);
        PCN[DATE_SECOND] = c.get(Calendar.SECOND);
        return PCN;
    }


    static void SetDateMilli( Calendar c, long time) { c.setTimeInMillis(time); };

    static void SetDateMilli( Calendar c) { c.setTimeInMillis(System.currentTimeMillis()); };
    static long GetDateMilli( Calendar c) { return c.getTimeInMillis(); }
    static Date GetDateDate ( Calendar c) { return c.getTime(); }
    static long GetDateMilli() { return System.currentTimeMillis(); }
    static Date GetDateDate() { return new Date(System.currentTimeMillis()); }
    /**
     * This calendar is fixed to GMT, unlike ittldcal, which uses the default time zone.
     */
    static Calendar GetDateCalendar() {return Calendar.getInstance(TimeZone.getTimeZone("GMT")); }

    static String timestring (float time, int whichformat) {
        return CRAstronomy.ToStringTime(time, whichformat);
    }

    static Calendar ittldcal = Calendar.getInstance();
    // x packs hour (bits 12 and up), minute (bits 6-11) and second (bits 0-5)
    static long IntTimeToLongDate(int x, int year, int month, int day) {
        // Example: 14:30:15 packs as 14*4096 + 30*64 + 15 = 59279. Shifting right by 12 gives 14,
        // (59279>>6)&63 gives 30, and 59279&63 gives 15.
        int hour = x >> 12, minute = (x >> 6) & 63, second = x & 63;

        ittldcal.set(Calendar.YEAR, year);
        // The month argument is 1-based, matching ParseDateCalendar's output, so it is converted
        // back to Calendar's 0-based month.
        ittldcal.set(Calendar.MONTH, month-1);
        ittldcal.set(Calendar.DAY_OF_MONTH, day);
        ittldcal.set(Calendar.HOUR_OF_DAY, hour);
        ittldcal.set(Calendar.MINUTE, minute);
        ittldcal.set(Calendar.SECOND, second);
        // Zeroing milliseconds makes the result depend only on the fields set here, not on what
        // the shared calendar held before.
        ittldcal.set(Calendar.MILLISECOND, 0);
        return ittldcal.getTimeInMillis();
    }
    public static long IntTimeToLongDate(int x) {
        // Takes today's date in the default zone; the other overload then replaces its time
        // fields.
        ittldcal.setTimeInMillis(System.currentTimeMillis()); // start with today

        return IntTimeToLongDate(x, ittldcal.get(Calendar.YEAR), ittldcal.get(Calendar.MONTH) + 1, ittldcal.get(Calendar.DAY_OF_MONTH));
    }

}
