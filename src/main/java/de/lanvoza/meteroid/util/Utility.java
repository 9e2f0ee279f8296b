package de.lanvoza.meteroid.util;

import android.app.Activity;
import android.content.Intent;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utility {
    /** The intent extra that names the user a screen is for. */
    public static final String USER_ID = "userID";
    /** Money, as the bindings show it; the same text reads back as a double. */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
    /** Dates, as the bindings show them. */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);

    public static void startActivity(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }
}
