/*
 * Plays the five level screens on the main looper's virtual clock: a perfect round per level, a
 * round with one miss, and a start with no network. The helpers rely on the screens' timings (a 2
 * s intro, 1.6 s before the options can be tapped, 2.2 s of feedback after a tap), so changing
 * those delays breaks every test. The three tables are indexed alike: row nivel is level nivel +
 * 1. Preferences and the list of players carry over from level to level within one test, so later
 * checks see the state earlier levels left.
 */
package go.Madonna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreguntasTest {

    private static final Class<?>[] NIVELES = {preguntasyrespuestas.class, preguntasyrespuestas2.class,
            preguntasyrespuestas3.class, preguntasyrespuestas4.class, preguntasyrespuestas5.class};
    /** What a perfect round of each level opens. */
    private static final Class<?>[] SIGUIENTE = {preguntasyrespuestas2.class, preguntasyrespuestas3.class,
            preguntasyrespuestas4.class, preguntasyrespuestas5.class, Inicio.class};
    /** The right option, 1 to 4, of each level's five questions. */
    private static final int[][] RESPUESTAS = {{2, 1, 1, 4, 2}, {3, 3, 1, 1, 2}, {2, 4, 3, 1, 2}, {3, 3, 1, 4, 1}, {2, 1, 3, 1, 3}};
    /**
     * Option n, 1 to 4, is OPCIONES[n - 1].
     */
    private static final int[] OPCIONES = {R.id.btn, R.id.btn2, R.id.btn3, R.id.btn4};

    private final SharedPreferences preferencias = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    /** Every sound player the levels create. */
    private final List<MediaPlayer> sonidos = new ArrayList<>();

    /** The host's media (every sound lasts one second), and frames drawn only as the clock moves on. */
    @Before
    public void anfitrion() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Collects every player as it is created, so the release check can find all of them.
        ShadowMediaPlayer.setCreateListener((sonido, sombra) -> sonidos.add(sonido));
        ShadowChoreographer.setPaused(true);
    }

    private static void esperar(long milisegundos) {
        // Runs every main-looper task due within the span and moves the clock on; delays posted by
        // the level screens fire only here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milisegundos));
    }

    private static String texto(Activity nivel, int id) {
        return ((TextView) nivel.findViewById(id)).getText().toString();
    }

    /** Starts a level: its 2 s intro, then question 1 with its four options, answerable 1.6 s later. */
    private static Activity empezar(int nivel) {
        Activity pantalla = Robolectric.buildActivity(NIVELES[nivel].asSubclass(Activity.class)).setup().get();
        assertTrue(pantalla.findViewById(R.id.gifImageView3).isShown());
        esperar(2000);
        assertFalse(pantalla.findViewById(R.id.gifImageView3).isShown());
        assertFalse(texto(pantalla, R.id.textQuestion).isEmpty());
        for (int opcion : OPCIONES) {
            assertTrue(pantalla.findViewById(opcion).isShown());
            assertFalse(texto(pantalla, opcion).isEmpty());
        }
        // Before these 1.6 s the options are not yet answerable, and responder asserts that they
        // are enabled.
        esperar(1600);
        return pantalla;
    }

    /** Taps an option, 1 to 4, and waits until the next question is answerable or the result shows. */
    private static void responder(Activity pantalla, int opcion) {
        // A tap before the options open fails here instead of being silently ignored.
        assertTrue(pantalla.findViewById(OPCIONES[opcion - 1]).isEnabled());
        pantalla.findViewById(OPCIONES[opcion - 1]).performClick();
        // Two waits: the options open 1.6 s after the question that the first wait brings.
        esperar(2200);
        esperar(1600);
    }

    private static Intent compartido(Activity pantalla) {
        pantalla.findViewById(R.id.buttoncom).performClick();
        // Sharing goes through a chooser; the SEND intent it wraps is its EXTRA_INTENT extra.
        Intent selector = shadowOf(pantalla).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        Intent envio = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("text/plain", envio.getType());
        return envio;
    }

    @Test
    public void unaRondaPerfectaAbreElSiguienteNivel() {
        for (int nivel = 0; nivel < 5; nivel++) {
            Activity pantalla = empezar(nivel);
            // The clock's ticking plays to its end three times and plays on; the host fails any call
            // the player's state does not allow.
            MediaPlayer reloj = ReflectionHelpers.getField(pantalla, "reloj2");
            // ASSERT turns any call that the player's current state forbids into a failed test.
            shadowOf(reloj).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            // 3.5 s of a one-second sound covers three full plays and half of a fourth, and the
            // chronometer then reads 00:03.
            esperar(3500);
            assertTrue(reloj.isPlaying());
            pantalla.findViewById(OPCIONES[RESPUESTAS[nivel][0] - 1]).performClick();
            // A right answer raises the count at once, in the form "Nivel N | Correctas: k/5".
            assertEquals("Nivel " + (nivel + 1) + " | Correctas: 1/5", texto(pantalla, R.id.txtCantPuntos));
            assertEquals("00:03", texto(pantalla, R.id.chronometer));
            // The time stands still while the feedback plays.
            esperar(2100);
            assertEquals("00:03", texto(pantalla, R.id.chronometer));
            // The extra 100 ms makes up the 2.2 s of feedback that responder waits for, followed
            // by 1.6 s until the options open.
            esperar(100);
            esperar(1600);

            // Questions 2 to 5 are indexes 1 to 4 of the level's row.
            for (int pregunta = 1; pregunta < 5; pregunta++) {
                responder(pantalla, RESPUESTAS[nivel][pregunta]);
                if (pregunta == 2) {
                    // Levels 4 and 5 show their interstitial before the fourth question.
                    Dialog anuncio = ShadowDialog.getLatestDialog();
                    // Checked after the third answer's waits: levels 4 and 5 must be showing a
                    // dialog, while for levels 1 to 3 the latest dialog is either absent or
                    // closed.
                    assertEquals(nivel >= 3, anuncio != null && anuncio.isShowing());
                }
            }
            assertTrue(pantalla.findViewById(R.id.final1).isShown());
            assertEquals("Correctas: 5 de 5!", texto(pantalla, R.id.txtcorfin));
            String mensaje = compartido(pantalla).getStringExtra(Intent.EXTRA_TEXT);
            // The message doubles as the failure text; the time is read from the chronometer, so
            // whatever it stands at is accepted.
            assertTrue(mensaje, mensaje.startsWith("He respondido bien todas las preguntas sobre Madonna nivel " + (nivel + 1)
                    + " en " + texto(pantalla, R.id.chronometer) + " minutos!"));

            pantalla.findViewById(R.id.btsig).performClick();
            esperar(100);
            // SIGUIENTE sends level 5 to Inicio rather than to a sixth level.
            assertEquals(SIGUIENTE[nivel].getName(), shadowOf(pantalla).getNextStartedActivity().getComponent().getClassName());
            // Level nivel + 1 saves nivel + 2 as text, so level 5 saves "6" and the list opens all
            // five.
            assertEquals(String.valueOf(nivel + 2), preferencias.getString("nivel", null));
            // Clears the latest-dialog record so the next level's ad check does not see this
            // level's dialog.
            ShadowDialog.reset();
        }
    }

    @Test
    public void unFalloMarcaLaRespuestaYRepiteElNivel() {
        for (int nivel = 0; nivel < 5; nivel++) {
            Activity pantalla = empezar(nivel);
            int correcta = RESPUESTAS[nivel][0];
            // Takes the next option round the four, never the right one: 2 gives 3, and 4 gives 1.
            int elegida = correcta % 4 + 1;
            String antes = texto(pantalla, R.id.txtCantPuntos);
            pantalla.findViewById(OPCIONES[elegida - 1]).performClick();
            // A miss leaves the count unchanged.
            assertEquals(antes, texto(pantalla, R.id.txtCantPuntos));
            // The right option gets btopcor and the chosen one btopinco, checked through the
            // drawable resource each background was created from.
            assertEquals(R.drawable.btopcor, shadowOf(pantalla.findViewById(OPCIONES[correcta - 1]).getBackground()).getCreatedFromResId());
            assertEquals(R.drawable.btopinco, shadowOf(pantalla.findViewById(OPCIONES[elegida - 1]).getBackground()).getCreatedFromResId());
            esperar(2200);
            esperar(1600);
            for (int pregunta = 1; pregunta < 5; pregunta++) {
                responder(pantalla, RESPUESTAS[nivel][pregunta]);
            }
            assertEquals("Correctas: 4 de 5!", texto(pantalla, R.id.txtcorfin));
            String mensaje = compartido(pantalla).getStringExtra(Intent.EXTRA_TEXT);
            // The share text for a miss names the count instead of "todas".
            assertTrue(mensaje, mensaje.startsWith("He respondido bien 4 de 5 preguntas sobre Madonna nivel " + (nivel + 1)
                    + " en " + texto(pantalla, R.id.chronometer) + " minutos!"));

            // The four images link to the other apps in the store.
            esperar(1000);
            int[] imagenes = {R.id.imageView5, R.id.imageView2, R.id.imageView3, R.id.imageView15};
            int[] enlaces = {R.string.aa, R.string.ab, R.string.ac, R.string.ad};
            for (int i = 0; i < 4; i++) {
                pantalla.findViewById(imagenes[i]).performClick();
                Intent tienda = shadowOf(pantalla).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, tienda.getAction());
                assertEquals("appmarket://details?id=" + pantalla.getString(enlaces[i]), tienda.getDataString());
                assertTrue((tienda.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            }
            // Each sound's player is released once played, or at once when it goes unused.
            for (MediaPlayer sonido : sonidos) {
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(sonido).getState());
            }

            pantalla.findViewById(R.id.btsig).performClick();
            esperar(100);
            assertEquals(NIVELES[nivel].getName(), shadowOf(pantalla).getNextStartedActivity().getComponent().getClassName());
            // Restarting after a miss saves no progress: the key stays absent, so the null default
            // comes back.
            assertNull(preferencias.getString("nivel", null));
            // A shown ad is used up: a second try, a moment later, shows the fresh one loaded as the
            // first closed.
            esperar(100);
            pantalla.findViewById(R.id.btsig).performClick();
            esperar(100);
            assertEquals(NIVELES[nivel].getName(), shadowOf(pantalla).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void sinConexionSeAvisaDelError() {
        ConnectivityManager conexion = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Without an active network, each level must report "Error de conexión" in an alert.
        shadowOf(conexion).setActiveNetworkInfo(null);
        for (Class<?> nivel : NIVELES) {
            Activity pantalla = Robolectric.buildActivity(nivel.asSubclass(Activity.class)).setup().get();
            // The 10 ms lets the result posted to the main thread arrive and the alert show.
            esperar(10);
            AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Error de conexión", shadowOf(dialogo).getTitle().toString());
            dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            esperar(10);
            assertFalse(dialogo.isShowing());
            // Accepting the alert closes it and starts no other screen.
            assertNull(shadowOf(pantalla).getNextStartedActivity());
            ShadowDialog.reset();
        }
    }
}
