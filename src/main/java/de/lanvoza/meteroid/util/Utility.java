package de.lanvoza.meteroid.util;

import android.app.Activity;
import android.content.Intent;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utility {
    /** Money, as the bindings show it. */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.00 €");
    /** Dates, as the bindings show them. */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);

    public static void startActivity(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }
}
