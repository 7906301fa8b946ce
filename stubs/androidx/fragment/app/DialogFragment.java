/*
 * Stand-in for androidx's DialogFragment (Google's repository is not reachable here): the
 * platform DialogFragment, shown with the activity's fragment manager.
 */
package androidx.fragment.app;

/**
 * Extends the platform class here; the androidx class does not.
 */
public class DialogFragment extends android.app.DialogFragment {
}
