package com.ralvenex.moodclues;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralvenex.moodclues.data.DJDBContentProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Does for the tests what the Android host does: creates the provider, starts the launcher. */
final class AppHost {

    static final String AUTHORITY = "com.ralvenex.moodclues.data.trackercontentprovider";

    private AppHost() {
    }

    /** The host creates the manifest's providers before any activity. */
    static void installProvider() {
        Robolectric.setupContentProvider(DJDBContentProvider.class, AUTHORITY);
    }

    /** Starts AaSplash and returns the intent of the screen it hands on to. */
    static Intent startSplash() {
        AaSplash splash = Robolectric.buildActivity(AaSplash.class).setup().get();
        idle(5);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Installs the provider, starts the app and opens the screen AaSplash hands on to. */
    static ActivityController<BbWriteHereMulti> startApp() {
        installProvider();
        Intent next = startSplash();
        ActivityController<BbWriteHereMulti> main = Robolectric.buildActivity(BbWriteHereMulti.class, next).setup();
        idle(1);
        return main;
    }

    /** Opens the screen that an activity started last, as the host would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
            idle(1);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what the main looper has due in the next given seconds. */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
