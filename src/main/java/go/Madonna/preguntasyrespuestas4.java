/*
 * Runs one five-question quiz level. After a two-second intro, each question appears with four
 * answer buttons that fade in one after another. The tapped button is scored against the expected
 * option, and a pass or retry screen ends the level. siguientePregunta loads the question chosen
 * by pregunta and enables the buttons at 1600 ms. The op handlers disable the buttons and score
 * the tap, then botones pauses the timer and posts the next siguientePregunta at 2200 ms, looping
 * until pregunta passes 4. A banner, an interstitial and a rewarded ad run alongside the quiz.
 */
package go.Madonna;

import android.app.AlertDialog;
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

import androidx.annotation.NonNull;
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

public class preguntasyrespuestas4 extends AppCompatActivity {

    /**
     * Intent extra key under which nivel is passed to preguntasyrespuestas5, when the reward is
     * earned after a perfect round.
     */
    public static final String NIVEL = "nivel";
    private AdView mAdView;
    /**
     * Looping clock sound for the open question. siguientePregunta creates a new player on each
     * call, and botones stops and releases it after an answer. The field is therefore usable only
     * between one siguientePregunta and the botones call that follows it.
     */
    MediaPlayer reloj2;
    /**
     * Releases a sound's player once it has played to its end.
     */
    final MediaPlayer.OnCompletionListener liberar = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.release();
        }
    };
    /**
     * Sent as the NIVEL extra to the next level. It is 0 until mostrardialog's button sets it to 1
     * after a perfect round, or to 0 otherwise.
     */
    int nivel;
    /**
     * Count of correct answers in this round. The final screen uses it to choose between the pass
     * branch (exactly 5) and the retry branch (below 5).
     */
    int correctas = 0;
    /**
     * Raised together with correctas in each correct branch of op1 to op4, so the two hold the
     * same count. The share text, the final score text, the dialog and the reward handling read
     * this one.
     */
    int correctasB = 0;
    /**
     * Index of the next question to show, from 0 to 4. siguientePregunta increments it after each
     * display, and any value above 4 shows the final screen.
     */
    int pregunta = 0;
    int btn;
    /**
     * Number, 1 to 4, of the button that holds the expected answer for the current question. It is
     * parsed from element 5 of the question array and stays -1 until the first question loads.
     * Each op handler compares it with its own 1-based button number.
     */
    int respu = -1;
    boolean est = false;
    /**
     * Loaded in onCreate. After each close, mostrarpubli replaces it with a new instance and loads
     * that one, so a later tap can find an ad ready.
     */
    private RewardedAd rewardedAd;
    private Chronometer chronometer;
    /**
     * True while the chronometer is counting. It guards startChronometer and pauseChronometer, so
     * a repeated call to either one does nothing.
     */
    private boolean running;
    /**
     * Milliseconds counted before the last pause. startChronometer subtracts this value from the
     * current time, so the display continues from where it stopped.
     */
    private long pauseOffset;



    /**
     * Loaded once in onCreate. siguientePregunta checks isLoaded before it shows the ad, when
     * pregunta is 3 or 5.
     */
    private InterstitialAd mInterstitialAd;

    //preguntas
    String[] pregunta1 = {
            "¿Cuánto mide?",
            "1.60 m",
            "1.62 m",
            "1.64 m",
            "1.68 m",
            "3"
    };
    /**
     * Each question array holds the question text at index 0, the four options for btn to btn4 at
     * indices 1 to 4, and the 1-based number of the expected button at index 5, stored as text.
     * For this array, "3" makes btn3 the button that scores.
     */
    String[] pregunta2 = {
            "¿Tiene mascotas?",
            "No",
            "1",
            "2",
            "3",
            "3"
    };
    /**
     * Element 5 must parse to an integer from 1 to 4. A value that is not a number throws in
     * siguientePregunta's parseInt, and a number outside 1 to 4 throws when botones indexes the
     * button array with it minus one.
     */
    String[] pregunta3 = {
            "¿Cuánto pesa?",
            "52 Kg",
            "56 Kg",
            "59 Kg",
            "48 Kg",
            "1"
    };
    String[] pregunta4 = {
            "¿De qué color es su cabello?",
            "Pelirrojo",
            "Rubio",
            "Castaño Claro",
            "Castaño Oscuro",
            "4"
    };
    String[] pregunta5 = {
            "¿Cuál es su vídeo con mas reproducciones?",
            "La Isla Bonita",
            "Hung Up",
            "Papa Don't Preach",
            "The Power Of Good-Bye",
            "1"
    };


    /**
     * Sets up the screen, starts every ad load, and plays a two-second intro GIF and sound while
     * the answer buttons are hidden. The first question appears only when the posted runnable
     * calls siguientePregunta, and the chronometer only starts counting once that question's
     * buttons are enabled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //FRAMELAYOUT
        FrameLayout laycor = findViewById(R.id.laycor);
        FrameLayout layinco = findViewById(R.id.layinco);
        //orientación vertical
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntasyrespuestas);

        //reward
        rewardedAd = new RewardedAd(this,
                getString(R.string.rev1));
        // A failed load opens the connection dialog. A successful load needs no action here,
        // because inicior and mostrarpubli check isLoaded before showing.
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                mostrardialog();
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        //publi

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner is loaded once and left alone. Nothing else here touches it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inter1));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The intro GIF fills its view until the 2000 ms runnable below hides it.
        final GifImageView gifView = findViewById(R.id.gifImageView3);
        gifView.setVisibility(View.VISIBLE);
        gifView.animate();
        gifView.setAdjustViewBounds(true);
        gifView.setScaleType(ImageView.ScaleType.FIT_XY);

        // The buttons stay hidden and outside saved view state during the intro. habilitar
        // reverses both when the intro runnable fires.
        deshabilitar();
        //intro sin pregunta y respuestas
        MediaPlayer transicion = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.transicion);
        // liberar frees the intro player once the sound reaches its end.
        transicion.setOnCompletionListener(liberar);
        transicion.start();
        //intro
        final LinearLayout head = findViewById(R.id.layhead);
        //anim
        final Animation preg = AnimationUtils.loadAnimation(this, R.anim.texto);

        Handler handler = new Handler();
        // After 2000 ms the intro GIF is hidden and the buttons return. The first question
        // (pregunta 0) is then loaded and the header animates in, in that order.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gifView.setVisibility(View.INVISIBLE);
                habilitar();
                siguientePregunta();
                head.startAnimation(preg);
                head.setVisibility(View.VISIBLE);
            }
        }, 2000);


        // The question block and the header start hidden. siguientePregunta and the intro runnable
        // make them visible.
        LinearLayout pregun = findViewById(R.id.preg);
        pregun.setVisibility(View.INVISIBLE);
        head.setVisibility(View.INVISIBLE);

        //cronometro
        chronometer = findViewById(R.id.chronometer);
        chronometer.setFormat("%s");
        // The base is reset here, but counting starts only in startChronometer, which rebases it
        // using pauseOffset.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // The tick listener replaces the default text with mm:ss. Example: 125000 ms
                // elapsed gives h 0, m 2, s 5, and the text shows 02:05. The hour count is
                // computed but not displayed, so 3725000 ms (h 1, m 2, s 5) also shows 02:05.
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                int h = (int) (time / 3600000);
                int m = (int) (time - h * 3600000) / 60000;
                int s = (int) (time - h * 3600000 - m * 60000) / 1000;
                String t = (m < 10 ? "0" + m : m) + ":"
                        + (s < 10 ? "0" + s : s);
                chronometer.setText(t);
            }
        });



        //habilidades btn
        Button sig = findViewById(R.id.btsig);
        // The next/retry button and the share button stay hidden until the final screen reveals
        // them with posted runnables.
        Button comp = findViewById(R.id.buttoncom);
        sig.setVisibility(View.INVISIBLE);
        comp.setVisibility(View.INVISIBLE);


        // The four images that slider reveals on the final screen start hidden.
        ocultarSlider();
    }

    /**
     * Resumes counting from the stored offset. Example: after 4000 ms of counting and a pause,
     * pauseOffset is 4000. At restart the base becomes now minus 4000, so the text continues from
     * 00:04. siguientePregunta calls this 1600 ms into each question.
     */
    private void startChronometer() {

        if (!running) {
            chronometer.setBase(SystemClock.elapsedRealtime() - pauseOffset);
            chronometer.start();
            running = true;
        }
    }

    /**
     * Stops counting and keeps the elapsed milliseconds in pauseOffset, so the next start adds to
     * the same total. A call while the chronometer is already stopped does nothing, because
     * running is false.
     */
    private void pauseChronometer() {


        if (running) {
            chronometer.stop();
            pauseOffset = SystemClock.elapsedRealtime() - chronometer.getBase();
            running = false;
        }
    }

    /**
     * Shares a plain-text result through the system chooser. The text uses correctasB and the
     * chronometer's current text. A score of five gets its own wording without the count; any
     * other score is written as "n de 5".
     */
    public void compartir(View view) {

        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_SEND);
        if (correctasB == 5) {
            intent.putExtra(Intent.EXTRA_TEXT, "He respondido bien todas las preguntas sobre " + getString(R.string.autor) + " nivel 4 en " + chronometer.getText() + " minutos!. ¿Prodrás superarme? Descargá la app en AppGallery!");
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, "He respondido bien " + correctasB + " de 5 preguntas sobre " + getString(R.string.autor) + " nivel 4 en " + chronometer.getText() + " minutos!. ¿Prodrás superarme? Descargá la app en AppGallery!");
        }
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, null));
    }


    /**
     * Handles a tap on the first button. It creates both result sounds, plays the one that matches
     * the outcome and releases the other. It then shows the correct or incorrect overlay with a
     * one-loop GIF, and hands over to botones, which colors the buttons and schedules the next
     * question.
     */
    public void op1(View view) {

        // Both players are created before the outcome is known. The branch that does not play its
        // sound releases it at once, and liberar frees the played one when it ends.
        MediaPlayer inco = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.inco);
        inco.setOnCompletionListener(liberar);
        MediaPlayer ding = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.ding);
        ding.setOnCompletionListener(liberar);

        final Button btn = findViewById(R.id.btn);
        final Button btn2 = findViewById(R.id.btn2);
        final Button btn3 = findViewById(R.id.btn3);
        final Button btn4 = findViewById(R.id.btn4);
        // All four buttons are disabled first, so a second tap cannot score the same question
        // twice. siguientePregunta only enables them again 1600 ms after the next question appears.
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);

        TextView mostrar = findViewById(R.id.txtCantPuntos);

        final FrameLayout laycor = findViewById(R.id.laycor);
        final FrameLayout layinco = findViewById(R.id.layinco);

        // respu holds the 1-based expected button set by siguientePregunta, so this branch runs
        // only when the first option is the expected one.
        if (respu == 1) {
            ding.start();
            inco.release();
            correctasB++;
            correctas++;
            laycor.setVisibility(View.VISIBLE);
            layinco.setVisibility(View.INVISIBLE);
            mostrar.setText("Nivel 4 | Correctas: " + correctas + "/5");

            final GifImageView gifcor = findViewById(R.id.gifcor);
            // The GIF is rewound and limited to one loop before it starts, so each answer plays it
            // again from the first frame.
            final GifDrawable gifDrawable = (GifDrawable) gifcor.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            // The view stays hidden for the first 100 ms of playback, becomes visible, and fades
            // out from the 700 ms post.
            gifcor.setVisibility(View.INVISIBLE);
            gifDrawable.start();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifcor.setVisibility(View.VISIBLE);
                }
            }, 100);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fade lasts 200 ms and starts after a 200 ms delay.
                    Animation out = new AlphaAnimation(1.0f, 0.0f);
                    out.setDuration(200);
                    out.setStartOffset(200);
                    gifcor.startAnimation(out);
                    gifcor.setVisibility(View.INVISIBLE);
                }
            }, 700);

            // A listener is added on every correct answer. When the loop ends it removes itself,
            // then pauses, hides and rewinds the GIF.
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifcor.setVisibility(View.INVISIBLE);
                    gifDrawable.reset();

                }
            });

            // color a btn correcto
            botones(1, -1);

        } else {

            // A wrong tap runs the same overlay and GIF steps, using the incorrect sound and views
            // and leaving both counters unchanged.
            inco.start();
            ding.release();
            laycor.setVisibility(View.INVISIBLE);
            layinco.setVisibility(View.VISIBLE);


            final GifImageView gifincor = findViewById(R.id.gifincor);
            final GifDrawable gifDrawable = (GifDrawable) gifincor.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifincor.setVisibility(View.INVISIBLE);
            gifDrawable.start();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifincor.setVisibility(View.VISIBLE);
                }
            }, 100);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation out = new AlphaAnimation(1.0f, 0.0f);
                    out.setDuration(200);
                    out.setStartOffset(200);
                    gifincor.startAnimation(out);
                    gifincor.setVisibility(View.INVISIBLE);
                }
            }, 700);

            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifincor.setVisibility(View.INVISIBLE);
                    gifDrawable.reset();

                }
            });

            //  color a btn incorrecto
            botones(respu, 0);
        }

    }

    /**
     * Same steps as op1 for the second button. It scores when respu is 2, and when wrong it passes
     * 1 as its 0-based index to botones.
     */
    public void op2(View view) {

        MediaPlayer inco = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.inco);
        inco.setOnCompletionListener(liberar);
        MediaPlayer ding = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.ding);
        ding.setOnCompletionListener(liberar);

        final Button btn = findViewById(R.id.btn);
        final Button btn2 = findViewById(R.id.btn2);
        final Button btn3 = findViewById(R.id.btn3);
        final Button btn4 = findViewById(R.id.btn4);
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);

        TextView mostrar = findViewById(R.id.txtCantPuntos);

        final FrameLayout laycor = findViewById(R.id.laycor);
        final FrameLayout layinco = findViewById(R.id.layinco);

        // Apart from this test and the botones arguments, op2, op3 and op4 repeat op1 line for
        // line. A change to the shared steps must be made in all four handlers.
        if (respu == 2) {
            ding.start();
            inco.release();
            correctasB++;
            correctas++;
            laycor.setVisibility(View.VISIBLE);
            layinco.setVisibility(View.INVISIBLE);
            mostrar.setText("Nivel 4 | Correctas: " + correctas + "/5");

            final GifImageView gifcor = findViewById(R.id.gifcor);
            final GifDrawable gifDrawable = (GifDrawable) gifcor.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifcor.setVisibility(View.INVISIBLE);
            gifDrawable.start();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifcor.setVisibility(View.VISIBLE);
                }
            }, 100);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation out = new AlphaAnimation(1.0f, 0.0f);
                    out.setDuration(200);
                    out.setStartOffset(200);
                    gifcor.startAnimation(out);
                    gifcor.setVisibility(View.INVISIBLE);
                }
            }, 700);

            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifcor.setVisibility(View.INVISIBLE);
                    gifDrawable.reset();

                }
            });

            // color a btn correcto
            botones(2, -1);

        } else {

            inco.start();
            ding.release();
            laycor.setVisibility(View.INVISIBLE);
            layinco.setVisibility(View.VISIBLE);


            final GifImageView gifincor = findViewById(R.id.gifincor);
            final GifDrawable gifDrawable = (GifDrawable) gifincor.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifincor.setVisibility(View.INVISIBLE);
            gifDrawable.start();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifincor.setVisibility(View.VISIBLE);
                }
            }, 100);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation out = new AlphaAnimation(1.0f, 0.0f);
                    out.setDuration(200);
                    out.setStartOffset(200);
                    gifincor.startAnimation(out);
                    gifincor.setVisibility(View.INVISIBLE);
                }
            }, 700);

            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifincor.setVisibility(View.INVISIBLE);
                    gifDrawable.reset();

                }
            });

            //  color a btn incorrecto
            botones(respu, 1);
        }


    }

    /**
     * Same steps as op1 for the third button. It scores when respu is 3, and when wrong it passes
     * 2 as its 0-based index to botones.
     */
    public void op3(View view) {

        MediaPlayer inco = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.inco);
        inco.setOnCompletionListener(liberar);
        MediaPlayer ding = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.ding);
        ding.setOnCompletionListener(liberar);

        final Button btn = findViewById(R.id.btn);
        final Button btn2 = findViewById(R.id.btn2);
        final Button btn3 = findViewById(R.id.btn3);
        final Button btn4 = findViewById(R.id.btn4);
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);

        TextView mostrar = findViewById(R.id.txtCantPuntos);

        final FrameLayout laycor = findViewById(R.id.laycor);
        final FrameLayout layinco = findViewById(R.id.layinco);

        if (respu == 3) {
            ding.start();
            inco.release();
            correctasB++;
            correctas++;
            laycor.setVisibility(View.VISIBLE);
            layinco.setVisibility(View.INVISIBLE);
            mostrar.setText("Nivel 4 | Correctas: " + correctas + "/5");

            final GifImageView gifcor = findViewById(R.id.gifcor);
            final GifDrawable gifDrawable = (GifDrawable) gifcor.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifcor.setVisibility(View.INVISIBLE);
            gifDrawable.start();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifcor.setVisibility(View.VISIBLE);
                }
            }, 100);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation out = new AlphaAnimation(1.0f, 0.0f);
                    out.setDuration(200);
                    out.setStartOffset(200);
                    gifcor.startAnimation(out);
                    gifcor.setVisibility(View.INVISIBLE);
                }
            }, 700);

            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifcor.setVisibility(View.INVISIBLE);
                    gifDrawable.reset();

                }
            });

            // color a btn correcto

            botones(3, -1);

        } else {

            inco.start();
            ding.release();
            laycor.setVisibility(View.INVISIBLE);
            layinco.setVisibility(View.VISIBLE);


            final GifImageView gifincor = findViewById(R.id.gifincor);
            final GifDrawable gifDrawable = (GifDrawable) gifincor.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifincor.setVisibility(View.INVISIBLE);
            gifDrawable.start();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifincor.setVisibility(View.VISIBLE);
                }
            }, 100);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation out = new AlphaAnimation(1.0f, 0.0f);
                    out.setDuration(200);
                    out.setStartOffset(200);
                    gifincor.startAnimation(out);
                    gifincor.setVisibility(View.INVISIBLE);
                }
            }, 700);

            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifincor.setVisibility(View.INVISIBLE);
                    gifDrawable.reset();

                }
            });

            //  color a btn incorrecto

            botones(respu, 2);
        }


    }

    /**
     * Same steps as op1 for the fourth button. It scores when respu is 4, and when wrong it passes
     * 3 as its 0-based index to botones.
     */
    public void op4(View view) {

        MediaPlayer inco = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.inco);
        inco.setOnCompletionListener(liberar);
        MediaPlayer ding = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.ding);
        ding.setOnCompletionListener(liberar);

        final Button btn = findViewById(R.id.btn);
        final Button btn2 = findViewById(R.id.btn2);
        final Button btn3 = findViewById(R.id.btn3);
        final Button btn4 = findViewById(R.id.btn4);
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);

        TextView mostrar = findViewById(R.id.txtCantPuntos);

        final FrameLayout laycor = findViewById(R.id.laycor);
        final FrameLayout layinco = findViewById(R.id.layinco);

        // Only a value of 4 in element 5 of the current question array selects this branch.
        if (respu == 4) {
            ding.start();
            inco.release();
            correctasB++;
            correctas++;
            laycor.setVisibility(View.VISIBLE);
            layinco.setVisibility(View.INVISIBLE);
            mostrar.setText("Nivel 4 | Correctas: " + correctas + "/5");

            final GifImageView gifcor = findViewById(R.id.gifcor);
            final GifDrawable gifDrawable = (GifDrawable) gifcor.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifcor.setVisibility(View.INVISIBLE);
            gifDrawable.start();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifcor.setVisibility(View.VISIBLE);
                }
            }, 100);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation out = new AlphaAnimation(1.0f, 0.0f);
                    out.setDuration(200);
                    out.setStartOffset(200);
                    gifcor.startAnimation(out);
                    gifcor.setVisibility(View.INVISIBLE);
                }
            }, 700);

            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifcor.setVisibility(View.INVISIBLE);
                    gifDrawable.reset();

                }
            });

            // color a btn correcto

            botones(4, -1);

        } else {

            inco.start();
            ding.release();
            laycor.setVisibility(View.INVISIBLE);
            layinco.setVisibility(View.VISIBLE);


            final GifImageView gifincor = findViewById(R.id.gifincor);
            final GifDrawable gifDrawable = (GifDrawable) gifincor.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifincor.setVisibility(View.INVISIBLE);
            gifDrawable.start();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifincor.setVisibility(View.VISIBLE);
                }
            }, 100);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation out = new AlphaAnimation(1.0f, 0.0f);
                    out.setDuration(200);
                    out.setStartOffset(200);
                    gifincor.startAnimation(out);
                    gifincor.setVisibility(View.INVISIBLE);
                }
            }, 700);

            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifincor.setVisibility(View.INVISIBLE);
                    gifDrawable.reset();

                }
            });

            //  color a btn incorrecto

            botones(respu, 3);
        }


    }

    /**
     * Hides both result overlays and loads the next question directly, outside the timed sequence
     * that botones runs. Each call advances pregunta by one.
     */
    public void continuar(View view) {

        FrameLayout laycor = findViewById(R.id.laycor);
        FrameLayout layinco = findViewById(R.id.layinco);

        laycor.setVisibility(View.INVISIBLE);
        layinco.setVisibility(View.INVISIBLE);

        siguientePregunta();
    }

    /**
     * Shows the rewarded ad if one is ready. When none is loaded, it first requests one, and a
     * failed load opens the connection dialog. Loading finishes later in a callback, so the
     * mostrarpubli call on this same tap still finds the ad unloaded and shows nothing.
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
                    mostrardialog();
                }
            };
            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        }
        mostrarpubli();

    }

    /**
     * Shows the loaded rewarded ad and reacts to how it ends. If no ad is loaded, nothing happens.
     * Closing the ad swaps in a new RewardedAd and starts its load, and a failed show reloads the
     * current one, so a later tap can find an ad ready.
     */
    private void mostrarpubli() {
        SharedPreferences preferences = getSharedPreferences("ArchivoSP", preguntasyrespuestas4.MODE_PRIVATE);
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
                            // Ad successfully loaded.
                        }

                        @Override
                        public void onRewardedAdFailedToLoad(int errorCode) {
                            // If the new instance fails to load, the dialog appears and one more
                            // load is tried on the same instance. That retry has no failure
                            // handler, so a second failure shows nothing.
                            mostrardialog();


                            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                                @Override
                                public void onRewardedAdLoaded() {
                                    // Ad successfully loaded.
                                }
                            };
                            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                        }
                    };
                    // The replacement is created in the close callback, so its load starts as soon
                    // as the shown ad is dismissed.
                    rewardedAd = new RewardedAd(preguntasyrespuestas4.this, getString(R.string.rev1));
                    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    // Only a reward amount of exactly 1 has an effect. Any other amount leaves the
                    // activity as it is.
                    if (reward.getAmount() == 1) {
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(preguntasyrespuestas4.this);
                        if (correctasB == 5) {

                            // A perfect round opens preguntasyrespuestas5 with nivel as the NIVEL
                            // extra. It also stores "5", as text, under "nivel" in the default
                            // preferences. commit writes synchronously, so the value is saved
                            // before finish closes this activity.
                            Intent d = new Intent(preguntasyrespuestas4.this, preguntasyrespuestas5.class);
                            d.putExtra(NIVEL, nivel);
                            startActivity(d);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("nivel", "5");
                            editor.commit();
                            finish();

                        } else {
                            // With fewer than five right, a fresh instance of this activity starts
                            // and this one finishes, so every counter, the question index and the
                            // clock start over.
                            Intent c = new Intent(preguntasyrespuestas4.this, preguntasyrespuestas4.class);
                            startActivity(c);
                            finish();
                        }

                    }
                }

                // A failed show opens the dialog and starts a new load on the same instance. That
                // load has no failure handler.
                @Override
                public void onRewardedAdFailedToShow(int errorCode) {

                    mostrardialog();


                    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                        @Override
                        public void onRewardedAdLoaded() {
                            // Ad successfully loaded.
                        }
                    };
                    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                }
            };
            rewardedAd.show(this, adCallback);
        }
    }

    /**
     * Shows the connection error dialog after every rewarded load or show failure that has a
     * failure handler. Its single button sets nivel to 1 after a perfect round (correctasB 5) and
     * to 0 otherwise.
     */
    private void mostrardialog() {
        AlertDialog.Builder dialogo = new AlertDialog.Builder(this);
        dialogo.setTitle("Error de conexión");
        dialogo.setMessage("Debes tener conexión a internet");
        dialogo.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (correctasB == 5) {

                    nivel = 1;
                    Intent d = new Intent(preguntasyrespuestas4.this, niveles.class);
                }
                else {
                    nivel = 0;
                    Intent c = new Intent(preguntasyrespuestas4.this, niveles.class);
                }
            }
        });
        dialogo.create().show();
    }

    /**
     * Shows the question chosen by pregunta, or the final screen once pregunta is 5, and then
     * advances pregunta. It fills the label and buttons, sets respu, shrinks long texts, and fades
     * the buttons in one by one with a sound each. At 1600 ms it enables the buttons and starts
     * the timer and the looping clock sound. It is called first from the intro runnable, then by
     * botones after each answer, and by continuar.
     */
    private void siguientePregunta() {

        // This test runs before pregunta is incremented at the end. A value of 3 therefore shows
        // the interstitial ahead of the fourth question, and 5 shows it ahead of the final screen.
        // Other values show nothing.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            if (pregunta == 3 || pregunta == 5) {
                mInterstitialAd.show();
            }

        }

        // The block is hidden here and shown again below with the texto animation, so each new
        // question animates in.
        LinearLayout preguntaa = findViewById(R.id.preg);
        preguntaa.setVisibility(View.INVISIBLE);

        LinearLayout todo2 = findViewById(R.id.todo);
        todo2.setEnabled(true);


        final TextView myLabel = findViewById(R.id.textQuestion);
        final Button btn = findViewById(R.id.btn);
        final Button btn2 = findViewById(R.id.btn2);
        final Button btn3 = findViewById(R.id.btn3);
        final Button btn4 = findViewById(R.id.btn4);

        // botones leaves the buttons invisible after its fade-out, so they are made visible again
        // before the new texts appear.
        Button[] botones = {btn, btn2, btn3, btn4};
        for (int x = 0; x < 4; x++) {
            botones[x].setVisibility(View.VISIBLE);
        }


        // With pregunta 5 no branch matches, so the label, the buttons and respu keep the fifth
        // question's values.
        if (pregunta == 0) {
            myLabel.setText(pregunta1[0]);
            btn.setText(pregunta1[1]);
            btn2.setText(pregunta1[2]);
            btn3.setText(pregunta1[3]);
            btn4.setText(pregunta1[4]);

            // Example: pregunta1 ends in "3", so respu becomes 3 and only op3 counts as correct.
            respu = Integer.parseInt(pregunta1[5]);

        } else if (pregunta == 1) {
            myLabel.setText(pregunta2[0]);
            btn.setText(pregunta2[1]);
            btn2.setText(pregunta2[2]);
            btn3.setText(pregunta2[3]);
            btn4.setText(pregunta2[4]);

            respu = Integer.parseInt(pregunta2[5]);

        } else if (pregunta == 2) {
            myLabel.setText(pregunta3[0]);
            btn.setText(pregunta3[1]);
            btn2.setText(pregunta3[2]);
            btn3.setText(pregunta3[3]);
            btn4.setText(pregunta3[4]);

            respu = Integer.parseInt(pregunta3[5]);

        } else if (pregunta == 3) {
            myLabel.setText(pregunta4[0]);
            btn.setText(pregunta4[1]);
            btn2.setText(pregunta4[2]);
            btn3.setText(pregunta4[3]);
            btn4.setText(pregunta4[4]);

            respu = Integer.parseInt(pregunta4[5]);

        } else if (pregunta == 4) {
            myLabel.setText(pregunta5[0]);
            btn.setText(pregunta5[1]);
            btn2.setText(pregunta5[2]);
            btn3.setText(pregunta5[3]);
            btn4.setText(pregunta5[4]);

            respu = Integer.parseInt(pregunta5[5]);

        }

        // Long texts shrink in two steps, and the later checks override the earlier ones. Example:
        // a 35-character option first gets size 20 and then 18, while a 25-character option stays
        // at 20. The label shrinks to 18 above 30 characters and to 16 above 40.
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
        if (myLabel.getText().length() > 30) {
            myLabel.setTextSize(18);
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
        if (myLabel.getText().length() > 40) {
            myLabel.setTextSize(16);
        }




        //para que no tilde en chez de tildar
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);

        //animacion
        // The button fades are staggered at 400, 800, 1200 and 1600 ms, 400 ms each. fadeIn at
        // offset 0 is used for the final score text.
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        // fadeIn has no offset because the final score text fades in only when a posted runnable
        // has already waited for its turn.
        fadeIn.setDuration(400);
        fadeIn.setStartOffset(0);

        Animation fadeIn1 = new AlphaAnimation(0.0f, 1.0f);
        fadeIn1.setDuration(400);
        fadeIn1.setStartOffset(400);

        Animation fadeIn2 = new AlphaAnimation(0.0f, 1.0f);
        fadeIn2.setDuration(400);
        fadeIn2.setStartOffset(800);

        Animation fadeIn3 = new AlphaAnimation(0.0f, 1.0f);
        fadeIn3.setDuration(400);
        fadeIn3.setStartOffset(1200);

        Animation fadeIn4 = new AlphaAnimation(0.0f, 1.0f);
        fadeIn4.setDuration(400);
        fadeIn4.setStartOffset(1600);

        final Animation texto = AnimationUtils.loadAnimation(this, R.anim.texto);
        preguntaa.startAnimation(texto);
        preguntaa.setVisibility(View.VISIBLE);


        //sonido
        MediaPlayer preg = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.pregunta);
        // The question sound plays at once. The option sounds follow on the same 400 ms steps as
        // the button fades.
        preg.setOnCompletionListener(liberar);
        preg.start();

        btn.startAnimation(fadeIn1);
        btn2.startAnimation(fadeIn2);
        btn3.startAnimation(fadeIn3);
        btn4.startAnimation(fadeIn4);


        //sonido
        MediaPlayer op1 = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.opciones);
        // Separate players let the four plays of the same sound overlap. Each player frees itself
        // through liberar when it finishes.
        op1.setOnCompletionListener(liberar);
        MediaPlayer op2 = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.opciones);
        op2.setOnCompletionListener(liberar);
        MediaPlayer op3 = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.opciones);
        op3.setOnCompletionListener(liberar);
        MediaPlayer op4 = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.opciones);
        op4.setOnCompletionListener(liberar);
        // A new clock player is created on every call. During a question round botones releases it
        // after the answer, and on the final screen the branch below releases it without playing
        // it.
        reloj2 = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.reloj);

        // pregunta below 5 and pregunta above 4 split every value into exactly one of two blocks:
        // a question round or the final screen.
        if (pregunta < 5) {
            final Handler handler = new Handler();
            // The nested posts start the option sounds at 400, 800, 1200 and 1600 ms after this
            // call, matching fadeIn1 to fadeIn4. The innermost 400 ms post runs an empty body.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    op1.start();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            op2.start();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    op3.start();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            op4.start();
                                            handler.postDelayed(new Runnable() {
                                                @Override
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

            // At 1600 ms, when the last button starts fading in, taps are accepted and timing
            // starts. The buttons were disabled above, so taps made earlier have no effect.
            handler.postDelayed(new Runnable() {
                @Override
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

            // Restarts the clock sound from the beginning each time it ends, so it loops until
            // botones stops and releases it.
            reloj2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    reloj2.seekTo(0);
                    reloj2.start();
                }
            });

        }

        Button comp = findViewById(R.id.buttoncom);
        Button sig = findViewById(R.id.btsig);
        // The final score text is hidden on every call and is shown only by the final screen's
        // posted runnables.
        TextView fin = findViewById(R.id.txtcorfin);
        fin.setVisibility(View.INVISIBLE);

        if (pregunta > 4) {

            // Stops the clock sound, because no further answer will stop it, and releases it and
            // the option players, which this call does not play.
            reloj2.pause();
            reloj2.release();
            op1.release();
            op2.release();
            op3.release();
            op4.release();

            // The btn animation is loaded once and reused for both sig and comp on the final
            // screen.
            Animation btnfinal = AnimationUtils.loadAnimation(this, R.anim.btn);
            final FrameLayout fondo = findViewById(R.id.final1);
            LinearLayout todo = findViewById(R.id.todo);
            todo.setEnabled(false);

            final GifImageView gifView = findViewById(R.id.giffinal);

            final Handler handler = new Handler();


            // Fewer than five right selects the retry screen, and exactly five selects the pass
            // screen.
            if (correctas < 5) {
                //incorrecto

                fondo.setBackgroundResource(R.drawable.bgincor);
                gifView.setImageResource(R.drawable.gifinco);


                gifView.setVisibility(View.VISIBLE);
                gifView.animate();
                sig.setVisibility(View.INVISIBLE);
                comp.setVisibility(View.INVISIBLE);
                // sig gets the retry background here and the next-level background in the pass
                // branch. In both branches it stays hidden until a later post makes it visible.
                sig.setBackgroundResource(R.drawable.btreintent);
                sig.startAnimation(btnfinal);

                fin.setText("Correctas: " + correctasB +" de 5!");

                MediaPlayer nosuperado = MediaPlayer.create(preguntasyrespuestas4.this, R.raw.nosuperado);
                nosuperado.setOnCompletionListener(liberar);
                // Retry reveal order: sig and the not-passed sound at 300 ms, then the slider
                // images from 500 ms, then the share button and score text at 600 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sig.setVisibility(View.VISIBLE);
                        nosuperado.start();
                    }
                }, 300);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        slider();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                comp.setVisibility(View.VISIBLE); // FUNCIONA
                                comp.startAnimation(btnfinal);
                                fin.startAnimation(fadeIn);
                                fin.setVisibility(View.VISIBLE);

                            }
                        }, 100);

                    }
                }, 500);

            } else if (correctas == 5) {
                //5/5 correctas

                fondo.setBackgroundResource(R.drawable.bgcor);
                gifView.setImageResource(R.drawable.gifcor);
                gifView.setVisibility(View.VISIBLE);
                sig.setBackgroundResource(R.drawable.btnsiguiente);
                gifView.animate();
                sig.setVisibility(View.INVISIBLE);
                comp.setVisibility(View.INVISIBLE);
                fin.setText("Correctas: " + correctasB +" de 5!");
                sig.startAnimation(btnfinal);

                // Pass reveal order: sig at 400 ms, then the share button and the slider at 500
                // ms, then the score text at 700 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sig.setVisibility(View.VISIBLE); // FUNCIONA
                    }
                }, 400);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        comp.setVisibility(View.VISIBLE); // FUNCIONA
                        comp.startAnimation(btnfinal);
                        slider();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                comp.setVisibility(View.VISIBLE); // FUNCIONA
                                fin.startAnimation(fadeIn);
                                fin.setVisibility(View.VISIBLE);
                            }
                        }, 200);
                    }
                }, 500);

            }
            // The background frame shows at once in either branch, while the posted steps above
            // reveal its parts later.
            fondo.setVisibility(View.VISIBLE);
        }

        // This runs on every call, including the final one, which leaves pregunta at 6.
        pregunta++;
    }

    /**
     * Hides the four answer buttons and excludes them from saved view state. It is used during the
     * intro, before habilitar.
     */
    private void deshabilitar() {
        final Button btn = findViewById(R.id.btn);
        final Button btn2 = findViewById(R.id.btn2);
        final Button btn3 = findViewById(R.id.btn3);
        final Button btn4 = findViewById(R.id.btn4);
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
     * Reverses deshabilitar by making the buttons visible and including them in saved state again.
     * It is called once, when the intro runnable fires.
     */
    private void habilitar() {
        final Button btn = findViewById(R.id.btn);
        final Button btn2 = findViewById(R.id.btn2);
        final Button btn3 = findViewById(R.id.btn3);
        final Button btn4 = findViewById(R.id.btn4);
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
     * Marks the answer on the buttons and schedules the change to the next question. At 1700 ms
     * the buttons and question text fade out, at 2100 ms they are hidden, and at 2200 ms their
     * colors are reset and siguientePregunta runs. ganador is the 1-based expected button, and
     * perdedor is the 0-based tapped button or -1 when there is no wrong button.
     */
    protected void botones(int ganador, int perdedor) {

        // Time is counted only while a question is open. The clock pauses here and resumes in the
        // next siguientePregunta.
        pauseChronometer();
        // Stops and frees the clock player made by the last siguientePregunta. botones must
        // therefore run at most once per question, which the op handlers ensure by disabling all
        // four buttons before scoring.
        reloj2.stop();
        reloj2.release();

        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);

        Button[] botones = {btn, btn2, btn3, btn4};

        // la respuesta correcta en verde
        botones[ganador - 1].setBackground(getResources().getDrawable(R.drawable.btopcor));

        // la opción elegida, si es incorrecta, en rojo
        if (perdedor != -1) {
            // Example: perdedor 1 colors btn2 red, because this array and perdedor are 0-based.
            botones[perdedor].setBackground(getResources().getDrawable(R.drawable.btopinco));
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


            }
        }, 1000);

        //handler anim1

        Handler handler2 = new Handler();


        final LinearLayout texto = findViewById(R.id.preg);
        final Animation premenu = AnimationUtils.loadAnimation(this, R.anim.textoout);


        // The 1700 ms delay leaves the green and red colors visible before anything fades.
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {

                //anim out
                Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                fadeOut.setDuration(400);
                fadeOut.setStartOffset(0);

                for (int x = 0; x < 4; x++) {
                    botones[x].startAnimation(fadeOut);
                }
                texto.startAnimation(premenu);
                texto.setVisibility(View.VISIBLE);

                // 400 ms after the fade begins, matching its duration, the buttons and the text
                // are set invisible so they stay hidden after the animation.
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        for (int x = 0; x < 4; x++) {
                            botones[x].setVisibility(View.INVISIBLE);
                        }

                        texto.setVisibility(View.INVISIBLE);
                    }
                }, 400);


            }
        }, 1700);


        //handler anim2

        Handler handler3 = new Handler();

        handler3.postDelayed(new Runnable() {
            @Override
            public void run() {
                //color button y fuente a los btn
                for (int x = 0; x < 4; x++) {
                    // Restores the normal text color and background on all four buttons, which
                    // removes botones' green and red before the next question is filled in.
                    botones[x].setTextColor(getResources().getColor(R.color.colorPurple));
                    botones[x].setBackground(getResources().getDrawable(R.drawable.btop));
                }

                // The next question, or the final screen, comes only from this post when the
                // question ends through an answer.
                siguientePregunta();
            }
        }, 2200);

    }


    /**
     * Hides the four images that slider reveals on the final screen.
     */
    private void ocultarSlider() {
        ImageView image5 = findViewById(R.id.imageView5);
        ImageView image2 = findViewById(R.id.imageView2);
        ImageView image3 = findViewById(R.id.imageView3);
        ImageView image15 = findViewById(R.id.imageView15);

        image5.setVisibility(View.INVISIBLE);
        image2.setVisibility(View.INVISIBLE);
        image3.setVisibility(View.INVISIBLE);
        image15.setVisibility(View.INVISIBLE);

    }

    /**
     * Hides the four images, then reveals them one by one with the btn animation at 0, 300, 600
     * and 900 ms.
     */
    private void slider() {

        ImageView image5 = findViewById(R.id.imageView5);
        ImageView image2 = findViewById(R.id.imageView2);
        ImageView image3 = findViewById(R.id.imageView3);
        ImageView image15 = findViewById(R.id.imageView15);

        image5.setVisibility(View.INVISIBLE);
        image2.setVisibility(View.INVISIBLE);
        image3.setVisibility(View.INVISIBLE);
        image15.setVisibility(View.INVISIBLE);

        final Handler handler = new Handler();

        final Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.btn);
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.btn);
        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.btn);
        final Animation anim15 = AnimationUtils.loadAnimation(this, R.anim.btn);

        image5.startAnimation(anim5);
        image5.setVisibility(View.VISIBLE);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                image2.startAnimation(anim2);
                image2.setVisibility(View.VISIBLE);
            }
        }, 300);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                image3.startAnimation(anim3);
                image3.setVisibility(View.VISIBLE);
            }
        }, 600);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                image15.startAnimation(anim15);
                image15.setVisibility(View.VISIBLE);
            }
        }, 900);
    }


    /**
     * Opens a store details page through the appmarket URI scheme. The package id comes from the
     * string resource named like this handler. The handlers from aa through bn all follow this
     * form and differ only in that resource.
     */
    public void aa(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aa)));
        // Launched with FLAG_ACTIVITY_NEW_TASK, so the viewer opens as a new task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no installed app handles the appmarket scheme, startActivity throws
        // ActivityNotFoundException, and nothing in this handler or its siblings catches it.
        startActivity(i);
    }

    public void ab(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ab)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ac(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ac)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ad(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ad)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ae(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ae)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void af(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.af)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ag(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ag)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ah(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ah)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ai(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ai)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void aj(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aj)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ak(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ak)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void al(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.al)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void am(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.am)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void an(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.an)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ao(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ao)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ap(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ap)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void aq(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aq)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ar(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ar)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void as(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.as)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void at(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.at)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void au(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.au)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void av(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.av)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void aw(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aw)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ax(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ax)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ay(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ay)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void az(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.az)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void ba(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ba)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bb(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bb)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bc(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bc)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bd(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bd)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void be(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.be)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bf(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bf)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bg(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bg)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bh(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bh)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bi(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bi)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bj(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bj)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bk(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bk)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bl(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bl)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void bm(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bm)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * bn ends the run of store-link handlers. Adding one means adding a string resource of the
     * same name and a method of the same form.
     */
    public void bn(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bn)));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
