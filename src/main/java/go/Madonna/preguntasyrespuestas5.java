/*
 * Runs level five of a five-question multiple-choice quiz in one activity, with a timer, sounds,
 * GIF feedback and ads. After a two-second intro, siguientePregunta fills the view from the array
 * chosen by pregunta and enables the buttons at 1600 ms. op1 to op4 compare the pressed button
 * with respu, update the counters and call botones, which calls siguientePregunta again after 2200
 * ms. Once pregunta passes 4 the final screen appears: compartir shares the score, and inicior
 * tries to show a rewarded ad. Its reward either stores level 6 and opens Inicio or restarts this
 * activity, and the two-letter methods each open a store details page.
 */
package go.Madonna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class preguntasyrespuestas5 extends AppCompatActivity {

    /**
     * nivel stays 0 until the connection dialog's button sets it to 1 or 0. It is sent as the
     * NIVEL extra when the reward path opens Inicio.
     */
    int btn, nivel;
    /**
     * Rewarded ad shown by mostrarpubli. After the ad is closed, this reference is replaced by a
     * new instance for the same ad unit and loaded again, so a later inicior works on the new
     * object.
     */
    private RewardedAd rewardedAd;

    /**
     * Counts answer time across the five questions. It runs only while the buttons accept an
     * answer and botones pauses it, so the final value is the sum of those periods.
     */
    private Chronometer chronometer;
    /**
     * Elapsed milliseconds at the last pause, 0 before the first start. startChronometer subtracts
     * it from the current clock so the count resumes where it stopped.
     */
    private long pauseOffset;
    /**
     * True between startChronometer and pauseChronometer. Both methods check it, so a second start
     * or a second pause in a row does nothing.
     */
    private boolean running;
    /**
     * Both counters start at 0 and both grow by one on each correct answer. correctas feeds the
     * score label and the final-screen branch; correctasB feeds the share text, the reward path
     * and the dialog.
     */
    int correctas = 0;
    int correctasB = 0;
    /**
     * Used both as the intent extra name and as the preference key. The reward path stores the
     * value as the string "6".
     */
    public static final String NIVEL = "nivel";
    /**
     * Loaded once in onCreate. siguientePregunta shows it only when the ad has loaded and pregunta
     * is 3 or 5.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Index of the next question to show. siguientePregunta increments it at its end, so while a
     * question is answered it already points one past that question. The value 5 selects the final
     * screen.
     */
    int pregunta = 0;
    /**
     * 1-based number of the correct button for the question on screen, parsed from index 5 of its
     * array; -1 until the first question loads. For pregunta1, "2" makes respu 2, so only op2
     * takes the correct branch and botones colours btn2.
     */
    int respu = -1;
    /**
     * Banner view, loaded once in onCreate with a default request.
     */
    private AdView mAdView;
    boolean est = false;
    /**
     * Layout of every question array: index 0 is the question, indexes 1 to 4 are the texts of btn
     * to btn4, and index 5 is the 1-based number of the correct button, parsed with
     * Integer.parseInt in siguientePregunta.
     */
    String[] pregunta1 = {"¿Cuál de sus álbumes dedicó Madonna al actor Sean Penn?", "Like A Prayer", "True Blue", "Madonna", "Ray Of Light", "2"};
    /**
     * Its answer field "1" marks btn, the first option, as correct.
     */
    String[] pregunta2 = {"¿Tiene tatuajes?", "No", "3", "2", "4", "1"};
    String[] pregunta3 = {"¿Tiene hermanos?", "No", "12", "7", "9", "3"};
    String[] pregunta4 = {"¿Cómo se llama el papa?", "Silvio", "Anthony", "Christopher", "Tony", "1"};
    /**
     * Its answer field "3" makes btn3 the correct button, so the final question counts as right
     * only for the third option.
     */
    String[] pregunta5 = {"¿Te gustó nuestra app?", "Si", "Maso", "Me encanta", "No", "3"};
    /**
     * Ticking clock sound for the current question. siguientePregunta creates a new player on each
     * call and loops it. botones stops and releases it, and the final screen pauses and releases
     * it, so each player serves one question.
     */
    MediaPlayer reloj2;
    /**
     * Releases a sound's player once it has played to its end.
     */
    final MediaPlayer.OnCompletionListener liberar = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // A released player can't be started again, so every sound that uses this listener is
            // created anew with MediaPlayer.create each time it plays.
            mp.release();
        }
    };

    /**
     * Sets up the level. It locks portrait, inflates the layout, starts loading the rewarded,
     * banner and interstitial ads, and plays a two-second intro with the answer buttons hidden.
     * The question panel, header, chronometer and final-screen controls are prepared hidden in the
     * same call, and a delayed runnable later reveals the first question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        FrameLayout correcta = findViewById(R.id.laycor);
        FrameLayout incorrecta = findViewById(R.id.layinco);
        // Orientation is fixed to portrait before the layout is inflated.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntasyrespuestas);
        // The rewarded ad starts loading at once so it may be ready when inicior is pressed on the
        // final screen. The ad unit id comes from R.string.rev1.
        rewardedAd = new RewardedAd(this,
                getString(R.string.rev1));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            // A failed load brings up the connection-error dialog, which can appear over the intro
            // or over a question.
            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
                mostrardialog();
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        // Nothing waits on this callback; the rewarded load above was issued before it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Banner request with default settings; its result is not observed.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
            // The interstitial is loaded here only. siguientePregunta checks isLoaded before it
            // shows the ad.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.inter1));
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Intro GIF, stretched with FIT_XY to fill its view while the buttons are hidden. The
        // delayed runnable hides it again after 2000 ms.
        GifImageView gifImageView = findViewById(R.id.gifImageView3);
        gifImageView.setVisibility(GifImageView.VISIBLE);
        gifImageView.animate();
        gifImageView.setAdjustViewBounds(true);
        gifImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Hides the four answer buttons and turns off their view-state saving until habilitar
        // undoes both.
        deshabilitar();

        // Intro sound; liberar releases the player when it finishes.
        MediaPlayer song = MediaPlayer.create(this, R.raw.transicion);
        song.setOnCompletionListener(liberar);
        song.start();
        final LinearLayout head = findViewById(R.id.layhead);
        final Animation texto = AnimationUtils.loadAnimation(this, R.anim.texto);
        // After 2000 ms the intro ends. habilitar makes the buttons visible, then
        // siguientePregunta loads question 0 and disables the buttons until its own 1600 ms step,
        // and the header fades in.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                gifImageView.setVisibility(GifImageView.INVISIBLE);
                habilitar();
                siguientePregunta();
                head.startAnimation(texto);
                head.setVisibility(View.VISIBLE);
            }
        }, 2000);

        // These lines run before the posted runnable, so the question panel and header start
        // hidden and are shown only from the runnable.
        LinearLayout layoutpreg = findViewById(R.id.preg);
        layoutpreg.setVisibility(View.INVISIBLE);
        head.setVisibility(View.INVISIBLE);
        // The base set here is overwritten by startChronometer, which first runs 1600 ms after the
        // first question appears.
        chronometer = findViewById(R.id.chronometer);
        chronometer.setFormat("%s");
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed time is split into parts. Example: 125000 ms gives hours 0, minutes 2,
                // seconds 5 and the text "02:05". Hours are subtracted but never shown, so the
                // display starts again from 00:00 after each whole hour.
                long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
                int hours = (int) (elapsedMillis / 3600000);
                int minutes = (int) (elapsedMillis - hours * 3600000) / 60000;
                int seconds = (int) (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000;

                // Only minutes below 10 get a leading zero, while seconds below 10 are padded in
                // both branches. Example: 9 min 3 s gives "09:03", and 12 min 45 s gives "12:45".
                if (minutes < 10) {
                    chronometer.setText("0" + minutes + ":"
                            + ((seconds < 10) ? "0" + seconds : seconds));
                } else {
                    chronometer.setText(minutes + ":"
                            + ((seconds < 10) ? "0" + seconds : seconds));
                }
            }
        });
        // The retry/next and share buttons stay hidden until the final screen reveals them after a
        // delay.
        Button btsig = findViewById(R.id.btsig);
        Button buttoncom = findViewById(R.id.buttoncom);
        btsig.setVisibility(View.INVISIBLE);
        buttoncom.setVisibility(View.INVISIBLE);
        // The four images that slider animates start hidden.
        ocultarSlider();
    }

    /**
     * Restarts the count from pauseOffset. Setting the base to now minus the offset makes the
     * displayed elapsed time equal the offset. Example: after a pause at 7000 ms the base becomes
     * now − 7000, and the display resumes at 00:07.
     */
    private void startChronometer() {
        if (!running) {
            chronometer.setBase(SystemClock.elapsedRealtime() - pauseOffset);
            chronometer.start();
            running = true;
        }
    }

    /**
     * Stores the elapsed time at the stop. Example: with base 10000 and now 17000, pauseOffset
     * becomes 7000.
     */
    private void pauseChronometer() {
        if (running) {
            chronometer.stop();
            pauseOffset = SystemClock.elapsedRealtime() - chronometer.getBase();
            running = false;
        }
    }

    /**
     * Shares the result as plain text through a chooser with no title. The text uses correctasB
     * and the chronometer's current text. With 5 of 5, a "todas las preguntas" sentence replaces
     * the count; with 3 right, the text reads "He respondido bien 3 de 5 preguntas ...".
     */
    public void compartir(View view) {
        Intent compartir = new Intent();
        String message;
        compartir.setAction(Intent.ACTION_SEND);
        if (correctasB == 5) {
            message = "He respondido bien todas las preguntas sobre " + getString(R.string.autor) + " nivel 5 en " + chronometer.getText() + " minutos!. ¿Prodrás superarme? Descargá la app en AppGallery!";
            compartir.putExtra(Intent.EXTRA_TEXT, message);
        } else {
            message = "He respondido bien " + correctasB + " de 5 preguntas sobre " + getString(R.string.autor) + " nivel 5 en " + chronometer.getText() + " minutos!. ¿Prodrás superarme? Descargá la app en AppGallery!";
            compartir.putExtra(Intent.EXTRA_TEXT, message);
        }
        compartir.setType("text/plain");
        startActivity(Intent.createChooser(compartir, null));
    }

    /**
     * Handles a press on btn, the first option. It disables all four buttons so that only one
     * answer counts, then compares 1 with respu. Either branch plays one sound, shows the matching
     * overlay, plays its GIF once and calls botones, which later loads the next question.
     */
    public void op1(View view) {
        final MediaPlayer incorrecto = MediaPlayer.create(this, R.raw.inco);
        incorrecto.setOnCompletionListener(liberar);
        final MediaPlayer correcto = MediaPlayer.create(this, R.raw.ding);
        correcto.setOnCompletionListener(liberar);
        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        TextView puntos = findViewById(R.id.txtCantPuntos);
        final FrameLayout correcta = findViewById(R.id.laycor);
        final FrameLayout incorrecta = findViewById(R.id.layinco);

        // The correct path runs only when the question's answer field is "1".
        if (respu == 1) {
            correcto.start();
            // Only one of the two players is played. The other is released at once, and liberar
            // releases the played one.
            incorrecto.release();
            correctasB += 1;
            correctas += 1;
            correcta.setVisibility(View.VISIBLE);
            incorrecta.setVisibility(View.INVISIBLE);
            // Example: after the third correct answer the label reads "Nivel 5 | Correctas: 3/5".
            String cantPuntos = "Nivel 5 | Correctas: " + correctas + "/5";
            puntos.setText(cantPuntos);
            final GifImageView gifImageView = findViewById(R.id.gifcor);
            // The cast needs the gifcor view to hold a GifDrawable.
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
            // Reset plus a loop count of 1 make the GIF play once from its first frame. The view
            // stays hidden for the first 100 ms and is shown by the first posted runnable.
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifImageView.setVisibility(GifImageView.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            // At 700 ms the GIF fades from alpha 1 to 0 over 200 ms, after a 200 ms offset.
            // Visibility is set to INVISIBLE at the same time, so the view stays hidden once the
            // fade ends.
            handler.postDelayed(new Runnable() {
                public void run() {
                    Animation animation1 = new AlphaAnimation(1.0f, 0.0f);
                    animation1.setDuration(200); //You can manage the time of the blink with this parameter
                    animation1.setStartOffset(200);
                    gifImageView.startAnimation(animation1);
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                }
            }, 700);
            // The listener removes itself on completion, so the shared drawable doesn't collect
            // one listener per answered question.
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable.reset();
                }
            });
            // res 1 colours btn as correct, and eli -1 means no button is marked wrong.
            botones(1, -1);
        } else {
            // Wrong-answer path: the same sound, overlay and GIF sequence with the incorrect
            // assets, and no counter changes.
            incorrecto.start();
            correcto.release();
            correcta.setVisibility(View.INVISIBLE);
            incorrecta.setVisibility(View.VISIBLE);
            final GifImageView gifImageView = findViewById(R.id.gifincor);
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifImageView.setVisibility(View.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            handler.postDelayed(new Runnable() {
                public void run() {
                    Animation animation1 = new AlphaAnimation(1.0f, 0.0f);
                    animation1.setDuration(200); //You can manage the time of the blink with this parameter
                    animation1.setStartOffset(200);
                    gifImageView.startAnimation(animation1);
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                }
            }, 700);
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable.reset();
                }
            });
            // Marks the correct button from respu, and btn at index 0 as wrong. Example: respu 2
            // colours btn2 as correct and btn as wrong.
            botones(respu, 0);
        }
    }

    /**
     * Same flow as op1, for btn2. It is correct when respu is 2; otherwise botones marks index 1
     * as wrong.
     */
    public void op2(View view) {
        final MediaPlayer incorrecto = MediaPlayer.create(this, R.raw.inco);
        incorrecto.setOnCompletionListener(liberar);
        final MediaPlayer correcto = MediaPlayer.create(this, R.raw.ding);
        correcto.setOnCompletionListener(liberar);
        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        final FrameLayout correcta = findViewById(R.id.laycor);
        final FrameLayout incorrecta = findViewById(R.id.layinco);
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        final TextView puntos = findViewById(R.id.txtCantPuntos);

        // Example: for pregunta1, whose answer is "2", this branch runs and correctas goes from 0
        // to 1.
        if (respu == 2) {
            correcto.start();
            incorrecto.release();
            correctasB += 1;
            correctas += 1;
            correcta.setVisibility(View.VISIBLE);
            incorrecta.setVisibility(View.INVISIBLE);
            String cantPuntos = "Nivel 5 | Correctas: " + correctas + "/5";
            puntos.setText(cantPuntos);
            final GifImageView gifImageView = findViewById(R.id.gifcor);
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifImageView.setVisibility(GifImageView.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            handler.postDelayed(new Runnable() {
                public void run() {
                    Animation animation1 = new AlphaAnimation(1.0f, 0.0f);
                    animation1.setDuration(200); //You can manage the time of the blink with this parameter
                    animation1.setStartOffset(200);
                    gifImageView.startAnimation(animation1);
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                }
            }, 700);
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable.reset();
                }
            });
            // Colours btn2 as correct, with no wrong mark.
            botones(2, -1);
        } else {
            incorrecto.start();
            correcto.release();
            correcta.setVisibility(View.INVISIBLE);
            incorrecta.setVisibility(View.VISIBLE);
            final GifImageView gifImageView = findViewById(R.id.gifincor);
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifImageView.setVisibility(View.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            handler.postDelayed(new Runnable() {
                public void run() {
                    Animation animation1 = new AlphaAnimation(1.0f, 0.0f);
                    animation1.setDuration(200); //You can manage the time of the blink with this parameter
                    animation1.setStartOffset(200);
                    gifImageView.startAnimation(animation1);
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                }
            }, 700);
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable.reset();
                }
            });
            // Marks btn2, at index 1, as wrong alongside the correct button from respu.
            botones(respu, 1);
        }
    }

    /**
     * Same flow as op1, for btn3. It is correct when respu is 3; otherwise botones marks index 2
     * as wrong.
     */
    public void op3(View view) {
        final MediaPlayer incorrecto = MediaPlayer.create(this, R.raw.inco);
        incorrecto.setOnCompletionListener(liberar);
        final MediaPlayer correcto = MediaPlayer.create(this, R.raw.ding);
        correcto.setOnCompletionListener(liberar);
        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        final TextView puntos = findViewById(R.id.txtCantPuntos);
        final FrameLayout correcta = findViewById(R.id.laycor);
        final FrameLayout incorrecta = findViewById(R.id.layinco);

        // For pregunta3 and pregunta5, whose answer field is "3", this is the correct branch.
        if (respu == 3) {
            correcto.start();
            incorrecto.release();
            correctasB += 1;
            correctas += 1;
            correcta.setVisibility(View.VISIBLE);
            incorrecta.setVisibility(View.INVISIBLE);
            String cantPuntos = "Nivel 5 | Correctas: " + correctas + "/5";
            puntos.setText(cantPuntos);
            final GifImageView gifImageView = findViewById(R.id.gifcor);
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifImageView.setVisibility(GifImageView.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            handler.postDelayed(new Runnable() {
                public void run() {
                    Animation animation1 = new AlphaAnimation(1.0f, 0.0f);
                    animation1.setDuration(200); //You can manage the time of the blink with this parameter
                    animation1.setStartOffset(200);
                    gifImageView.startAnimation(animation1);
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                }
            }, 700);
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable.reset();
                }
            });
            // Colours btn3 as correct, with no wrong mark.
            botones(3, -1);
        } else {
            incorrecto.start();
            correcto.release();
            correcta.setVisibility(View.INVISIBLE);
            incorrecta.setVisibility(View.VISIBLE);
            final GifImageView gifImageView = findViewById(R.id.gifincor);
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifImageView.setVisibility(View.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            handler.postDelayed(new Runnable() {
                public void run() {
                    Animation animation1 = new AlphaAnimation(1.0f, 0.0f);
                    animation1.setDuration(200); //You can manage the time of the blink with this parameter
                    animation1.setStartOffset(200);
                    gifImageView.startAnimation(animation1);
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                }
            }, 700);
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable.reset();
                }
            });
            // Marks btn3, at index 2, as wrong alongside the correct button from respu.
            botones(respu, 2);


        }
    }

    /**
     * Same flow as op1, for btn4. It is correct when respu is 4; otherwise botones marks index 3
     * as wrong. None of the five arrays has "4" as its answer field, so for these questions only
     * the wrong branch runs.
     */
    public void op4(View view) {
        final MediaPlayer incorrecto = MediaPlayer.create(this, R.raw.inco);
        incorrecto.setOnCompletionListener(liberar);
        final MediaPlayer correcto = MediaPlayer.create(this, R.raw.ding);
        correcto.setOnCompletionListener(liberar);
        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        final TextView puntos = findViewById(R.id.txtCantPuntos);
        final FrameLayout correcta = findViewById(R.id.laycor);
        final FrameLayout incorrecta = findViewById(R.id.layinco);

        if (respu == 4) {
            correcto.start();
            incorrecto.release();
            correctasB += 1;
            correctas += 1;
            correcta.setVisibility(View.VISIBLE);
            incorrecta.setVisibility(View.INVISIBLE);
            String cantPuntos = "Nivel 5 | Correctas: " + correctas + "/5";
            puntos.setText(cantPuntos);
            final GifImageView gifImageView = findViewById(R.id.gifcor);
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifImageView.setVisibility(GifImageView.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            handler.postDelayed(new Runnable() {
                public void run() {
                    Animation animation1 = new AlphaAnimation(1.0f, 0.0f);
                    animation1.setDuration(200); //You can manage the time of the blink with this parameter
                    animation1.setStartOffset(200);
                    gifImageView.startAnimation(animation1);
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                }
            }, 700);
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable.reset();
                }
            });
            // Colours btn4 as correct, with no wrong mark.
            botones(4, -1);
        } else {
            incorrecto.start();
            correcto.release();
            correcta.setVisibility(View.INVISIBLE);
            incorrecta.setVisibility(View.VISIBLE);
            final GifImageView gifImageView = findViewById(R.id.gifincor);
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifImageView.setVisibility(View.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            handler.postDelayed(new Runnable() {
                public void run() {
                    Animation animation1 = new AlphaAnimation(1.0f, 0.0f);
                    animation1.setDuration(200); //You can manage the time of the blink with this parameter
                    animation1.setStartOffset(200);
                    gifImageView.startAnimation(animation1);
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                }
            }, 700);
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable.reset();
                }
            });
            // Marks btn4, at index 3, as wrong alongside the correct button from respu.
            botones(respu, 3);

        }
    }

    /**
     * Hides both answer overlays and loads the next question. Each call advances pregunta by one,
     * just as the call that botones schedules does.
     */
    public void continuar(View view) {
        final FrameLayout correcta = findViewById(R.id.laycor);
        final FrameLayout incorrecta = findViewById(R.id.layinco);
        correcta.setVisibility(View.INVISIBLE);
        incorrecta.setVisibility(View.INVISIBLE);
        siguientePregunta();
    }

    /**
     * If the rewarded ad isn't loaded yet, a new load is started, and a failure brings up the
     * connection dialog. mostrarpubli shows the ad only if it has already loaded, so a load
     * started here is not shown by this press; a later press can show it.
     */
    public void inicior(View view) {
        if (!rewardedAd.isLoaded()) {
            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdLoaded() {
                    // Ad successfully loaded.
                }

                @Override
                public void onRewardedAdFailedToLoad(int errorCode) {
                    // Ad failed to load.
                    mostrardialog();
                }
            };
            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        }
        mostrarpubli();
    }

    /**
     * Shows the rewarded ad if it has loaded, and otherwise does nothing. Closing the ad replaces
     * rewardedAd with a fresh instance and loads it. A reward of amount 1 leaves this activity,
     * either for Inicio after storing level 6 when correctasB is 5, or for a new copy of this
     * level otherwise.
     */
    private void mostrarpubli() {
        SharedPreferences State = this.getSharedPreferences("ArchivoSP", Context.MODE_PRIVATE);
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                        @Override
                        public void onRewardedAdLoaded() {
                        }

                        @Override
                        public void onRewardedAdFailedToLoad(int errorCode) {
                            mostrardialog();
                            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                            };
                            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                            // Ad failed to load.
                        }
                    };
                    // A fresh instance for the same ad unit replaces the closed one before
                    // loading.
                    rewardedAd = new RewardedAd(preguntasyrespuestas5.this, getString(R.string.rev1));
                    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                    // Ad closed.
                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // Only a reward amount of exactly 1 leads anywhere; any other amount leaves
                    // the activity as it is.
                    if (reward.getAmount() == 1) {
                        SharedPreferences preferences;
                        preferences = PreferenceManager.getDefaultSharedPreferences(preguntasyrespuestas5.this);
                        if (correctasB == 5) {
                            // All five right: Inicio opens with the current nivel as the NIVEL
                            // extra.
                            Intent intent = new Intent(preguntasyrespuestas5.this, Inicio.class);
                            intent.putExtra(NIVEL, nivel);
                            startActivity(intent);
                            // commit writes the preference synchronously, before finish, storing
                            // "6" under NIVEL in the default shared preferences.
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString(NIVEL, "6");
                            editor.commit();
                            preguntasyrespuestas5.this.finish();
                        } else {
                            // Fewer than five right: a new instance of this activity starts and
                            // this one finishes. The level restarts from question 0, with counters
                            // back at 0.
                            Intent intent = new Intent(preguntasyrespuestas5.this, preguntasyrespuestas5.class);
                            startActivity(intent);
                            preguntasyrespuestas5.this.finish();
                        }
                        // User earned reward.
                    }
                }

                // If showing fails, the dialog appears and the current instance is loaded again.
                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    mostrardialog();
                    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                    };
                    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                    // Ad failed to show.
                }
            };
            rewardedAd.show(this, adCallback);
        }
    }

    /**
     * Shows a modal connection-error dialog. Its Aceptar handler sets nivel to 1 when correctasB
     * is 5 and to 0 otherwise; the dialog closes after the click.
     */
    private void mostrardialog() {
        AlertDialog.Builder dialogo = new AlertDialog.Builder(this);
        dialogo.setTitle("Error de conexión");
        dialogo.setMessage("Debes tener conexión a internet");
        dialogo.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogo, int id) {
                Intent inicio;
                if (correctasB == 5) {
                    nivel = 1;
                } else {
                    nivel = 0;
                }
                inicio = new Intent(preguntasyrespuestas5.this, Inicio.class);
            }
        });
        dialogo.create().show();
    }

    /**
     * Loads the question at index pregunta, or the final screen once pregunta exceeds 4, and then
     * increments pregunta. For a question, the panel fades in and the four buttons fade in at 400
     * ms steps, each with a sound. At 1600 ms the buttons are enabled, and the chronometer and
     * clock sound start.
     */
    private void siguientePregunta() {

        if (mInterstitialAd != null) {
            if (mInterstitialAd.isLoaded()) {
                // pregunta is read before this call's increment. The interstitial therefore
                // appears as question four loads (pregunta 3) and as the final screen loads
                // (pregunta 5).
                if (pregunta == 3 || pregunta == 5) {
                    mInterstitialAd.show();
                }
            }
        }
        LinearLayout layoutpreg = findViewById(R.id.preg);
        layoutpreg.setVisibility(View.INVISIBLE);
        LinearLayout todo = findViewById(R.id.todo);
        // The container is enabled for each question; the final screen disables it again.
        todo.setEnabled(true);
        TextView preg = findViewById(R.id.textQuestion);
        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        Button[] botones = {btn, btn2, btn3, btn4};
        // Buttons hidden by the fade-out in botones are made visible again.
        for (int i = 0; i < 4; i++) {
            botones[i].setVisibility(View.VISIBLE);
        }
        // Example: pregunta 0 shows pregunta1 and sets respu to 2. For pregunta 5 no branch
        // matches, so the texts and respu of the last question stay in place under the final
        // screen.
        if (pregunta == 0) {
            preg.setText(pregunta1[0]);
            btn.setText(pregunta1[1]);
            btn2.setText(pregunta1[2]);
            btn3.setText(pregunta1[3]);
            btn4.setText(pregunta1[4]);
            respu = Integer.parseInt(pregunta1[5]);

        } else {
            if (pregunta == 1) {
                preg.setText(pregunta2[0]);
                btn.setText(pregunta2[1]);
                btn2.setText(pregunta2[2]);
                btn3.setText(pregunta2[3]);
                btn4.setText(pregunta2[4]);
                respu = Integer.parseInt(pregunta2[5]);

            } else {
                if (pregunta == 2) {
                    preg.setText(pregunta3[0]);
                    btn.setText(pregunta3[1]);
                    btn2.setText(pregunta3[2]);
                    btn3.setText(pregunta3[3]);
                    btn4.setText(pregunta3[4]);
                    respu = Integer.parseInt(pregunta3[5]);

                } else {
                    if (pregunta == 3) {
                        preg.setText(pregunta4[0]);
                        btn.setText(pregunta4[1]);
                        btn2.setText(pregunta4[2]);
                        btn3.setText(pregunta4[3]);
                        btn4.setText(pregunta4[4]);
                        respu = Integer.parseInt(pregunta4[5]);

                    } else {
                        if (pregunta == 4) {
                            preg.setText(pregunta5[0]);
                            btn.setText(pregunta5[1]);
                            btn2.setText(pregunta5[2]);
                            btn3.setText(pregunta5[3]);
                            btn4.setText(pregunta5[4]);
                            respu = Integer.parseInt(pregunta5[5]);

                        }
                    }
                }
            }
        }
        // Text sizes only shrink. Above 20 characters a button drops to 20, and above 30 to 18;
        // the question drops to 18 above 30 and to 16 above 40. Example: a 35-character option is
        // set to 20 and then to 18. No step sets a larger size, so a shrunk size carries over to
        // later questions.
        if (btn.getText().length() > 20) {
            btn.setTextSize(20);
        }
        if (btn2.getText().length() > 20) {
            btn2.setTextSize(20);
        }
        if (btn3.getText().length() > 20) {
            btn3.setTextSize(20);
        }
        if (btn4.getText().length() > 20) {
            btn4.setTextSize(20);
        }
        if (preg.getText().length() > 30) {
            preg.setTextSize(18);
        }
        if (btn.getText().length() > 30) {
            btn.setTextSize(18);
        }
        if (btn2.getText().length() > 30) {
            btn2.setTextSize(18);
        }
        if (btn3.getText().length() > 30) {
            btn3.setTextSize(18);
        }
        if (btn4.getText().length() > 30) {
            btn4.setTextSize(18);
        }
        if (preg.getText().length() > 40) {
            preg.setTextSize(16);
        }
        // Buttons stay disabled while they fade in; the runnable at 1600 ms enables them.
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        // animation1 starts at once and is used only for the final text. Animations 2 to 5 start
        // 400, 800, 1200 and 1600 ms in, so btn to btn4 fade in one after another, and the last is
        // fully visible at 2000 ms.
        Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
        animation1.setDuration(400);
        animation1.setStartOffset(0);

        Animation animation2 = new AlphaAnimation(0.0f, 1.0f);
        animation2.setDuration(400);
        animation2.setStartOffset(400);

        Animation animation3 = new AlphaAnimation(0.0f, 1.0f);
        animation3.setDuration(400);
        animation3.setStartOffset(800);

        Animation animation4 = new AlphaAnimation(0.0f, 1.0f);
        animation4.setDuration(400);
        animation4.setStartOffset(1200);

        Animation animation5 = new AlphaAnimation(0.0f, 1.0f);
        animation5.setDuration(400);
        animation5.setStartOffset(1600);

        Animation texto = AnimationUtils.loadAnimation(this, R.anim.texto);
        layoutpreg.startAnimation(texto);
        layoutpreg.setVisibility(View.VISIBLE);
        // Question sound, released by liberar when it ends.
        MediaPlayer sonidoPregunta = MediaPlayer.create(this, R.raw.pregunta);
        sonidoPregunta.setOnCompletionListener(liberar);
        sonidoPregunta.start();
        btn.startAnimation(animation2);
        btn2.startAnimation(animation3);
        btn3.startAnimation(animation4);
        btn4.startAnimation(animation5);
        // Four players for the same option sound, one per button, each released by liberar after
        // playing.
        final MediaPlayer op1 = MediaPlayer.create(this, R.raw.opciones);
        op1.setOnCompletionListener(liberar);
        final MediaPlayer op2 = MediaPlayer.create(this, R.raw.opciones);
        op2.setOnCompletionListener(liberar);
        final MediaPlayer op3 = MediaPlayer.create(this, R.raw.opciones);
        op3.setOnCompletionListener(liberar);
        final MediaPlayer op4 = MediaPlayer.create(this, R.raw.opciones);
        op4.setOnCompletionListener(liberar);
        // A new clock player is created on each call. On the final screen it is paused and
        // released right away without playing.
        reloj2 = MediaPlayer.create(this, R.raw.reloj);
        if (pregunta < 5) {
            final Handler handler = new Handler();
            // Each runnable posts the next one, so the delays add up. The option sounds start at
            // 400, 800, 1200 and 1600 ms, matching the button fade-in offsets.
            handler.postDelayed(new Runnable() {
                public void run() {
                    op1.start();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            op2.start();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    op3.start();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            op4.start();
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                }
                                            }, 400);
                                        }
                                    }, 400);
                                }
                            }, 400);
                        }
                    }, 400);
                }
            }, 400);
            // At 1600 ms answers are accepted: the buttons are enabled, the timer resumes from
            // pauseOffset, and the clock sound starts.
            handler.postDelayed(new Runnable() {
                public void run() {
                    Button btn = findViewById(R.id.btn);
                    Button btn2 = findViewById(R.id.btn2);
                    Button btn3 = findViewById(R.id.btn3);
                    Button btn4 = findViewById(R.id.btn4);
                    btn.setEnabled(true);
                    btn2.setEnabled(true);
                    btn3.setEnabled(true);
                    btn4.setEnabled(true);
                    startChronometer();
                    reloj2.start();

                }
            }, 1600);
            // Restarting from position 0 on completion loops the clock sound until botones stops
            // and releases it.
            reloj2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    reloj2.seekTo(0);
                    reloj2.start();
                }
            });
        }

        Button buttoncom = findViewById(R.id.buttoncom);
        final Button btsig = findViewById(R.id.btsig);
        final TextView txtcorfin = findViewById(R.id.txtcorfin);
        txtcorfin.setVisibility(View.INVISIBLE);
        // Final screen, reached when pregunta is 5. It frees the players that were never started,
        // disables the container, and picks the failure or success visuals by correctas.
        if (pregunta > 4) {
            reloj2.pause();
            reloj2.release();
            op1.release();
            op2.release();
            op3.release();
            op4.release();
            final Animation btn_final = AnimationUtils.loadAnimation(this, R.anim.btn);
            final FrameLayout fn = findViewById(R.id.final1);
            todo.setEnabled(false);
            final GifImageView fin = findViewById(R.id.giffinal);
            final Handler su = new Handler();
            // Failure: btsig gets the retry background and appears with the sound at 300 ms.
            // slider starts at 500 ms, and the share button and score text appear at 600 ms.
            if (correctas < 5) {

                fn.setBackgroundResource(R.drawable.bgincor);
                fin.setImageResource(R.drawable.gifinco);
                fin.setVisibility(View.VISIBLE);
                fin.animate();
                btsig.setVisibility(View.INVISIBLE);
                buttoncom.setVisibility(View.INVISIBLE);
                btsig.setBackgroundResource(R.drawable.btreintent);
                btsig.startAnimation(btn_final);
                // Example: 3 right gives "Correctas: 3 de 5!".
                String corr = "Correctas: " + correctasB + " de 5!";
                txtcorfin.setText(corr);
                final MediaPlayer nosuperado = MediaPlayer.create(this, R.raw.nosuperado);
                nosuperado.setOnCompletionListener(liberar);
                su.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btsig.setVisibility(View.VISIBLE);
                        nosuperado.start();
                    }

                }, 300);

                su.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        slider();
                        su.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                buttoncom.setVisibility(View.VISIBLE);
                                buttoncom.startAnimation(btn_final);
                                txtcorfin.startAnimation(animation1);
                                txtcorfin.setVisibility(View.VISIBLE);

                            }
                        }, 100);
                    }
                }, 500);
            } else {
                // Success: btsig appears at 400 ms, the share button and slider at 500 ms, and the
                // score text at 700 ms.
                if (correctas == 5) {
                    fn.setBackgroundResource(R.drawable.bgcor);
                    fin.setImageResource(R.drawable.gifcor);
                    fin.setVisibility(View.VISIBLE);
                    btsig.setBackgroundResource(R.drawable.otrofam);
                    fin.animate();
                    btsig.setVisibility(View.INVISIBLE);
                    buttoncom.setVisibility(View.INVISIBLE);
                    String corr = "Correctas: " + correctasB + " de 5!";
                    txtcorfin.setText(corr);
                    btsig.startAnimation(btn_final);
                    su.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            btsig.setVisibility(View.VISIBLE);
                        }
                    }, 400);
                    su.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttoncom.setVisibility(View.VISIBLE);
                            buttoncom.startAnimation(btn_final);
                            slider();
                            su.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    buttoncom.setVisibility(View.VISIBLE);
                                    txtcorfin.startAnimation(animation1);
                                    txtcorfin.setVisibility(View.VISIBLE);

                                }
                            }, 200);
                        }
                    }, 500);
                }
            }
            // The final frame is shown immediately; only its buttons, text and slider wait for the
            // posted runnables.
            fn.setVisibility(View.VISIBLE);
        }

        // The increment comes last, so every check above uses the index of the question being
        // loaded.
        pregunta = pregunta + 1;
    }


    /**
     * Hides the four answer buttons and turns off saving and restoring of their view state.
     */
    private void deshabilitar() {
        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        btn.setSaveEnabled(false);
        btn2.setSaveEnabled(false);
        btn3.setSaveEnabled(false);
        btn4.setSaveEnabled(false);
        btn.setVisibility(View.INVISIBLE);
        btn2.setVisibility(View.INVISIBLE);
        btn3.setVisibility(View.INVISIBLE);
        btn4.setVisibility(View.INVISIBLE);

    }

    /**
     * Reverses deshabilitar: state saving is back on and the four buttons are visible.
     */
    private void habilitar() {
        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        btn.setSaveEnabled(true);
        btn2.setSaveEnabled(true);
        btn3.setSaveEnabled(true);
        btn4.setSaveEnabled(true);
        btn.setVisibility(View.VISIBLE);
        btn2.setVisibility(View.VISIBLE);
        btn3.setVisibility(View.VISIBLE);
        btn4.setVisibility(View.VISIBLE);

    }

    /**
     * Closes a question. It stops the timer and clock sound, colours the right and wrong buttons,
     * fades the question out and loads the next one. Timeline: the fade starts at 1700 ms, the
     * views are hidden at 2100 ms, and at 2200 ms the buttons are restyled and siguientePregunta
     * runs.
     */
    protected void botones(int res, int eli) {
        // Stopping the timer here keeps the feedback and transition delays out of the final time.
        // The clock player is released, so siguientePregunta creates a new one before starting it.
        pauseChronometer();
        reloj2.stop();
        reloj2.release();
        final Button[] botones = new Button[4];
        botones[0] = findViewById(R.id.btn);
        botones[1] = findViewById(R.id.btn2);
        botones[2] = findViewById(R.id.btn3);
        botones[3] = findViewById(R.id.btn4);

        // res must be 1 to 4, and index res − 1 maps it to btn through btn4. Example: res 3
        // colours btn3.
        botones[res - 1].setBackground(getResources().getDrawable(R.drawable.btopcor));
        // eli is a 0-based index. The value -1 skips the wrong mark and is passed when the pressed
        // button was correct.
        if (eli != -1) {
            botones[eli].setBackground(getResources().getDrawable(R.drawable.btopinco));
        }
        final Handler handler11 = new Handler();
        handler11.postDelayed(new Runnable() {
            public void run() {
            }
        }, 1000);

        Handler handler = new Handler();
        final Handler handler3 = new Handler();
        final LinearLayout texto = findViewById(R.id.preg);
        final Animation preg = AnimationUtils.loadAnimation(this, R.anim.textoout);

        // The fade-out runnables use the botones array captured above. The buttons hidden here are
        // made visible again by siguientePregunta at 2200 ms.
        handler3.postDelayed(new Runnable() {
            public void run() {
                Animation animation1 = new AlphaAnimation(1.0f, 0.0f);
                animation1.setDuration(400);
                animation1.setStartOffset(0);
                for (int i = 0; i < 4; i++) {
                    botones[i].startAnimation(animation1);
                }
                texto.startAnimation(preg);
                // The panel is set visible while textoout plays, and is hidden only by the nested
                // runnable 400 ms later.
                texto.setVisibility(LinearLayout.VISIBLE);
                handler3.postDelayed(new Runnable() {
                    public void run() {
                        for (int i = 0; i < 4; i++) {
                            botones[i].setVisibility(View.INVISIBLE);
                        }
                        texto.setVisibility(LinearLayout.INVISIBLE);
                    }
                }, 400);
            }
        }, 1700);

        // Button styles are reset here, before siguientePregunta, so the next question does not
        // keep the previous answer's colours.
        handler.postDelayed(new Runnable() {
            public void run() {
                for (int i = 0; i < 4; i++) {
                    botones[i].setTextColor(getResources().getColor(R.color.colorPurple));
                    botones[i].setBackground(getResources().getDrawable(R.drawable.btop));
                }
                siguientePregunta();
            }
        }, 2200);
    }

    /**
     * Hides the four slider images without animating them; onCreate calls it so they start hidden.
     */
    private void ocultarSlider() {
        final ImageView view = findViewById(R.id.imageView5);
        ImageView bt1 = findViewById(R.id.imageView2);
        ImageView bt2 = findViewById(R.id.imageView3);
        ImageView bt3 = findViewById(R.id.imageView15);
        view.setVisibility(view.INVISIBLE);
        bt1.setVisibility(bt1.INVISIBLE);
        bt2.setVisibility(bt2.INVISIBLE);
        bt3.setVisibility(bt3.INVISIBLE);
    }

    /**
     * Hides the four images, then reveals imageView5 at once and the other three at 300, 600 and
     * 900 ms, each with its own copy of the btn animation.
     */
    private void slider() {
        ImageView view = findViewById(R.id.imageView5);
        ImageView bt1 = findViewById(R.id.imageView2);
        ImageView bt2 = findViewById(R.id.imageView3);
        ImageView bt3 = findViewById(R.id.imageView15);
        view.setVisibility(view.INVISIBLE);
        bt1.setVisibility(bt1.INVISIBLE);
        bt2.setVisibility(bt2.INVISIBLE);
        bt3.setVisibility(bt3.INVISIBLE);
        Handler hand = new Handler();
        Animation btn_final = AnimationUtils.loadAnimation(this, R.anim.btn);
        final Animation btn_final1 = AnimationUtils.loadAnimation(this, R.anim.btn);
        final Animation btn_final2 = AnimationUtils.loadAnimation(this, R.anim.btn);
        final Animation btn_final3 = AnimationUtils.loadAnimation(this, R.anim.btn);
        view.startAnimation(btn_final);
        view.setVisibility(view.VISIBLE);
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                bt1.startAnimation(btn_final1);
                bt1.setVisibility(bt1.VISIBLE);
            }
        }, 300);
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                bt2.startAnimation(btn_final2);
                bt2.setVisibility(bt2.VISIBLE);
            }
        }, 600);
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                bt3.startAnimation(btn_final3);
                bt3.setVisibility(bt3.VISIBLE);

            }
        }, 900);
    }

    /**
     * Opens the appmarket details page for the id in R.string.aa. FLAG_ACTIVITY_NEW_TASK starts
     * the target in its own task. Each of the following two-letter methods does the same with the
     * string resource of its own name.
     */
    public void aa(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aa)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Same as aa, using R.string.ab.
     */
    public void ab(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ab)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ac(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ac)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ad(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ad)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ae(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ae)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void af(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.af)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Same as aa, using R.string.ag.
     */
    public void ag(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ag)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ah(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ah)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ai(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ai)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void aj(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aj)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ak(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ak)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void al(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.al)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Same as aa, using R.string.am.
     */
    public void am(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.am)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void an(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.an)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ao(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ao)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ap(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ap)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void aq(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aq)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ar(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ar)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Same as aa, using R.string.as.
     */
    public void as(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.as)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void at(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.at)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void au(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.au)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void av(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.av)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void aw(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aw)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ax(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ax)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ay(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ay)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void az(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.az)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Same as aa, using R.string.ba.
     */
    public void ba(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ba)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bb(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bb)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bc(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bc)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bd(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bd)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void be(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.be)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bf(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bf)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bg(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bg)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Same as aa, using R.string.bh.
     */
    public void bh(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bh)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bi(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bi)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bj(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bj)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bk(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bk)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bl(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bl)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bm(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bm)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Same as aa, using R.string.bn.
     */
    public void bn(View v) {
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bn)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
