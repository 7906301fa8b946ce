/*
 * Stand-in for androidx's AppCompatActivity (Google's repository is not reachable here): the
 * platform Activity, with the support fragment manager answered by the platform's own.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /**
     * Returns the platform manager here, unlike androidx, whose support manager is a separate
     * androidx.fragment.app.FragmentManager.
     */
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
