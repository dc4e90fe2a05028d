/*
 * Plain JUnit tests of HelperMethods' static formatters: the date formatters read the portal's
 * date and date-time strings and return other text unchanged, UTC times are converted to the
 * device's zone, numbers are grouped the Indian way, and md5 and pad produce fixed-width output.
 */
package com.tt.learnhaus.utils;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.Test;

public class HelperMethodsTest {

    @Test
    public void dateFormattersReadThePortalsDatesAndLeaveOtherTextAlone() {
        assertEquals("05 Mar 2026", HelperMethods.myDateFormatter("2026-03-05"));
        // The same formatter accepts a date alone or a date followed by a time, and drops the
        // time.
        assertEquals("05 Mar 2026", HelperMethods.myDateFormatter("2026-03-05 14:30:00"));
        assertEquals("05-03-2026", HelperMethods.myDateTimeFormatter("2026-03-05"));
        assertEquals("05 Mar 2026, 02:30 PM", HelperMethods.noticeDateTimeFormatter("2026-03-05 14:30:00"));
        // Without a time part the notice formatter shows only the date, with no time.
        assertEquals("05 Mar 2026", HelperMethods.noticeDateTimeFormatter("2026-03-05"));
        assertEquals("05 March 2026", HelperMethods.myOnlyDateFormatter("2026-03-05"));
        assertEquals("05 Mar, Thu", HelperMethods.mynewDateFormatter("2026-03-05"));
        assertEquals("March 2026", HelperMethods.holidaysDateTimeFormatter("2026-03"));
        // Text that can't be read as a year and month is returned as given.
        assertEquals("Feburary", HelperMethods.holidaysDateTimeFormatter("Feburary"));
        assertEquals("soon", HelperMethods.myDateFormatter("soon"));
        // A null input gives null rather than throwing.
        assertEquals(null, HelperMethods.myDateTimeFormatters(null));
    }

    @Test
    public void utcTimesAreShownInTheDevicesZone() {
        TimeZone saved = TimeZone.getDefault();
        // The default zone is pinned to UTC+5:30, so 09:00 UTC becomes 14:30, shown as 02:30 PM;
        // the finally block restores the original zone so other tests are not affected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            assertEquals("05 Mar 2026, 02:30 PM", HelperMethods.utcToLocalTime("2026-03-05 09:00:00"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void indianNumberFormatGroupsInLakhsAndCrores() {
        // The last three digits form one group and the digits before them are grouped in twos:
        // 123456789.5 becomes 12,34,56,789.5, keeping the fraction and, for negative numbers, the
        // sign.
        assertEquals("999", HelperMethods.IndianNumberFormat(999));
        assertEquals("1,000", HelperMethods.IndianNumberFormat(1000));
        assertEquals("1,00,000", HelperMethods.IndianNumberFormat(100000));
        assertEquals("12,34,56,789.5", HelperMethods.IndianNumberFormat(123456789.5));
        assertEquals("-25,000", HelperMethods.IndianNumberFormat(-25000));
    }

    @Test
    public void md5IsLowerCaseHexWithLeadingZerosAndPadGivesTwoDigits() {
        // The result is 32 lowercase hex characters.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", HelperMethods.md5(""));
        // this digest starts with a zero
        assertEquals("0cc175b9c0f1b6a831c399e269772661", HelperMethods.md5("a"));
        // pad left-fills single-digit numbers with a zero to two digits and leaves two-digit
        // numbers as they are.
        assertEquals("03", HelperMethods.pad(3));
        assertEquals("12", HelperMethods.pad(12));
    }
}
