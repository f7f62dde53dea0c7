package com.pelbetec.library_base.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stack of the started activities. Entries are weak references, because nothing removes an
 * activity when it finishes; cleared entries are dropped as the stack is walked.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<WeakReference<Activity>> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every live activity except those of the given class (for example the main screen).
     */
    public synchronized void finishAllActivityNoMain(Class<?> cls) {
        Iterator<WeakReference<Activity>> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                it.remove();
            } else if (activity.getClass() != cls) {
                activity.finish();
                it.remove();
            }
        }
    }
}
