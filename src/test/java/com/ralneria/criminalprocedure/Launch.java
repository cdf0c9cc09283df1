/*
 * Finds the package's launcher activity through its launch intent and reports what it did by
 * printing, with no assertions. An activity that finishes during create is destroyed at once;
 * otherwise it is made visible and the main looper runs five seconds of posted work, so a delayed
 * start of another activity is caught.
 */
package com.ralneria.criminalprocedure;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app as a launcher does, on Robolectric: run with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // forName fails for a missing class, and asSubclass throws ClassCastException if the
        // launcher is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).create();
        Activity activity = controller.get();
        boolean closed = activity.isFinishing();
        if (closed) {
            controller.destroy();
        } else {
            controller.start().resume().visible();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        // Read after either branch, so a start made during create alone is reported too.
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("launched: " + launcher.getSimpleName());
        System.out.println("closed itself: " + closed);
        System.out.println("started: " + (started == null ? "nothing" : started.getComponent().getShortClassName()));
    }
}
