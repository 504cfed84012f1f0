package com.zennera.bstrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zennera.bstrip.storage.TokenSPManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import stubserver.StubServer;

/**
 * Runs the app as its host does: the stand-in server on a free loopback port, the app pointed at it,
 * the activity that the manifest's launcher intent names started by Robolectric.
 */
public final class AppTestSupport {
    private static StubServer server;

    private AppTestSupport() {
    }

    /** The stand-in server with its seed state and no logins; the app starts logged out. */
    public static StubServer server() {
        if (server == null) {
            try {
                server = new StubServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("bstrip.baseUrl", server.baseUrl());
        }
        server.reset();
        startProviders();
        TokenSPManager.cleanToken();
        return server;
    }

    /** What Android does when the app's process starts and Robolectric leaves out: the manifest's providers. */
    private static void startProviders() {
        try {
            PackageInfo info = context().getPackageManager().getPackageInfo(context().getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs that seed user in, as a login leaves the app: the server's token kept by TokenSPManager. */
    public static void loggedIn(String mobile) {
        TokenSPManager.updateToken(server.login(mobile));
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The first-run agreement, as MainActivity stores it once the user agreed. */
    public static void agreed() {
        context().getSharedPreferences("my_agreement", Context.MODE_PRIVATE).edit().putBoolean("agreement_flag", true).commit();
    }

    /** Starts the launcher activity of the manifest. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch() {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that `from` asked for last, as the system would, and checks its class. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return nextController(from, expected).get();
    }

    /** The same, with the controller that takes the screen through its lifecycle. */
    public static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** The coroutines that a view model's scope runs now; a pager cached in it holds at least one. */
    public static long activeInScope(ViewModel viewModel) {
        Job job = JobKt.getJob(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
        return SequencesKt.count(SequencesKt.filter(job.getChildren(), Job::isActive));
    }

    /** Waits until the server has answered that call ("GET /api/...") and the app has handled the answer. */
    public static void answered(String call) {
        waitUntil(() -> server.served().contains(call));
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The pop-up window shown last, or null. */
    public static PopupWindow latestPopUp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Runs the main looper until the condition holds: server answers arrive on other threads. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
