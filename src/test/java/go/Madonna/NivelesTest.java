/*
 * Checks which level buttons the list enables for a saved progress, and that a tap starts the
 * matching level screen.
 */
package go.Madonna;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NivelesTest {

    private static final int[] BOTONES = {R.id.nivel1, R.id.nivel2, R.id.nivel3, R.id.nivel4, R.id.nivel5};

    /**
     * Lists the enabled buttons as their level numbers, e.g. "123" when the first three are on.
     */
    private static String abiertos(niveles lista) {
        StringBuilder abiertos = new StringBuilder();
        for (int i = 0; i < BOTONES.length; i++) {
            if (lista.findViewById(BOTONES[i]).isEnabled()) {
                abiertos.append(i + 1);
            }
        }
        return abiertos.toString();
    }

    @Test
    public void seAbrenLosNivelesGanadosYUnToqueEmpiezaElNivel() {
        ActivityController<niveles> controlador = Robolectric.buildActivity(niveles.class).setup();
        // With nothing saved, the default "1" opens button 1 alone.
        assertEquals("1", abiertos(controlador.get()));

        // The progress is read again each time the list shows.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("nivel", "3").commit();
        // Pausing and resuming reruns onResume; with "3", each i from 0 to 2 passes i + 1 <= 3.
        controlador.pause().resume();
        assertEquals("123", abiertos(controlador.get()));
        // Button 3 sits at index 2 of both arrays, so it starts preguntasyrespuestas3.
        controlador.get().findViewById(R.id.nivel3).performClick();
        assertEquals(preguntasyrespuestas3.class.getName(),
                shadowOf(controlador.get()).getNextStartedActivity().getComponent().getClassName());

        // "6", what a perfect fifth level saves, is above every button's number, so all five open.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("nivel", "6").commit();
        controlador.pause().resume();
        assertEquals("12345", abiertos(controlador.get()));
    }
}
