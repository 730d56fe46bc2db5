package com.ralvenex.moodclues;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ralvenex.moodclues.data.DJDBContentProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Does for the tests what the Android host does: creates the provider, starts the launcher. */
final class AppHost {

    static final String AUTHORITY = "com.ralvenex.moodclues.data.trackercontentprovider";

    /** The screens with loaders that the running test opened. */
    private static final List<ActivityController<?>> loaderScreens = new ArrayList<>();

    private AppHost() {
    }

    /** Notes a screen the test opens, so that it is destroyed when the test ends if it has loaders. */
    static <T extends Activity> ActivityController<T> opened(ActivityController<T> controller) {
        if (controller.get() instanceof LoaderManager.LoaderCallbacks) {
            loaderScreens.add(controller);
        }
        return controller;
    }

    /**
     * Run after each test that opens a screen with loaders. destroy() resets the loaders, so a load
     * still running when the test ends never delivers its result (a null cursor, the test's
     * provider gone) into the next test.
     */
    static void destroyLoaderScreens() {
        for (ActivityController<?> screen : loaderScreens) {
            screen.destroy();
        }
        loaderScreens.clear();
    }

    /**
     * The host creates the manifest's providers before any activity. A new process also starts
     * with FileProvider's static cache empty; under Robolectric it would keep an earlier test's
     * files folder.
     */
    static void installProvider() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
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
            ActivityController<T> controller = opened(Robolectric.buildActivity(type, next)).setup();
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

    /** The text a screen shows in a view. */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first column of the first row of a query: a count. */
    static int count(String sql, String... args) {
        try (Cursor c = GlobalVariables.db.rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * The view under root that shows this text, or whose text ends with a new line and it: a
     * button, label or checkbox of the layout (not a field the user types in). Null if none.
     */
    static View viewWithText(View root, String text) {
        if (root instanceof TextView && !(root instanceof EditText)) {
            String shown = ((TextView) root).getText().toString();
            if (shown.equals(text) || shown.endsWith("\n" + text)) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
