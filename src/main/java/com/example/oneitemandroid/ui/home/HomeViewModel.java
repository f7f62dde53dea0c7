package com.example.oneitemandroid.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel of HomeFragment; the fragment keeps no state in it.
 */
public class HomeViewModel extends ViewModel {
}
