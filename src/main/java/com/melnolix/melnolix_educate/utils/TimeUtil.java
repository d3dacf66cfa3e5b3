package com.melnolix.melnolix_educate.utils;

import java.util.Locale;

public class TimeUtil {

    /**
     * The pay countdown text: 125400 ms gives "02:05". It takes milliseconds, as the countdown
     * ticks them; minutes are not wrapped at 60.
     */
    public static String millisToMinuteSecond(long millis) {
        // Leftover milliseconds are dropped: 125999 also gives "02:05".
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
