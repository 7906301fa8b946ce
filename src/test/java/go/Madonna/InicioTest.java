/*
 * Checks that the manifest names Inicio as the only launcher and that its play button starts the
 * level list. Also checks that the store dialog opens the link Inicio builds and then closes, or
 * only closes when it was given no link.
 */
package go.Madonna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import go.Madonna.ui.MarketDialog;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {

    @Test
    public void elLanzadorEsInicioYJugarAbreLosNiveles() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> lanzadores = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, lanzadores.size());
        assertEquals(Inicio.class.getName(), lanzadores.get(0).activityInfo.name);

        Inicio inicio = Robolectric.buildActivity(Inicio.class).setup().get();
        inicio.findViewById(R.id.jugar).performClick();
        // getNextStartedActivity pops the latest intent passed to startActivity, or gives null
        // when none is left.
        assertEquals(niveles.class.getName(), shadowOf(inicio).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void elDialogoDeLaTiendaAbreElEnlaceYSeCierra() {
        Inicio inicio = Robolectric.buildActivity(Inicio.class).setup().get();
        inicio.findViewById(R.id.masjuegos).performClick();
        // Showing a dialog fragment commits a transaction that runs only when the main looper
        // idles, so the fragment can be found only after this.
        shadowOf(Looper.getMainLooper()).idle();
        // getSupportFragmentManager answers with this same manager, so the tag "market" that
        // masjuegos uses is found here.
        DialogFragment dialogo = (DialogFragment) inicio.getFragmentManager().findFragmentByTag("market");
        assertTrue(dialogo.getDialog().isShowing());
        assertEquals(inicio.getString(R.string.razon_tienda),
                ((TextView) dialogo.getDialog().findViewById(R.id.tvMarketReason)).getText().toString());

        dialogo.getDialog().findViewById(R.id.btnMarket).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent enlace = shadowOf(inicio).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, enlace.getAction());
        // The link must be the one masjuegos builds from R.string.aa.
        assertEquals("appmarket://details?id=" + inicio.getString(R.string.aa), enlace.getDataString());
        // After the second idle, the dismissed dialog's fragment is gone from the manager.
        assertNull(inicio.getFragmentManager().findFragmentByTag("market"));

        // Opened with no link, the button only closes it.
        new MarketDialog().show(inicio.getSupportFragmentManager(), "sinenlace");
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sinEnlace = (DialogFragment) inicio.getFragmentManager().findFragmentByTag("sinenlace");
        sinEnlace.getDialog().findViewById(R.id.btnMarket).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent from the first dialog was already popped, so null here means this tap started
        // nothing.
        assertNull(shadowOf(inicio).getNextStartedActivity());
        assertFalse(sinEnlace.isAdded());
    }
}
