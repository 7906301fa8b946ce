/*
 * Resolves the launcher from the manifest through the package manager, drives it through its whole
 * lifecycle, and lets one second of queued main-thread work run. It then prints the activity's
 * class and, depth first, each visible text view's class and text; it asserts nothing.
 */
package go.Madonna;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The app's start under Robolectric (the README's start command, not part of the test run): boots
 * the launcher activity that the manifest names and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

    @Test
    public void arrancar() throws Exception {
        // The host's media: every sound lasts one second.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only entries of this package answer, and get(0) throws when the manifest declares no
        // launcher.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> pantalla = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(pantalla, main).setup().get();
        // Tasks posted with a delay run only as the paused looper's clock moves on; one second
        // lets each one-second sound end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Pantalla: " + pantalla.getName());
        mostrar(activity.getWindow().getDecorView());
    }

    private static void mostrar(View view) {
        // isShown also needs every ancestor to be visible, so text inside hidden containers is
        // left out.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                mostrar(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
