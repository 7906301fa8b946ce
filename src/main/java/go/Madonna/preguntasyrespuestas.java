/*
 * Runs a five-question multiple-choice quiz as an Android activity, with timed animations, sounds
 * and a rewarded ad that gates what comes next. After a 2-second intro, siguientePregunta fills
 * the question and four option buttons from the arrays selected by pregunta and stores the correct
 * option number in respu. One of op1 to op4 then scores the tap, plays feedback and calls botones,
 * which marks the buttons, waits 2.2 seconds and calls siguientePregunta again. A chronometer runs
 * only while options can be tapped and keeps its total across questions through pauseOffset. Once
 * pregunta passes 4 the result screen appears, from which compartir shares the score and inicior
 * shows a rewarded ad whose reward opens preguntasyrespuestas2 after a perfect score or otherwise
 * restarts this quiz.
 */
package go.Madonna;

import android.annotation.SuppressLint;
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

public class preguntasyrespuestas extends AppCompatActivity {

    /**
     * Right answers so far. The result screen uses it to choose between the failure and success
     * layouts, and the score line shows it; every correct tap in op1 to op4 raises it together
     * with correctasB, so the two stay equal.
     */
    int correctas = 0;
    /**
     * Right answers counted for the share text, the "Correctas: n de 5" line and the reward branch
     * in mostrarpubli, where only a value of exactly 5 unlocks preguntasyrespuestas2.
     */
    int correctasB = 0;
    /**
     * Zero-based index of the question siguientePregunta will show next. Values 0 to 4 are
     * questions and 5 is the result screen.
     */
    int pregunta = 0;
    /**
     * 1-based number of the correct option for the question on screen, parsed from element 5 of
     * its array. It stays -1 until the first question loads, and op1 to op4 compare it with their
     * own option number.
     */
    int respu = -1;
    boolean est = false;
    /**
     * Set only by the error dialog's button: 1 after a perfect score, 0 otherwise.
     * onUserEarnedReward sends it to preguntasyrespuestas2 under the NIVEL key.
     */
    int nivel;
    int btn;
    /**
     * Rewarded ad shown from the result screen. It is loaded in onCreate and replaced with a new,
     * newly loaded instance each time a shown ad is closed.
     */
    private RewardedAd rewardedAd;
    /**
     * Banner ad view from the layout; it is loaded once in onCreate.
     */
    private AdView mAdView;

    /**
     * Each question array uses a fixed layout: index 0 is the question text, indexes 1 to 4 are
     * the texts for buttons btn to btn4, and index 5 is the correct button number from 1 to 4 as a
     * string. Any other content at index 5 makes Integer.parseInt in siguientePregunta throw, and
     * a number outside 1 to 4 means no tap can ever score.
     */
    String[] pregunta1 = {"¿En qué año nació Madonna?", "1973", "1978", "1975", "1980", "2"};
    String[] pregunta2 = {"¿De qué signo es Madonna?", "Leo", "Geminis", "Libra", "Escorpio", "1"};
    String[] pregunta3 = {"¿Cómo se llama su mamá?", "Madonna", "Paula", "Melanie", "Lola", "1"};
    String[] pregunta4 = {"¿Cuál fué su primera canción?", "Bad Girl", "Ángel", "Alone Again", "4 Minutes", "4"};
    String[] pregunta5 = {"¿Cómo se llama el novio/esposo de Madonna?", "No tiene", "Ahlamalik William", "Guy Ritchie", "Sean Penn", "2"};

    /**
     * Intent extra key used to send nivel to preguntasyrespuestas2. The same text is also written
     * as the preference key in onUserEarnedReward.
     */
    public static final String NIVEL = "nivel";

    private Chronometer chronometer;
    /**
     * Milliseconds already counted when the chronometer was last paused. startChronometer
     * subtracts it from the new base so the display continues from where it stopped and does not
     * start over at zero for each question.
     */
    private long pauseOffset;
    /**
     * Whether the chronometer is ticking. It guards start and pause so that a repeated call
     * changes neither the base nor pauseOffset.
     */
    private boolean running;
    /**
     * Looping ticking sound for the question on screen. siguientePregunta creates a new player on
     * every call, and botones stops and releases the current one once an option is tapped.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        FrameLayout laycor = findViewById(R.id.laycor);
        FrameLayout layinco = findViewById(R.id.layinco);

        // Locks the screen to portrait before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntasyrespuestas);

        // Creates the rewarded ad from the unit id in string resource rev1 and starts loading it
        // at once, so it can be ready by the time the result screen appears. If the load fails,
        // the connection-error dialog appears even in the middle of the quiz.
        rewardedAd = new RewardedAd(preguntasyrespuestas.this,
                getString(R.string.rev1));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                mostrardialog();

            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Requests the banner ad shown with the quiz.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Crear gif
        final GifImageView gif1 = findViewById(R.id.gifImageView3);
        // Starts the intro animation, which covers the screen until the 2-second runnable below
        // hides it.
        gif1.setVisibility(View.VISIBLE);
        gif1.animate();
        gif1.setAdjustViewBounds(true);
        gif1.setScaleType(ImageView.ScaleType.FIT_XY);

        // Keeps the four answer buttons hidden and excludes them from saved view state during the
        // intro. habilitar reverses both once the intro ends.
        deshabilitar();

        // Plays the intro sound; liberar releases the player when it ends, so nothing here has to
        // keep a reference to it.
        MediaPlayer transicion = MediaPlayer.create(this, R.raw.transicion);
        transicion.setOnCompletionListener(liberar);
        transicion.start();
        final LinearLayout head = findViewById(R.id.layhead);
        final Animation preg = AnimationUtils.loadAnimation(this, R.anim.texto);
        Handler h2 = new Handler();
        // After 2000 ms the intro gives way to the first question: the gif is hidden, the buttons
        // come back, siguientePregunta loads question 0 and the header slides in with the texto
        // animation.
        h2.postDelayed(new Runnable() {
            public void run() {
                gif1.setVisibility(View.INVISIBLE);
                habilitar();
                siguientePregunta();
                head.startAnimation(preg);
                head.setVisibility(View.VISIBLE);
            }
        }, 2000);
        final LinearLayout layoutpreg = findViewById(R.id.preg);
        // The question block and the header start invisible; siguientePregunta and the intro
        // runnable reveal them with their animations.
        layoutpreg.setVisibility(View.INVISIBLE);
        head.setVisibility(View.INVISIBLE);
        // The base is set here, but the chronometer does not start until the options of the first
        // question become tappable; startChronometer then sets the base again from pauseOffset.
        chronometer = findViewById(R.id.chronometer);
        chronometer.setFormat("%s");
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChronometerTick(Chronometer cArg) {
                // Shows minutes and seconds only; whole hours are dropped
                long tiempo = SystemClock.elapsedRealtime() - cArg.getBase();
                // For tiempo = 3,725,000 ms, h is 1, m is (3,725,000 - 3,600,000) / 60,000 = 2 and
                // sec is (125,000 - 120,000) / 1,000 = 5, so the text becomes "02:05".
                int h = (int) (tiempo / 3600000);
                int m = (int) (tiempo - h * 3600000) / 60000;
                int sec = (int) (tiempo - h * 3600000 - m * 60000) / 1000;
                String mm = m < 10 ? "0" + m : m + "";
                String ss = sec < 10 ? "0" + sec : sec + "";
                cArg.setText(mm + ":" + ss);
            }
        });

        // The next/retry and share buttons stay hidden until the result screen reveals them.
        Button btnsig = findViewById(R.id.btsig);
        Button btncom = findViewById(R.id.buttoncom);
        btnsig.setVisibility(View.INVISIBLE);
        btncom.setVisibility(View.INVISIBLE);

        // The four slider images start hidden; slider shows them one after another on the result
        // screen.
        ocultarSlider();

    }

    /**
     * Resumes counting from the stored offset. For pauseOffset = 7,000, the base becomes now -
     * 7,000 and the display continues at 00:07. On the very first call the offset is 0, so
     * counting starts from the current moment.
     */
    private void startChronometer() {

        if (!running) {
            chronometer.setBase(SystemClock.elapsedRealtime() - pauseOffset);
            chronometer.start();
            running = true;
        }

    }

    /**
     * Stops the chronometer and records how much time had been shown, as elapsed time minus base.
     * The next startChronometer call subtracts this value so the total keeps growing across
     * questions.
     */
    private void pauseChronometer() {

        if (running) {
            chronometer.stop();
            pauseOffset = SystemClock.elapsedRealtime() - chronometer.getBase();
            running = false;

        }
    }

    /**
     * Opens the system share sheet with a plain-text message. It holds the number of right
     * answers, the author name from string resource autor and the chronometer text, which the tick
     * listener formats as mm:ss.
     */
    public void compartir(View view) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        // A perfect score gets its own wording; any other count, including 0, is reported as "n de
        // 5".
        if (correctasB == 5) {
            intent.putExtra(Intent.EXTRA_TEXT, "He respondido bien todas las preguntas sobre " + getString(R.string.autor) + " nivel 1 en " + chronometer.getText() + " minutos!. ¿Prodrás superarme? Descargá la app en AppGallery!");
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, "He respondido bien " + correctasB + " de 5 preguntas sobre " + getString(R.string.autor) + " nivel 1 en " + chronometer.getText() + " minutos!. ¿Prodrás superarme? Descargá la app en AppGallery!");
        }

        intent.setType("text/plain");

        // Passes a null title, so the chooser shows its default heading.
        startActivity(Intent.createChooser(intent, null));

    }

    /**
     * Handles a tap on the first option. All four buttons are disabled first, so only one answer
     * per question can be scored. When respu is 1 the answer counts: both counters go up, the
     * score text changes and the "correct" gif plays once; otherwise the "incorrect" gif plays.
     * Either way botones then marks the buttons and moves on to the next question after its own
     * delay.
     */
    public void op1(View view) {

        // Both feedback sounds are created on every tap, but only one is played. The other is
        // released right away, and liberar releases the played one when it ends.
        final MediaPlayer inco = MediaPlayer.create(this, R.raw.inco);
        inco.setOnCompletionListener(liberar);
        final MediaPlayer ding = MediaPlayer.create(this, R.raw.ding);
        ding.setOnCompletionListener(liberar);

        final Button b1 = findViewById(R.id.btn);
        final Button b2 = findViewById(R.id.btn2);
        final Button b3 = findViewById(R.id.btn3);
        final Button b4 = findViewById(R.id.btn4);
        // Disabling the buttons at once stops a second tap from scoring twice or starting a second
        // botones sequence during the feedback delay.
        b1.setEnabled(false);
        b2.setEnabled(false);
        b3.setEnabled(false);
        b4.setEnabled(false);

        TextView txtPuntos = findViewById(R.id.txtCantPuntos);

        FrameLayout laycor = findViewById(R.id.laycor);
        FrameLayout layinco = findViewById(R.id.layinco);

        if (respu == 1) {

            ding.start();
            inco.release();

            correctasB++;
            correctas++;

            laycor.setVisibility(View.VISIBLE);
            layinco.setVisibility(View.INVISIBLE);
            // The label shows correctas against the fixed total of 5, for example "Nivel 1 |
            // Correctas: 3/5" after the third right answer.
            txtPuntos.setText("Nivel 1 | Correctas: " + correctas + "/5");

            final GifImageView gif1 = findViewById(R.id.gifcor);
            // The cast needs the view's drawable to be a GifDrawable from the gif library; any
            // other drawable type would throw ClassCastException here.
            GifDrawable gd = (GifDrawable) gif1.getDrawable();
            // Rewinding, limiting to one loop and starting while the view is hidden lets the same
            // gif replay from its first frame on each correct answer without a flash of its last
            // frame.
            gd.reset();
            gd.setLoopCount(1);
            gif1.setVisibility(View.INVISIBLE);

            gd.start();

            Handler h = new Handler();
            // The gif becomes visible 100 ms after the tap, when playback has already begun.
            h.postDelayed(new Runnable() {
                public void run() {
                    gif1.setVisibility(View.VISIBLE);
                }
            }, 100);

            // At 700 ms a fade from opaque to clear is attached, starting after a 200 ms offset
            // and lasting 200 ms, so it runs from about 900 ms to 1100 ms after the tap. Android
            // still draws a hidden child while a view animation is attached to it, so the fade
            // plays before the view stays hidden.
            h.postDelayed(new Runnable() {
                public void run() {

                    Animation anim2 = new AlphaAnimation(1.00f, 0.00f);
                    anim2.setDuration(200);
                    anim2.setStartOffset(200);
                    gif1.startAnimation(anim2);

                    gif1.setVisibility(View.INVISIBLE);
                }
            }, 700);

            // Once the single loop ends, the listener removes itself so listeners do not pile up
            // over later taps, then pauses, hides and rewinds the gif for next time.
            gd.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int i) {
                    gd.removeAnimationListener(this);
                    gd.pause();
                    gif1.setVisibility(View.INVISIBLE);
                    gd.reset();
                }
            });

            // With a right answer there is no wrong pick, so -1 is passed and only option 1 is
            // marked as correct.
            botones(1, -1);

        } else {
            // Wrong-answer branch: same timing as above, but with the "incorrect" sound, overlay
            // and gif.
            inco.start();
            ding.release();
            laycor.setVisibility(View.INVISIBLE);
            layinco.setVisibility(View.VISIBLE);

            final GifImageView gif1 = findViewById(R.id.gifincor);
            GifDrawable gd = (GifDrawable) gif1.getDrawable();
            gd.reset();
            gd.setLoopCount(1);
            gif1.setVisibility(View.INVISIBLE);

            gd.start();

            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                public void run() {
                    gif1.setVisibility(View.VISIBLE);
                }
            }, 100);

            h.postDelayed(new Runnable() {
                public void run() {

                    Animation anim2 = new AlphaAnimation(1.00f, 0.00f);
                    anim2.setDuration(200);
                    anim2.setStartOffset(200);
                    gif1.startAnimation(anim2);

                    gif1.setVisibility(View.INVISIBLE);
                }
            }, 700);

            gd.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int i) {
                    gd.removeAnimationListener(this);
                    gd.pause();
                    gif1.setVisibility(View.INVISIBLE);
                    gd.reset();
                }
            });

            // respu marks the right option, and 0 is the 0-based index of this button, which
            // botones marks as the wrong pick.
            botones(respu, 0);

        }
    }

    /**
     * Handles a tap on the second option with the same sequence as op1, checking respu against 2.
     */
    public void op2(View view) {

        final MediaPlayer inco = MediaPlayer.create(this, R.raw.inco);
        inco.setOnCompletionListener(liberar);
        final MediaPlayer ding = MediaPlayer.create(this, R.raw.ding);
        ding.setOnCompletionListener(liberar);

        final Button b1 = findViewById(R.id.btn);
        final Button b2 = findViewById(R.id.btn2);
        final Button b3 = findViewById(R.id.btn3);
        final Button b4 = findViewById(R.id.btn4);
        b1.setEnabled(false);
        b2.setEnabled(false);
        b3.setEnabled(false);
        b4.setEnabled(false);

        TextView txtPuntos = findViewById(R.id.txtCantPuntos);

        FrameLayout laycor = findViewById(R.id.laycor);
        FrameLayout layinco = findViewById(R.id.layinco);

        if (respu == 2) {

            ding.start();
            inco.release();

            correctasB++;
            correctas++;

            laycor.setVisibility(View.VISIBLE);
            layinco.setVisibility(View.INVISIBLE);
            txtPuntos.setText("Nivel 1 | Correctas: " + correctas + "/5");

            final GifImageView gif1 = findViewById(R.id.gifcor);
            GifDrawable gd = (GifDrawable) gif1.getDrawable();
            gd.reset();
            gd.setLoopCount(1);
            gif1.setVisibility(View.INVISIBLE);

            gd.start();

            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                public void run() {
                    gif1.setVisibility(View.VISIBLE);
                }
            }, 100);

            h.postDelayed(new Runnable() {
                public void run() {

                    Animation anim2 = new AlphaAnimation(1.00f, 0.00f);
                    anim2.setDuration(200);
                    anim2.setStartOffset(200);
                    gif1.startAnimation(anim2);

                    gif1.setVisibility(View.INVISIBLE);
                }
            }, 700);

            gd.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int i) {
                    gd.removeAnimationListener(this);
                    gd.pause();
                    gif1.setVisibility(View.INVISIBLE);
                    gd.reset();

                }
            });
            // Only option 2 is marked; -1 means no wrong pick.
            botones(2, -1);


        } else {
            inco.start();
            ding.release();
            laycor.setVisibility(View.INVISIBLE);
            layinco.setVisibility(View.VISIBLE);

            final GifImageView gif1 = findViewById(R.id.gifincor);
            GifDrawable gd = (GifDrawable) gif1.getDrawable();
            gd.reset();
            gd.setLoopCount(1);
            gif1.setVisibility(View.INVISIBLE);

            gd.start();

            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                public void run() {
                    gif1.setVisibility(View.VISIBLE);
                }
            }, 100);

            h.postDelayed(new Runnable() {
                public void run() {

                    Animation anim2 = new AlphaAnimation(1.00f, 0.00f);
                    anim2.setDuration(200);
                    anim2.setStartOffset(200);
                    gif1.startAnimation(anim2);

                    gif1.setVisibility(View.INVISIBLE);
                }
            }, 700);

            gd.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int i) {
                    gd.removeAnimationListener(this);
                    gd.pause();
                    gif1.setVisibility(View.INVISIBLE);
                    gd.reset();
                }
            });

            // 1 is the 0-based index of the second button, marked as the wrong pick next to the
            // correct option given by respu.
            botones(respu, 1);
        }

    }

    /**
     * Handles a tap on the third option with the same sequence as op1, checking respu against 3.
     */
    public void op3(View view) {

        final MediaPlayer inco = MediaPlayer.create(this, R.raw.inco);
        inco.setOnCompletionListener(liberar);
        final MediaPlayer ding = MediaPlayer.create(this, R.raw.ding);
        ding.setOnCompletionListener(liberar);

        final Button b1 = findViewById(R.id.btn);
        final Button b2 = findViewById(R.id.btn2);
        final Button b3 = findViewById(R.id.btn3);
        final Button b4 = findViewById(R.id.btn4);
        b1.setEnabled(false);
        b2.setEnabled(false);
        b3.setEnabled(false);
        b4.setEnabled(false);


        TextView txtPuntos = findViewById(R.id.txtCantPuntos);

        FrameLayout laycor = findViewById(R.id.laycor);
        FrameLayout layinco = findViewById(R.id.layinco);

        if (respu == 3) {

            ding.start();
            inco.release();

            correctasB++;
            correctas++;

            laycor.setVisibility(View.VISIBLE);
            layinco.setVisibility(View.INVISIBLE);
            txtPuntos.setText("Nivel 1 | Correctas: " + correctas + "/5");

            final GifImageView gif1 = findViewById(R.id.gifcor);
            GifDrawable gd = (GifDrawable) gif1.getDrawable();
            gd.reset();
            gd.setLoopCount(1);
            gif1.setVisibility(View.INVISIBLE);

            gd.start();

            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                public void run() {
                    gif1.setVisibility(View.VISIBLE);
                }
            }, 100);

            h.postDelayed(new Runnable() {
                public void run() {

                    Animation anim2 = new AlphaAnimation(1.00f, 0.00f);
                    anim2.setDuration(200);
                    anim2.setStartOffset(200);
                    gif1.startAnimation(anim2);

                    gif1.setVisibility(View.INVISIBLE);
                }
            }, 700);

            gd.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int i) {
                    gd.removeAnimationListener(this);
                    gd.pause();
                    gif1.setVisibility(View.INVISIBLE);
                    gd.reset();

                }
            });

            // Only option 3 is marked; -1 means no wrong pick.
            botones(3, -1);

        } else {
            inco.start();
            ding.release();
            laycor.setVisibility(View.INVISIBLE);
            layinco.setVisibility(View.VISIBLE);

            final GifImageView gif1 = findViewById(R.id.gifincor);
            GifDrawable gd = (GifDrawable) gif1.getDrawable();
            gd.reset();
            gd.setLoopCount(1);
            gif1.setVisibility(View.INVISIBLE);

            gd.start();

            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                public void run() {
                    gif1.setVisibility(View.VISIBLE);
                }
            }, 100);

            h.postDelayed(new Runnable() {
                public void run() {

                    Animation anim2 = new AlphaAnimation(1.00f, 0.00f);
                    anim2.setDuration(200);
                    anim2.setStartOffset(200);
                    gif1.startAnimation(anim2);

                    gif1.setVisibility(View.INVISIBLE);
                }
            }, 700);

            gd.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int i) {
                    gd.removeAnimationListener(this);
                    gd.pause();
                    gif1.setVisibility(View.INVISIBLE);
                    gd.reset();
                }
            });

            // 2 is the 0-based index of the third button, marked as the wrong pick.
            botones(respu, 2);
        }

    }

    /**
     * Handles a tap on the fourth option with the same sequence as op1, checking respu against 4.
     */
    public void op4(View view) {

        final MediaPlayer inco = MediaPlayer.create(this, R.raw.inco);
        inco.setOnCompletionListener(liberar);
        final MediaPlayer ding = MediaPlayer.create(this, R.raw.ding);
        ding.setOnCompletionListener(liberar);

        final Button b1 = findViewById(R.id.btn);
        final Button b2 = findViewById(R.id.btn2);
        final Button b3 = findViewById(R.id.btn3);
        final Button b4 = findViewById(R.id.btn4);
        b1.setEnabled(false);
        b2.setEnabled(false);
        b3.setEnabled(false);
        b4.setEnabled(false);


        TextView txtPuntos = findViewById(R.id.txtCantPuntos);

        FrameLayout laycor = findViewById(R.id.laycor);
        FrameLayout layinco = findViewById(R.id.layinco);

        if (respu == 4) {

            ding.start();
            inco.release();

            correctasB++;
            correctas++;

            laycor.setVisibility(View.VISIBLE);
            layinco.setVisibility(View.INVISIBLE);
            txtPuntos.setText("Nivel 1 | Correctas: " + correctas + "/5");

            final GifImageView gif1 = findViewById(R.id.gifcor);
            GifDrawable gd = (GifDrawable) gif1.getDrawable();
            gd.reset();
            gd.setLoopCount(1);
            gif1.setVisibility(View.INVISIBLE);

            gd.start();

            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                public void run() {
                    gif1.setVisibility(View.VISIBLE);
                }
            }, 100);

            h.postDelayed(new Runnable() {
                public void run() {

                    Animation anim2 = new AlphaAnimation(1.00f, 0.00f);
                    anim2.setDuration(200);
                    anim2.setStartOffset(200);
                    gif1.startAnimation(anim2);

                    gif1.setVisibility(View.INVISIBLE);
                }
            }, 700);

            gd.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int i) {
                    gd.removeAnimationListener(this);
                    gd.pause();
                    gif1.setVisibility(View.INVISIBLE);
                    gd.reset();

                }
            });

            // Only option 4 is marked; -1 means no wrong pick.
            botones(4, -1);

        } else {

            inco.start();
            ding.release();
            laycor.setVisibility(View.INVISIBLE);
            layinco.setVisibility(View.VISIBLE);

            final GifImageView gif1 = findViewById(R.id.gifincor);
            GifDrawable gd = (GifDrawable) gif1.getDrawable();
            gd.reset();
            gd.setLoopCount(1);
            gif1.setVisibility(View.INVISIBLE);

            gd.start();

            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                public void run() {
                    gif1.setVisibility(View.VISIBLE);
                }
            }, 100);

            h.postDelayed(new Runnable() {
                public void run() {

                    Animation anim2 = new AlphaAnimation(1.00f, 0.00f);
                    anim2.setDuration(200);
                    anim2.setStartOffset(200);
                    gif1.startAnimation(anim2);

                    gif1.setVisibility(View.INVISIBLE);
                }
            }, 700);

            gd.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int i) {
                    gd.removeAnimationListener(this);
                    gd.pause();
                    gif1.setVisibility(View.INVISIBLE);
                    gd.reset();
                }
            });
            // 3 is the 0-based index of the fourth button, marked as the wrong pick.
            botones(respu, 3);
        }


    }

    /**
     * Hides both feedback overlays and moves straight on to the next question. Each call advances
     * pregunta by one, since siguientePregunta increments it at its end.
     */
    public void continuar(View view) {

        FrameLayout laycor = findViewById(R.id.laycor);
        FrameLayout layinco = findViewById(R.id.layinco);
        laycor.setVisibility(View.INVISIBLE);
        layinco.setVisibility(View.INVISIBLE);

        siguientePregunta();

    }

    /**
     * Handler for the result-screen button that leads to the ad. If no ad is ready, a new load is
     * requested whose failure shows the connection-error dialog. mostrarpubli runs right away in
     * both cases. Because loading is asynchronous, a tap made while no ad is loaded usually shows
     * nothing, and a later tap after the load shows the ad.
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
     * Shows the rewarded ad only if it is already loaded; otherwise it does nothing. Its callbacks
     * decide where the player goes next and keep another ad loading for later taps.
     */
    private void mostrarpubli() {

        SharedPreferences ArchivoSP = getSharedPreferences("ArchivoSP", Context.MODE_PRIVATE);

        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {

                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    // Ad closed.

                    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                        @Override
                        public void onRewardedAdLoaded() {
                        }

                        @Override
                        public void onRewardedAdFailedToLoad(int errorCode) {
                            // If the new ad fails to load, the error dialog appears and one more
                            // load is tried on the same instance. That second attempt has an empty
                            // failure handler, so it brings up no further dialog.
                            mostrardialog();

                            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                                @Override
                                public void onRewardedAdLoaded() {
                                }

                                @Override
                                public void onRewardedAdFailedToLoad(int errorCode) {
                                }
                            };
                            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

                        }
                    };
                    rewardedAd = new RewardedAd(preguntasyrespuestas.this, getString(R.string.rev1));
                    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                }


                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // Only a reward amount of exactly 1 moves the player on; any other amount
                    // leaves the result screen as it is.
                    if (reward.getAmount() == 1) {

                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(preguntasyrespuestas.this);

                        // A perfect score opens the second quiz, records "2" under key "nivel" in
                        // the default shared preferences and closes this activity. commit writes
                        // synchronously, so the value is stored before finish runs.
                        if (correctasB == 5) {
                            Intent intent = new Intent(preguntasyrespuestas.this, preguntasyrespuestas2.class);
                            intent.putExtra(NIVEL, nivel);
                            startActivity(intent);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("nivel", "2");
                            editor.commit();
                            finish();
                        } else {
                            // With fewer than five right answers a new instance of this activity
                            // is started and the current one finished, so every counter, the
                            // question index and the chronometer begin again from their initial
                            // values.
                            Intent intent = new Intent(preguntasyrespuestas.this, preguntasyrespuestas.class);
                            startActivity(intent);
                            finish();
                        }

                    }
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    // When the ad cannot be shown, the error dialog appears and a new load is
                    // requested, so a later tap on the button can try again.
                    mostrardialog();

                    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {

                        @Override
                        public void onRewardedAdLoaded() {
                            // Ad successfully loaded.
                        }

                        @Override
                        public void onRewardedAdFailedToLoad(int errorCode) {
                        }
                    };
                    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                }

            };
            rewardedAd.show(preguntasyrespuestas.this, adCallback);
        }


    }

    /**
     * Shows the connection-error alert used by every ad load or show failure above.
     */
    private void mostrardialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(preguntasyrespuestas.this);
        builder.setTitle("Error de conexión");
        builder.setMessage("Debes tener conexión a internet");
        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // The button's only lasting effect is nivel: 1 after a perfect run, 0 otherwise.
                // onUserEarnedReward later sends this value under NIVEL.
                if (correctasB == 5) {
                    nivel = 1;
                } else {
                    nivel = 0;
                }
                Intent intent = new Intent(preguntasyrespuestas.this, niveles.class);

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Shows the question chosen by pregunta, or the result screen once pregunta is above 4, and
     * then advances pregunta. For a question it sets the texts and respu, shrinks long texts,
     * fades the four buttons in 400 ms apart with a sound each, and at 1600 ms enables them,
     * starts the chronometer and starts the ticking sound. The result screen instead releases the
     * new players and shows the outcome layout.
     */
    private void siguientePregunta() {

        final LinearLayout pr1 = findViewById(R.id.preg);
        // The question block is hidden first so that the texto animation started further down
        // reveals it from its start.
        pr1.setVisibility(View.INVISIBLE);

        final LinearLayout todo = findViewById(R.id.todo);
        todo.setEnabled(true);

        TextView pregunta = findViewById(R.id.textQuestion);

        final Button b1 = findViewById(R.id.btn);
        final Button b2 = findViewById(R.id.btn2);
        final Button b3 = findViewById(R.id.btn3);
        final Button b4 = findViewById(R.id.btn4);
        final Button[] btns = {b1, b2, b3, b4};
        // botones hid the four buttons at the end of the previous answer, so they are made visible
        // again here before their fade-ins.
        for (int i = 0; i < 4; i++) {
            btns[i].setVisibility(View.VISIBLE);
        }

        // Selects the array for the current index. For 5 or more no branch matches, so respu and
        // the button texts keep the last question's values.
        if (this.pregunta == 0) {
            pregunta.setText(pregunta1[0]);
            b1.setText(pregunta1[1]);
            b2.setText(pregunta1[2]);
            b3.setText(pregunta1[3]);
            b4.setText(pregunta1[4]);
            // parseInt turns the stored "2" into 2, which op2 will then treat as the right answer.
            respu = Integer.parseInt(pregunta1[5]);
        } else if (this.pregunta == 1) {
            pregunta.setText(pregunta2[0]);
            b1.setText(pregunta2[1]);
            b2.setText(pregunta2[2]);
            b3.setText(pregunta2[3]);
            b4.setText(pregunta2[4]);
            respu = Integer.parseInt(pregunta2[5]);
        } else if (this.pregunta == 2) {
            pregunta.setText(pregunta3[0]);
            b1.setText(pregunta3[1]);
            b2.setText(pregunta3[2]);
            b3.setText(pregunta3[3]);
            b4.setText(pregunta3[4]);
            respu = Integer.parseInt(pregunta3[5]);
        } else if (this.pregunta == 3) {
            pregunta.setText(pregunta4[0]);
            b1.setText(pregunta4[1]);
            b2.setText(pregunta4[2]);
            b3.setText(pregunta4[3]);
            b4.setText(pregunta4[4]);
            respu = Integer.parseInt(pregunta4[5]);
        } else if (this.pregunta == 4) {
            pregunta.setText(pregunta5[0]);
            b1.setText(pregunta5[1]);
            b2.setText(pregunta5[2]);
            b3.setText(pregunta5[3]);
            b4.setText(pregunta5[4]);
            respu = Integer.parseInt(pregunta5[5]);
        }

        // Long texts are shrunk in two steps. An option over 20 characters gets size 20, and over
        // 30 it is overwritten with 18; the question gets 18 over 30 and 16 over 40. A
        // 35-character option therefore ends at 18, and a 25-character one at 20.
        if (b1.getText().length() > 20) {
            b1.setTextSize(20);
        }

        if (b2.getText().length() > 20) {
            b2.setTextSize(20);
        }

        if (b3.getText().length() > 20) {
            b3.setTextSize(20);
        }

        if (b4.getText().length() > 20) {
            b4.setTextSize(20);
        }

        if (pregunta.getText().length() > 30) {
            pregunta.setTextSize(18);
        }

        if (b1.getText().length() > 30) {
            b1.setTextSize(18);
        }

        if (b2.getText().length() > 30) {
            b2.setTextSize(18);
        }

        if (b3.getText().length() > 30) {
            b3.setTextSize(18);
        }

        if (b4.getText().length() > 30) {
            b4.setTextSize(18);
        }

        if (pregunta.getText().length() > 40) {
            pregunta.setTextSize(16);
        }

        // The buttons stay disabled while they fade in; the runnable posted at 1600 ms enables
        // them, so no tap can land before the last option has started to appear.
        b1.setEnabled(false);
        b2.setEnabled(false);
        b3.setEnabled(false);
        b4.setEnabled(false);


        // anim2 has no offset and is used later only to fade in the score line on the result
        // screen.
        Animation anim2 = new AlphaAnimation(0.00f, 1.00f);
        anim2.setDuration(400);
        anim2.setStartOffset(0);

        // Fade-ins for the four buttons start at 400, 800, 1200 and 1600 ms and each lasts 400 ms,
        // so the last button is fully shown at 2000 ms.
        Animation anim3 = new AlphaAnimation(0.00f, 1.00f);
        anim3.setDuration(400);
        anim3.setStartOffset(400);

        Animation anim4 = new AlphaAnimation(0.00f, 1.00f);
        anim4.setDuration(400);
        anim4.setStartOffset(800);

        Animation anim5 = new AlphaAnimation(0.00f, 1.00f);
        anim5.setDuration(400);
        anim5.setStartOffset(1200);


        Animation anim6 = new AlphaAnimation(0.00f, 1.00f);
        anim6.setDuration(400);
        anim6.setStartOffset(1600);

        final Animation preg = AnimationUtils.loadAnimation(this, R.anim.texto);

        pr1.startAnimation(preg);
        pr1.setVisibility(View.VISIBLE);

        // Sound for the question text; liberar releases it when it ends.
        final MediaPlayer pregunta2 = MediaPlayer.create(this, R.raw.pregunta);
        pregunta2.setOnCompletionListener(liberar);
        pregunta2.start();

        b1.startAnimation(anim3);
        b2.startAnimation(anim4);
        b3.startAnimation(anim5);
        b4.startAnimation(anim6);

        // One player per option, all using the same sound, so each button's cue can overlap the
        // one before it. On the result screen they are released without being played.
        final MediaPlayer op1 = MediaPlayer.create(this, R.raw.opciones);
        op1.setOnCompletionListener(liberar);
        final MediaPlayer op2 = MediaPlayer.create(this, R.raw.opciones);
        op2.setOnCompletionListener(liberar);
        final MediaPlayer op3 = MediaPlayer.create(this, R.raw.opciones);
        op3.setOnCompletionListener(liberar);
        final MediaPlayer op4 = MediaPlayer.create(this, R.raw.opciones);
        op4.setOnCompletionListener(liberar);

        // A new ticking player is created on every call, after botones has released the previous
        // one.
        reloj2 = MediaPlayer.create(this, R.raw.reloj);

        if (this.pregunta < 5) {
            final Handler h = new Handler();
            // Nested posts play the option sounds at 400, 800, 1200 and 1600 ms, matching the
            // start of each button's fade-in.
            h.postDelayed(new Runnable() {
                public void run() {
                    op1.start();

                    h.postDelayed(new Runnable() {
                        public void run() {
                            op2.start();

                            h.postDelayed(new Runnable() {
                                public void run() {
                                    op3.start();

                                    h.postDelayed(new Runnable() {
                                        public void run() {
                                            op4.start();

                                            h.postDelayed(new Runnable() {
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

            Handler h2 = new Handler();
            // At 1600 ms the options become tappable, and the chronometer and ticking sound start
            // at the same moment, so only answering time is counted.
            h2.postDelayed(new Runnable() {
                public void run() {
                    Button b1 = findViewById(R.id.btn);
                    Button b2 = findViewById(R.id.btn2);
                    Button b3 = findViewById(R.id.btn3);
                    Button b4 = findViewById(R.id.btn4);
                    b1.setEnabled(true);
                    b2.setEnabled(true);
                    b3.setEnabled(true);
                    b4.setEnabled(true);
                    startChronometer();
                    reloj2.start();

                }
            }, 1600);

            // When the ticking sound finishes it is rewound and started again, so it keeps going
            // until botones stops it.
            reloj2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    reloj2.seekTo(0);
                    reloj2.start();

                }
            });

        }

        // These two buttons and the score line belong to the result screen; the score line is
        // hidden on every call so that it can fade in later.
        final Button btncom = findViewById(R.id.buttoncom);
        final Button btnsig = findViewById(R.id.btsig);

        TextView corfin = findViewById(R.id.txtcorfin);
        corfin.setVisibility(View.INVISIBLE);

        // Runs only after all five questions, that is, on the sixth call, when pregunta is 5 or
        // more.
        if (this.pregunta > 4) {

            // The ticking created for this call has not been started, so pausing keeps the result
            // screen silent. It and the option players, which this call does not play, are
            // released.
            reloj2.pause();
            reloj2.release();
            op1.release();
            op2.release();
            op3.release();
            op4.release();

            Animation btnfinal = AnimationUtils.loadAnimation(this, R.anim.btn);

            FrameLayout fin = findViewById(R.id.final1);

            // The main quiz container is disabled while the result layout is shown.
            todo.setEnabled(false);

            final GifImageView gifini = findViewById(R.id.giffinal);

            Handler h2 = new Handler();

            // Failure layout for fewer than five right answers. The next button gets the retry
            // image and appears with a voice line at 300 ms, the slider starts at 500 ms, and at
            // 600 ms the share button and the score line fade in.
            if (this.correctas < 5) {

                fin.setBackgroundResource(R.drawable.bgincor);
                gifini.setImageResource(R.drawable.gifinco);
                gifini.setVisibility(View.VISIBLE);
                gifini.animate();
                btnsig.setVisibility(View.INVISIBLE);
                btncom.setVisibility(View.INVISIBLE);
                btnsig.setBackgroundResource(R.drawable.btreintent);
                btnsig.startAnimation(btnfinal);
                // The total is fixed at 5, for example "Correctas: 3 de 5!".
                corfin.setText("Correctas: " + correctasB + " de " + 5 + "!");

                final MediaPlayer voiceNO = MediaPlayer.create(this, R.raw.nosuperado);
                voiceNO.setOnCompletionListener(liberar);

                h2.postDelayed(new Runnable() {
                    public void run() {
                        btnsig.setVisibility(View.VISIBLE);
                        voiceNO.start();
                    }
                }, 300);


                h2.postDelayed(new Runnable() {
                    public void run() {
                        slider();

                        h2.postDelayed(new Runnable() {
                            public void run() {
                                btncom.setVisibility(View.VISIBLE);
                                btncom.startAnimation(btnfinal);
                                corfin.startAnimation(anim2);
                                corfin.setVisibility(View.VISIBLE);

                            }
                        }, 100);


                    }
                }, 500);


            } else if (this.correctas == 5) {

                fin.setBackgroundResource(R.drawable.bgcor);
                gifini.setImageResource(R.drawable.gifcor);
                gifini.setVisibility(View.VISIBLE);
                btnsig.setBackgroundResource(R.drawable.btnsiguiente);
                gifini.animate();

                btnsig.setVisibility(View.INVISIBLE);
                btncom.setVisibility(View.INVISIBLE);
                corfin.setText("Correctas: " + correctasB + " de " + 5 + "!");
                btnsig.startAnimation(btnfinal);

                h2.postDelayed(new Runnable() {
                    public void run() {
                        btnsig.setVisibility(View.VISIBLE);
                    }
                }, 400);


                h2.postDelayed(new Runnable() {
                    public void run() {
                        btncom.setVisibility(View.VISIBLE);
                        btncom.startAnimation(btnfinal);

                        slider();

                        h2.postDelayed(new Runnable() {
                            public void run() {
                                btncom.setVisibility(View.VISIBLE);
                                corfin.startAnimation(anim2);
                                corfin.setVisibility(View.VISIBLE);

                            }
                        }, 200);
                    }
                }, 500);

            }

            // The result frame is shown at once, while the buttons and the score line above appear
            // later through their delayed runnables.
            fin.setVisibility(View.VISIBLE);
        }


        // The increment comes after the display, so the call that shows question 5 (index 4)
        // leaves pregunta at 5 and the next call reaches the result screen. Any further call still
        // takes the result branch, since pregunta stays above 4.
        this.pregunta++;

    }

    /**
     * Hides the four answer buttons and turns off saving of their view state, used while the intro
     * plays.
     */
    private void deshabilitar() {
        final Button b1 = findViewById(R.id.btn);
        final Button b2 = findViewById(R.id.btn2);
        final Button b3 = findViewById(R.id.btn3);
        final Button b4 = findViewById(R.id.btn4);

        b1.setSaveEnabled(false);
        b2.setSaveEnabled(false);
        b3.setSaveEnabled(false);
        b4.setSaveEnabled(false);


        b1.setVisibility(View.INVISIBLE);
        b2.setVisibility(View.INVISIBLE);
        b3.setVisibility(View.INVISIBLE);
        b4.setVisibility(View.INVISIBLE);

    }

    /**
     * Reverses deshabilitar: the four buttons save state again and become visible.
     * siguientePregunta runs right after it and makes them tappable only at 1600 ms.
     */
    private void habilitar() {
        final Button b1 = findViewById(R.id.btn);
        final Button b2 = findViewById(R.id.btn2);
        final Button b3 = findViewById(R.id.btn3);
        final Button b4 = findViewById(R.id.btn4);

        b1.setSaveEnabled(true);
        b2.setSaveEnabled(true);
        b3.setSaveEnabled(true);
        b4.setSaveEnabled(true);

        b1.setVisibility(View.VISIBLE);
        b2.setVisibility(View.VISIBLE);
        b3.setVisibility(View.VISIBLE);
        b4.setVisibility(View.VISIBLE);

    }

    /**
     * Marks the answer and schedules the next question. It stops time and the ticking, colors the
     * correct option green-style (btopcor) and the wrong pick red-style (btopinco), fades
     * everything out at 1700 ms, hides it at 2100 ms and at 2200 ms restores the button looks and
     * calls siguientePregunta. For a tap at t = 0, the feedback gif fades by 1100 ms, the buttons
     * are gone at 2100 ms and the next question begins at 2200 ms.
     */
    protected void botones(int respt, int incor) {


        // Stops the time count as soon as an answer is given, so the feedback delay is not
        // counted.
        pauseChronometer();

        // The ticking is stopped and its player released here; siguientePregunta creates a new
        // player for the next question.
        reloj2.stop();
        reloj2.release();

        final Button b1 = findViewById(R.id.btn);
        final Button b2 = findViewById(R.id.btn2);
        final Button b3 = findViewById(R.id.btn3);
        final Button b4 = findViewById(R.id.btn4);
        final Button[] btns = {b1, b2, b3, b4};

        final Handler h2 = new Handler();

        // respt is the 1-based correct option, incor the 0-based wrong pick (-1 if none)
        if (respt == 1) {
            b1.setBackground(getResources().getDrawable(R.drawable.btopcor));
        } else if (respt == 2) {
            b2.setBackground(getResources().getDrawable(R.drawable.btopcor));
        } else if (respt == 3) {
            b3.setBackground(getResources().getDrawable(R.drawable.btopcor));
        } else if (respt == 4) {
            b4.setBackground(getResources().getDrawable(R.drawable.btopcor));
        }

        // The wrong pick is marked after the correct one; the two never coincide, because op1 to
        // op4 only pass a wrong index when the tapped option differs from respu. A value of -1
        // matches no branch.
        if (incor == 0) {
            b1.setBackground(getResources().getDrawable(R.drawable.btopinco));
        } else if (incor == 1) {
            b2.setBackground(getResources().getDrawable(R.drawable.btopinco));
        } else if (incor == 2) {
            b3.setBackground(getResources().getDrawable(R.drawable.btopinco));
        } else if (incor == 3) {
            b4.setBackground(getResources().getDrawable(R.drawable.btopinco));
        }

        Handler h3 = new Handler();
        h3.postDelayed(new Runnable() {
            public void run() {


            }
        }, 1000);

        final Handler hbb = new Handler();

        final LinearLayout texto = findViewById(R.id.preg);
        final Animation pr = AnimationUtils.loadAnimation(this, R.anim.textoout);
        // At 1700 ms one shared fade-out runs on all four buttons, and the question block plays
        // the textoout animation; the block is set visible so that the animation is drawn.
        hbb.postDelayed(new Runnable() {
            public void run() {

                Animation anim6 = new AlphaAnimation(1.00f, 0.00f);
                anim6.setDuration(400);
                anim6.setStartOffset(0);

                for (int i = 0; i < 4; i++) {
                    btns[i].startAnimation(anim6);
                }

                texto.startAnimation(pr);
                texto.setVisibility(View.VISIBLE);

                // 400 ms later, when the fade ends, the buttons and the question block are hidden
                // for real, so they stay hidden once the animations are gone.
                hbb.postDelayed(new Runnable() {
                    public void run() {
                        for (int i = 0; i < 4; i++) {
                            btns[i].setVisibility(View.INVISIBLE);
                        }
                        texto.setVisibility(View.INVISIBLE);
                    }
                }, 400);
            }
        }, 1700);

        // At 2200 ms, after they are hidden, every button gets back its default background and
        // purple text, removing the marks before the next question fills them in.
        h2.postDelayed(new Runnable() {
            public void run() {

                for (int i = 0; i < 4; i++) {
                    btns[i].setTextColor(getResources().getColor(R.color.colorPurple));
                    btns[i].setBackground(getResources().getDrawable(R.drawable.btop));
                }

                siguientePregunta();

            }
        }, 2200);


    }

    /**
     * Hides the four slider images; onCreate calls it so that they stay hidden until the result
     * screen.
     */
    private void ocultarSlider() {

        ImageView f1 = findViewById(R.id.imageView5);
        ImageView b1 = findViewById(R.id.imageView2);
        ImageView b2 = findViewById(R.id.imageView3);
        ImageView b3 = findViewById(R.id.imageView15);

        f1.setVisibility(View.INVISIBLE);
        b1.setVisibility(View.INVISIBLE);
        b2.setVisibility(View.INVISIBLE);
        b3.setVisibility(View.INVISIBLE);
    }

    /**
     * Reveals the four slider images one after another at 0, 300, 600 and 900 ms, each with the
     * btn animation. Each image gets its own Animation instance, so each one times its run from
     * the moment its own runnable starts it.
     */
    private void slider() {

        ImageView f1 = findViewById(R.id.imageView5);
        final ImageView b1 = findViewById(R.id.imageView2);
        final ImageView b2 = findViewById(R.id.imageView3);
        final ImageView b3 = findViewById(R.id.imageView15);

        // Everything is hidden first so that each image appears only when its animation starts.
        f1.setVisibility(View.INVISIBLE);
        b1.setVisibility(View.INVISIBLE);
        b2.setVisibility(View.INVISIBLE);
        b3.setVisibility(View.INVISIBLE);

        Handler h = new Handler();

        Animation btnfinal = AnimationUtils.loadAnimation(this, R.anim.btn);
        final Animation btfin1 = AnimationUtils.loadAnimation(this, R.anim.btn);
        final Animation btfin2 = AnimationUtils.loadAnimation(this, R.anim.btn);
        final Animation btfin3 = AnimationUtils.loadAnimation(this, R.anim.btn);

        f1.startAnimation(btnfinal);
        f1.setVisibility(View.VISIBLE);

        h.postDelayed(new Runnable() {
            public void run() {

                b1.startAnimation(btfin1);
                b1.setVisibility(View.VISIBLE);

            }
        }, 300);

        h.postDelayed(new Runnable() {
            public void run() {

                b2.startAnimation(btfin2);
                b2.setVisibility(View.VISIBLE);

            }
        }, 600);

        h.postDelayed(new Runnable() {
            public void run() {

                b3.startAnimation(btfin3);
                b3.setVisibility(View.VISIBLE);

            }
        }, 900);

    }

    /**
     * Opens the store listing whose package id is held in string resource aa, using the appmarket
     * scheme. The new-task flag starts it as a separate task. If no installed app handles that
     * scheme, startActivity throws ActivityNotFoundException.
     */
    public void aa(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aa)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Same store link as aa, using the id in string resource ab.
     */
    public void ab(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ab)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Each handler from here on follows the same pattern, reading the string resource that has the
     * same name as the method.
     */
    public void ac(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ac)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void ad(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ad)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void ae(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ae)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void af(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.af)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void ag(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ag)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void ah(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ah)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void ai(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ai)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void aj(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aj)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void ak(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ak)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void al(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.al)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void am(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.am)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void an(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.an)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void ao(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ao)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void ap(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ap)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void aq(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aq)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void ar(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ar)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void as(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.as)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void at(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.at)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void au(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.au)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void av(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.av)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void aw(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aw)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void ax(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ax)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void ay(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ay)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void az(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.az)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The ba to bn handlers continue the same pattern with their matching string resources.
     */
    public void ba(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ba)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void bb(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bb)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void bc(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bc)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void bd(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bd)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void be(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.be)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void bf(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bf)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void bg(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bg)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void bh(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bh)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void bi(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bi)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void bj(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bj)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void bk(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bk)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void bl(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bl)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void bm(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bm)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Last store-link handler, using string resource bn; like the others it is meant to be bound
     * by name to a view's click handler in the layout.
     */
    public void bn(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bn)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
