/*
 * Shared helpers of every screen: the portal's Retrofit client, the app's shared preferences, the md5
 * auth tokens, network checks, toasts, and the date and number formats shown on screen.
 */
package com.tt.learnhaus.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.Patterns;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.tt.learnhaus.BuildConfig;
import com.tt.learnhaus.R;
import com.tt.learnhaus.apis.Apis;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import retrofit2.GsonConverterFactory;
import retrofit2.Retrofit;

public class HelperMethods {

    private static final String TAG = "HelperMethods";
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private static Apis apis;

    /**
     * Every call of Apis names its full URL, so the base URL only has to be a valid one.
     */
    public static Apis ApisWithConverter() {
        if (apis == null) {
            apis = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Apis.class);
        }
        return apis;
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getSharedPrefs(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static int getSharedPrefs(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static boolean getSharedPrefs(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setSharedPrefs(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setSharedPrefs(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void setSharedPrefs(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Lower-case hex md5 of the text, 32 characters with leading zeros kept.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getUniqueId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int randInt(int min, int max) {
        return new Random().nextInt(max - min + 1) + min;
    }

    public static void toastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void sop(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void onFailureHandler(Activity activity, Throwable t, String tag) {
        Log.e(tag, "request failed", t);
        toastShort(activity, "Could not reach the server. Please try again.");
    }

    public static boolean isNetworkAvailableWithoutNotif(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean available = isNetworkAvailableWithoutNotif(context);
        if (!available) {
            toastShort(context, "No internet connection");
        }
        return available;
    }

    public static boolean checkPlayServices(Activity activity) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
    }

    public static boolean isValidUrl(String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Deletes everything the app keeps in its data folder (files, caches, databases, preferences),
     * but for the native libraries.
     */
    public static void clearApplicationData(Context context) {
        File appDir = context.getCacheDir().getParentFile();
        String[] children = appDir.list();
        if (children != null) {
            for (String child : children) {
                if (!child.equals("lib")) {
                    deleteDir(new File(appDir, child));
                }
            }
        }
    }

    private static void deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }

    /**
     * On full collapse the title view shows the screen's title, and the school's name again when the
     * bar expands.
     */
    public static void setAppBar_AddOnOffsetChangedListener(final Activity activity, AppBarLayout appBarLayout,
                                                            final TextView title, final String collapsedTitle) {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                    title.setText(collapsedTitle);
                    isShow = true;
                } else if (isShow) {
                    title.setText(activity.getString(R.string.school_name));
                    isShow = false;
                }
            }
        });
    }

    /**
     * Caldroid takes the dates' backgrounds as drawables: the given colour or drawable ids as such.
     */
    public static Map<Date, Drawable> backgroundsForDates(Context context, Map<Date, Integer> ids) {
        Map<Date, Drawable> backgrounds = new HashMap<>();
        for (Map.Entry<Date, Integer> entry : ids.entrySet()) {
            backgrounds.put(entry.getKey(), ContextCompat.getDrawable(context, entry.getValue()));
        }
        return backgrounds;
    }

    public static String getTodaysDate() {
        return new SimpleDateFormat(DATE, Locale.US).format(new Date());
    }

    /**
     * Two digits, as the month part of a yyyy-MM date: 3 gives "03".
     */
    public static String pad(int c) {
        return c < 10 ? "0" + c : String.valueOf(c);
    }

    /**
     * Groups the digits the Indian way (1,00,000) and keeps up to two decimals.
     */
    public static String IndianNumberFormat(double amount) {
        String plain = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(Math.abs(amount));
        int dot = plain.indexOf('.');
        String whole = dot < 0 ? plain : plain.substring(0, dot);
        String fraction = dot < 0 ? "" : plain.substring(dot);
        StringBuilder grouped = new StringBuilder();
        if (whole.length() > 3) {
            String head = whole.substring(0, whole.length() - 3);
            for (int i = 0; i < head.length(); i++) {
                if (i > 0 && (head.length() - i) % 2 == 0) {
                    grouped.append(',');
                }
                grouped.append(head.charAt(i));
            }
            grouped.append(',').append(whole.substring(whole.length() - 3));
        } else {
            grouped.append(whole);
        }
        return (amount < 0 ? "-" : "") + grouped + fraction;
    }

    /**
     * Reads the date (and, when given, the time) at the start of the text in the portal's format and
     * writes it in the given pattern; a text that is not such a date comes back unchanged.
     */
    private static String format(String text, String pattern, TimeZone from) {
        if (text == null) {
            return null;
        }
        for (String in : new String[]{DATE_TIME, DATE}) {
            SimpleDateFormat parser = new SimpleDateFormat(in, Locale.US);
            parser.setTimeZone(from);
            Date date = parser.parse(text, new ParsePosition(0));
            if (date != null) {
                String out = in.equals(DATE) ? pattern.replace(", hh:mm a", "") : pattern;
                return new SimpleDateFormat(out, Locale.US).format(date);
            }
        }
        return text;
    }

    private static String format(String text, String pattern) {
        return format(text, pattern, TimeZone.getDefault());
    }

    /** 2026-03-05 gives "05 Mar 2026". */
    public static String myDateFormatter(String date) {
        return format(date, "dd MMM yyyy");
    }

    /** 2026-03-05 gives "05-03-2026". */
    public static String myDateTimeFormatter(String date) {
        return format(date, "dd-MM-yyyy");
    }

    /** 2026-03-05 14:30:00 gives "05 Mar 2026, 02:30 PM"; a date alone gives "05 Mar 2026". */
    public static String myDateTimeFormatters(String date) {
        return format(date, "dd MMM yyyy, hh:mm a");
    }

    /** 2026-03-05 gives "05 March 2026". */
    public static String myOnlyDateFormatter(String date) {
        return format(date, "dd MMMM yyyy");
    }

    /** 2026-03-05 gives "05 Mar, Thu". */
    public static String mynewDateFormatter(String date) {
        return format(date, "dd MMM, EEE");
    }

    /** 2026-03-05 14:30:00 gives "05 Mar 2026, 02:30 PM"; a date alone gives "05 Mar 2026". */
    public static String noticeDateTimeFormatter(String date) {
        return format(date, "dd MMM yyyy, hh:mm a");
    }

    /** A month as 2026-03 gives "March 2026"; a month's name comes back unchanged. */
    public static String holidaysDateTimeFormatter(String month) {
        if (month == null) {
            return null;
        }
        Date date = new SimpleDateFormat("yyyy-MM", Locale.US).parse(month, new ParsePosition(0));
        return date == null ? month : new SimpleDateFormat("MMMM yyyy", Locale.US).format(date);
    }

    /** The portal's UTC time 2026-03-05 09:00:00 in this device's time zone, e.g. "05 Mar 2026, 02:30 PM". */
    public static String utcToLocalTime(String utcTime) {
        return format(utcTime, "dd MMM yyyy, hh:mm a", TimeZone.getTimeZone("UTC"));
    }
}
