package com.example.oneitemandroid.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helper of the login and register screens.
 */
public class T {

    public static void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
