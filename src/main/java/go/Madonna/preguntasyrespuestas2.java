/*
 * Runs one level of a five-question quiz. It plays an intro, then loads each question and its four
 * options from fixed string arrays, fades them in, and enables answering after 1600 ms while a
 * looping tick sound and a chronometer run. Each answer handler compares the pressed slot with
 * respu, updates the two score counters, plays a sound and a one-shot GIF, and calls botones.
 * botones pauses the timing, colors the buttons and, 2200 ms later, calls siguientePregunta again.
 * The shared counter pregunta chooses what siguientePregunta shows; once it passes 4, a results
 * panel appears with next or retry and share buttons. Moving on depends on a rewarded ad, whose
 * reward callback either opens the next level and records it, or restarts this screen.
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

/**
 * All state lives in fields of this single activity instance, and every Handler is created on the
 * main thread, so the delayed runnables and ad callbacks that read and write these fields run on
 * the UI thread one at a time.
 */
public class preguntasyrespuestas2 extends AppCompatActivity {
    /**
     * Loaded in onCreate and reloaded from inicior when not ready; after an ad closes,
     * mostrarpubli replaces it with a new instance, so later isLoaded checks always look at the
     * newest object.
     */
    private com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    /**
     * Banner view that gets a single ad request in onCreate and is not touched again.
     */
    private AdView mAdView;
    /**
     * Tick sound for the current question; siguientePregunta creates a new one for each question,
     * botones stops and releases it after an answer, and the results branch pauses and releases
     * it.
     */
    MediaPlayer reloj2;
    /**
     * Releases a sound's player once it has played to its end.
     */
    final MediaPlayer.OnCompletionListener liberar = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Every one-shot player in the class gets this listener; a player that is released
            // early, as the unused sound in each answer handler is, never reaches completion and
            // so is not released twice.
            mp.release();
        }
    };
    /**
     * Key for the intent extra that carries nivel to the next level's activity.
     */
    public static final String NIVEL="nivel";
    /**
     * Only written by the connection dialog's button (1 for a perfect score, else 0); otherwise it
     * keeps the default 0 when it is sent as an extra.
     */
    int nivel;
    int btn;
    /**
     * Both counters go up together on each right answer and range from 0 to 5; correctas drives
     * the header and the choice of results branch, while correctasB drives the share text, the
     * results text and the reward branch.
     */
    int correctas=0,correctasB=0;
    /**
     * pregunta is the index of the next question to load: 0 to 4 pick an array, and 5 makes
     * siguientePregunta show the results; respu is the 1-based button number of the current right
     * answer, -1 until the first question loads.
     */
    int pregunta=0,respu=-1;
    boolean est=false;
    /**
     * Each question array holds the prompt at index 0, the texts for btn to btn4 at 1 to 4, and at
     * 5 the 1-based number of the right button as a string; "3" here makes respu 3, so op3 is the
     * correct handler.
     */
    String [] pregunta1={"¿En qué país nació?","Canadá","Reino unido","Estados Unidos","Inglaterra","3"};
    String [] pregunta2={"¿Cuántos hijos tiene......?","No tiene","8","6","3","3"};
    String [] pregunta3={"¿Cuál es su verdadero nombre?","Madonna","Veronica","Gayle","Jacqui","1"};
    String [] pregunta4={"¿Cuál es su color favorito?","Negro","Violeta","Bordó","Plateado","1"};
    String [] pregunta5={"¿De qué color son sus ojos?","Verdes","Celestes","Cafés","Negros","2"};

    /**
     * Builds the screen in stages: it locks orientation, sets the layout, starts loading the
     * rewarded ad and the banner, shows the intro GIF with the answer buttons hidden, plays the
     * transition sound, and 2000 ms later swaps the GIF for the first question; the chronometer is
     * only configured here and starts when answers are first enabled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        FrameLayout cor =findViewById(R.id.laycor);
        FrameLayout incor =findViewById(R.id.layinco);
        // Keeping portrait avoids the activity being recreated on rotation, which would lose the
        // quiz progress held in plain fields, as nothing here saves it to the instance state.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntasyrespuestas);
        // The ad unit id comes from a string resource; loading starts right away so an ad can be
        // ready by the time the player reaches the results.
        rewardedAd  = new RewardedAd(this,getString(R.string.rev1));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // A failed load shows the connection dialog immediately, even while the player is
                // still mid-quiz.
                mostrardialog();

            }
        };
        // loadAd is asynchronous; the callback above decides what happens when it finishes.
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

        // The completion listener is empty, and the banner request below is issued without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        GifImageView gifImageView =  findViewById(R.id.gifImageView3);
        gifImageView.setVisibility(GifImageView.VISIBLE);
        gifImageView.animate();
        gifImageView.setAdjustViewBounds(true);
        gifImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Hides the four answer buttons during the 2000 ms intro so nothing can be pressed before
        // a question has been loaded.
        deshabilitar();
        MediaPlayer transicion=MediaPlayer.create(this, R.raw.transicion);
        // liberar frees the player when the sound ends, so no reference is kept.
        transicion.setOnCompletionListener(liberar);
        transicion.start();

        final Animation preg=AnimationUtils.loadAnimation(this,R.anim.texto);
        final LinearLayout head=findViewById(R.id.layhead);
        final Handler handler1 = new Handler();
        // After 2000 ms: hide the intro GIF, show the buttons, load question 0 (which also
        // advances pregunta to 1) and animate the header in.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                gifImageView.setVisibility(GifImageView.INVISIBLE);
                habilitar();
                siguientePregunta();
                head.startAnimation(preg);
                head.setVisibility(LinearLayout.VISIBLE);
            }
        }, 2000);
        LinearLayout comp = findViewById(R.id.preg);
        // The question panel and header start hidden; the delayed runnable and siguientePregunta
        // reveal them.
        comp.setVisibility(LinearLayout.INVISIBLE);
        head.setVisibility(LinearLayout.INVISIBLE);
        chronometer = findViewById(R.id.chronometer);
        // The format is effectively overridden on each tick, because the listener below writes its
        // own text.
        chronometer.setFormat("%s");
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed time is measured from the base that startChronometer shifts, so it
                // counts only the time questions were open; for 125000 ms, hours is 0, minutes is
                // 2, seconds is 5, and the text is "02:05".
                long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
                int hours = (int) (elapsedMillis / 3600000);
                int minutes = (int) (elapsedMillis - hours * 3600000) / 60000;
                int seconds = (int) (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000;
                // Only minutes and seconds are shown, each padded to two digits; a whole hour is
                // subtracted first, so at 3725000 ms the text is "02:05".
                String t = (minutes < 10 ? "0" + minutes : minutes)
                        + ":" + (seconds < 10 ? "0" + seconds : seconds);
                chronometer.setText(t);
            }
        });
        Button btnsig = findViewById(R.id.btsig);
        Button btncom = findViewById(R.id.buttoncom);
        btnsig.setVisibility(Button.INVISIBLE);
        btncom.setVisibility(Button.INVISIBLE);
        ocultarSlider();
    }
    /**
     * Elapsed milliseconds captured at the last pause; startChronometer subtracts it from the
     * current time so the display resumes where it stopped instead of restarting at zero.
     */
    private long pauseOffset;
    /**
     * Guards start and pause so that a repeated call does not restart the clock or overwrite
     * pauseOffset.
     */
    private boolean running;
    private Chronometer chronometer;
    // method to start chronometer
    private void startChronometer() {
        if (!running) {
            // Moving the base back by pauseOffset keeps the running total; if the last pause was
            // at 12000 ms, the clock resumes showing 00:12.
            chronometer.setBase(SystemClock.elapsedRealtime() - pauseOffset);
            chronometer.start();
            running = true;
        }
    }

    // method to pause chronometer
    private void pauseChronometer() {
        if (running) {
            chronometer.stop();

            // Stores the elapsed time at the moment of stopping, so the next start can continue
            // from it.
            pauseOffset = SystemClock.elapsedRealtime() - chronometer.getBase();

            running = false;
        }
    }
    /**
     * Share handler that builds a plain-text message from the score and the current chronometer
     * text and lets the user pick the target app.
     */
    public void compartir(View view)
    {
        Intent in=new Intent();
        in.setAction(Intent.ACTION_SEND);
        // A perfect score gets its own wording; any other score from 0 to 4 is inserted as "N de
        // 5".
        if (correctasB==5)
            in.putExtra(Intent.EXTRA_TEXT,"He respondido bien todas las preguntas sobre "+getString(R.string.autor)+ " nivel 2 en "+chronometer.getText() +" minutos!. ¿Prodrás superarme? Descargá la app en AppGallery!");
        else
            in.putExtra(Intent.EXTRA_TEXT,"He respondido bien "+correctasB +" de 5 preguntas sobre " + getString(R.string.autor)+ " nivel 2 en "+chronometer.getText()+" minutos!. ¿Prodrás superarme? Descargá la app en AppGallery!");
        in.setType("text/plain");
        // A chooser with a null title shows the system default, and the picker appears even if the
        // user has set a default app.
        startActivity(Intent.createChooser(in,null));
    }
    /**
     * Handler for the first option. It creates both feedback sounds, disables all four buttons,
     * and compares respu with 1. A right answer bumps both counters and plays the correct GIF; a
     * wrong answer plays the wrong GIF. Either way it ends in botones, which marks the buttons and
     * schedules the next question.
     */
    public void op1(View view)
    {
        MediaPlayer incorr=MediaPlayer.create(this,R.raw.inco);
        incorr.setOnCompletionListener(liberar);
        final MediaPlayer correct=MediaPlayer.create(this,R.raw.ding);
        correct.setOnCompletionListener(liberar);
        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        // Disabling first blocks a second answer during the feedback; the buttons are enabled
        // again only by the 1600 ms runnable in siguientePregunta for the next question.
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        TextView cant=findViewById(R.id.txtCantPuntos);
        final FrameLayout cor =findViewById(R.id.laycor);
        final FrameLayout incor =findViewById(R.id.layinco);
        if(respu==1)
        {
            correct.start();
            // The sound that will not play is released now, because liberar only frees a player
            // once it has played to the end.
            incorr.release();
            correctasB++;
            correctas++;
            cor.setVisibility(FrameLayout.VISIBLE);
            incor.setVisibility(FrameLayout.INVISIBLE);
            // Header shows the running score, for example "Nivel 2 | Correctas: 3/5" after three
            // right answers.
            cant.setText("Nivel 2 | Correctas: "+correctas+"/"+5);
            final GifImageView gifImageView =  findViewById(R.id.gifcor);
            // The cast relies on the layout giving this view a GIF drawable; the same drawable is
            // reused for every question.
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
            // Resetting to the first frame and allowing a single loop makes the GIF replay once on
            // each answer rather than continue from where it stopped.
            gifDrawable. reset();
            gifDrawable. setLoopCount(1);
            // The view stays hidden for the first 100 ms of playback and is shown by the first
            // runnable below.
            gifImageView.setVisibility(GifImageView.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            // At 700 ms a 200 ms fade starts after a further 200 ms offset; the view is marked
            // invisible at once, but a running view animation still draws, so the fade plays out
            // and the view ends hidden.
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                    anim.setDuration(200);
                    anim.setStartOffset(200);
                    gifImageView.startAnimation(anim);
                    gifImageView.setVisibility(ImageView.INVISIBLE);
                }
            }, 700);

            // The listener removes itself because the drawable is shared across answers; without
            // that, each answer would add another listener. It then pauses, hides and rewinds the
            // GIF for next time.
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable. reset();
                }
            });
            // -1 tells botones that there is no wrong button to mark.
            botones(1,-1);
        }
        else
        {
            // Wrong answer: plays the error sound and shows the wrong overlay, and the score and
            // header stay unchanged.
            incorr.start();
            correct.release();
            cor.setVisibility(FrameLayout.INVISIBLE);
            incor.setVisibility(FrameLayout.VISIBLE);
            final GifImageView gifImageView = findViewById(R.id.gifincor);
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifImageView.setVisibility(GifImageView.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                    anim.setDuration(200);
                    anim.setStartOffset(200);
                    gifImageView.startAnimation(anim);
                    gifImageView.setVisibility(ImageView.INVISIBLE);
                }
            }, 700);

            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable. reset();
                }
            });
            // botones gets the right answer as a 1-based number and the pressed button as a
            // 0-based index; with respu 3, btn3 is marked correct and btn, at index 0, is marked
            // wrong.
            botones(respu,0);
        }
    }

    /**
     * Same flow as op1 for the second option; a wrong press is reported to botones as index 1.
     */
    public void op2(View view)
    {
        MediaPlayer incorr=MediaPlayer.create(this,R.raw.inco);
        incorr.setOnCompletionListener(liberar);
        final MediaPlayer correct=MediaPlayer.create(this,R.raw.ding);
        correct.setOnCompletionListener(liberar);
        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        // Same lock as in op1; it holds until the next question re-enables the buttons after 1600
        // ms.
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        TextView cant=findViewById(R.id.txtCantPuntos);
        final FrameLayout cor =findViewById(R.id.laycor);
        final FrameLayout incor =findViewById(R.id.layinco);

        if(respu==2)
        {
            correct.start();
            incorr.release();
            correctasB++;
            correctas++;
            cor.setVisibility(FrameLayout.VISIBLE);
            incor.setVisibility(FrameLayout.INVISIBLE);
            // The header counts correctas, and correctasB moves in step with it.
            cant.setText("Nivel 2 | Correctas: "+correctas+"/"+5);
            final GifImageView gifImageView =  findViewById(R.id.gifcor);
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
            gifDrawable. reset();
            gifDrawable. setLoopCount(1);
            gifImageView.setVisibility(GifImageView.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                    anim.setDuration(200);
                    anim.setStartOffset(200);
                    gifImageView.startAnimation(anim);
                    gifImageView.setVisibility(ImageView.INVISIBLE);
                }
            }, 700);
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable. reset();
                }
            });
            // The second button is marked correct and no wrong index is passed.
            botones(2,-1);
        }
        else
        {
            incorr.start();
            correct.release();
            cor.setVisibility(FrameLayout.INVISIBLE);
            incor.setVisibility(FrameLayout.VISIBLE);

            final GifImageView gifImageView =  findViewById(R.id.gifincor);
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
            gifDrawable. reset();
            gifDrawable. setLoopCount(1);
            gifImageView.setVisibility(GifImageView.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                    anim.setDuration(200);
                    anim.setStartOffset(200);
                    gifImageView.startAnimation(anim);
                    gifImageView.setVisibility(ImageView.INVISIBLE);
                }
            }, 700);
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable. reset();
                }
            });
            // Index 1 is btn2; with respu 4 this marks btn4 correct and btn2 wrong.
            botones(respu,1);
        }
    }

    /**
     * Same flow as op1 for the third option; a wrong press is reported to botones as index 2.
     */
    public void op3(View view)
    {
        MediaPlayer incorr=MediaPlayer.create(this,R.raw.inco);
        incorr.setOnCompletionListener(liberar);
        final MediaPlayer correct=MediaPlayer.create(this,R.raw.ding);
        correct.setOnCompletionListener(liberar);
        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        TextView cant=findViewById(R.id.txtCantPuntos);
        final FrameLayout cor =findViewById(R.id.laycor);
        final FrameLayout incor =findViewById(R.id.layinco);
        if(respu==3)
        {
            correct.start();
            // Only the player that was started is left for liberar; this one is released now.
            incorr.release();
            correctasB++;
            correctas++;
            cor.setVisibility(FrameLayout.VISIBLE);
            incor.setVisibility(FrameLayout.INVISIBLE);
            cant.setText("Nivel 2 | Correctas: "+correctas+"/"+5);
            final GifImageView gifImageView =  findViewById(R.id.gifcor);
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
            gifDrawable. reset();
            gifDrawable. setLoopCount(1);
            gifImageView.setVisibility(GifImageView.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                    anim.setDuration(200);
                    anim.setStartOffset(200);
                    gifImageView.startAnimation(anim);
                    gifImageView.setVisibility(ImageView.INVISIBLE);
                }
            }, 700);

            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable. reset();
                }
            });
            // The third button is marked correct and no wrong index is passed.
            botones(3,-1);
        }
        else
        {
            incorr.start();
            correct.release();
            cor.setVisibility(FrameLayout.INVISIBLE);
            incor.setVisibility(FrameLayout.VISIBLE);
            final GifImageView gifImageView =  findViewById(R.id.gifincor);
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
            gifDrawable. reset();
            gifDrawable. setLoopCount(1);
            gifImageView.setVisibility(GifImageView.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                    anim.setDuration(200);
                    anim.setStartOffset(200);
                    gifImageView.startAnimation(anim);
                    gifImageView.setVisibility(ImageView.INVISIBLE);
                }
            }, 700);
            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable. reset();
                }
            });
            // Index 2 is btn3; with respu 1 this marks btn correct and btn3 wrong.
            botones(respu,2);
        }
    }
    /**
     * Same flow as op1 for the fourth option; a wrong press is reported to botones as index 3.
     */
    public void op4(View view)
    {
        MediaPlayer incorr=MediaPlayer.create(this,R.raw.inco);
        incorr.setOnCompletionListener(liberar);
        final MediaPlayer correct=MediaPlayer.create(this,R.raw.ding);
        correct.setOnCompletionListener(liberar);
        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        TextView cant=findViewById(R.id.txtCantPuntos);
        final FrameLayout cor =findViewById(R.id.laycor);
        final FrameLayout incor =findViewById(R.id.layinco);

        if(respu==4)
        {
            correct.start();
            incorr.release();
            correctasB++;
            correctas++;
            cor.setVisibility(FrameLayout.VISIBLE);
            incor.setVisibility(FrameLayout.INVISIBLE);
            cant.setText("Nivel 2 | Correctas: "+correctas+"/"+5);
            final GifImageView gifImageView =  findViewById(R.id.gifcor);
            // The same cast and single-drawable reuse as in op1 apply here.
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();

            gifDrawable. reset();
            gifDrawable. setLoopCount(1);
            gifImageView.setVisibility(GifImageView.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                    anim.setDuration(200);
                    anim.setStartOffset(200);
                    gifImageView.startAnimation(anim);
                    gifImageView.setVisibility(ImageView.INVISIBLE);

                }
            }, 700);

            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable. reset();
                }
            });
            // The fourth button is marked correct and no wrong index is passed.
            botones(4,-1);
        }
        else
        {
            incorr.start();
            correct.release();
            cor.setVisibility(FrameLayout.INVISIBLE);
            incor.setVisibility(FrameLayout.VISIBLE);

            final GifImageView gifImageView =  findViewById(R.id.gifincor);
            final GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();

            gifDrawable. reset();
            gifDrawable. setLoopCount(1);
            gifImageView.setVisibility(GifImageView.INVISIBLE);
            gifDrawable.start();
            Handler handler = new Handler();
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    gifImageView.setVisibility(GifImageView.VISIBLE);
                }
            }, 100);
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                    anim.setDuration(200);
                    anim.setStartOffset(200);
                    gifImageView.startAnimation(anim);
                    gifImageView.setVisibility(ImageView.INVISIBLE);

                }
            }, 700);

            gifDrawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifImageView.setVisibility(GifImageView.INVISIBLE);
                    gifDrawable. reset();
                }
            });
            // Index 3 is btn4; with respu 2 this marks btn2 correct and btn4 wrong.
            botones(respu,3);
        }
    }
    /**
     * Click handler that clears both feedback overlays and loads the next question, or the results
     * if all five are done; each call also advances pregunta by one.
     */
    public void continuar(View view)
    {

        FrameLayout cor =findViewById(R.id.laycor);
        FrameLayout incor =findViewById(R.id.layinco);
        cor.setVisibility(FrameLayout.INVISIBLE);
        incor.setVisibility(FrameLayout.INVISIBLE);
        siguientePregunta();


    }
    /**
     * Click handler for moving on from the results. If the ad is not ready, it starts a new load
     * and then still calls mostrarpubli. Because loading is asynchronous, that call only shows an
     * ad that was already loaded; a tap during a pending load shows nothing, and a later tap shows
     * the ad.
     */
    public void inicior(View view)
    {
        if (!rewardedAd.isLoaded()) {
            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdLoaded() {
                    // Ad successfully loaded.
                }

                @Override
                public void onRewardedAdFailedToLoad(int errorCode) {
                    // A failed reload reports the connection dialog, the same as the first load in
                    // onCreate.
                    mostrardialog();

                }
            };
            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        }mostrarpubli();
    }
    /**
     * Shows the rewarded ad only when it is loaded and does nothing otherwise. Its callbacks
     * decide the next screen on reward, set up a new ad after closing, and reload after a failed
     * show.
     */
    private void mostrarpubli()
    {
        final SharedPreferences preferences = getSharedPreferences("ArchivoSP", Context.MODE_PRIVATE);
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdClosed() {
                    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                        @Override
                        public void onRewardedAdLoaded() {
                            // Ad successfully loaded.

                        }

                        @Override
                        public void onRewardedAdFailedToLoad(int errorCode) {
                           // If the new ad fails to load, the dialog is shown and one more load is
                           // attempted on the same instance, with a callback that ignores the
                           // result.
                           mostrardialog();
                            RewardedAdLoadCallback adLoadCallback2 = new RewardedAdLoadCallback() {
                                @Override
                                public void onRewardedAdLoaded() {
                                    // Ad successfully loaded.

                                }

                                @Override
                                public void onRewardedAdFailedToLoad(int errorCode) {

                                }
                            };
                            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback2);
                        }
                    };
                    // The field is replaced before loading, so inicior and mostrarpubli check the
                    // new instance from now on.
                    rewardedAd = new RewardedAd(preguntasyrespuestas2.this, getString(R.string.rev1));
                    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                }

                @Override
                public void onRewardedAdOpened() {

                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // Only a reward amount of exactly 1 triggers navigation; any other amount
                    // leaves the screen as it is.
                    if(reward.getAmount()==1)
                    {
                        SharedPreferences datos;
                        // Level progress is kept in the app's default shared preferences under the
                        // key "nivel", stored as a string.
                        datos = PreferenceManager.getDefaultSharedPreferences(preguntasyrespuestas2.this);
                      // With all five right, the next level's activity is started with nivel as an
                      // extra, "3" is saved, and this activity finishes so Back does not return to
                      // the results; commit writes synchronously before finish.
                      if(correctasB==5)
                        {
                            Intent intent = new Intent(preguntasyrespuestas2.this, preguntasyrespuestas3.class);
                            intent.putExtra(NIVEL,nivel);
                            startActivity(intent);
                            SharedPreferences.Editor fila = datos.edit();
                            fila.putString("nivel", "3");
                            fila.commit();
                            finish();

                        }
                      else
                      {
                          // Any lower score starts a new instance of this same activity and
                          // finishes this one, which resets every field to its initial value, so
                          // the level is played from the first question.
                          Intent intent = new Intent(preguntasyrespuestas2.this, preguntasyrespuestas2.class);
                          startActivity(intent);
                          finish();
                      }
                    }
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    // A failed show reports the connection dialog and starts a new load on the
                    // current instance, ignoring its result.
                    mostrardialog();
                    RewardedAdLoadCallback adLoadCallback2 = new RewardedAdLoadCallback() {
                        @Override
                        public void onRewardedAdLoaded() {
                            // Ad successfully loaded.

                        }

                        @Override
                        public void onRewardedAdFailedToLoad(int errorCode) {

                        }
                    };
                    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback2);
                }
            };
            rewardedAd.show(this, adCallback);
        }
    }

    /**
     * Shows a connection-error dialog. Its single button sets nivel from the score, 1 for five
     * right and 0 otherwise, and pressing it dismisses the dialog.
     */
    private void mostrardialog ()
    {
        AlertDialog.Builder alerta = new AlertDialog.Builder(this);
        alerta.setTitle("Error de conexión");
        alerta.setMessage("Debes tener conexión a internet");
        alerta.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                if (correctasB==5)
                {
                    nivel=1;
                }
                else
                {
                    nivel=0;
                }
                Intent in = new Intent(preguntasyrespuestas2.this,niveles.class);

            }
        });
        AlertDialog dialog = alerta.create();
        dialog.show();
    }
    /**
     * Loads the question at index pregunta, or the results once it passes 4, and then advances
     * pregunta. For a question it fills the prompt and options, shrinks long texts, fades the
     * panel and buttons in, plays one option sound per button every 400 ms, and at 1600 ms enables
     * the buttons and starts the chronometer and tick sound.
     */
    private void siguientePregunta()
    {
        LinearLayout comp = findViewById(R.id.preg);
        comp.setVisibility(LinearLayout.INVISIBLE);
        LinearLayout todos2 = findViewById(R.id.todo);
        // Re-enables the container that the results branch disables.
        todos2.setEnabled(true);
        TextView pregunta= findViewById(R.id.textQuestion);
        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        Button array []={btn,btn2,btn3,btn4};
        // Buttons hidden by botones at about 2100 ms are shown again here, before their fade-in
        // starts.
        for(int i=0;i<4;i++)
            array[i].setVisibility(Button.VISIBLE);
        // Picks the array by index; for pregunta 5 or more no branch matches, so respu and the
        // button texts keep the previous question's values.
        if(this.pregunta==0)
        {
            pregunta.setText(pregunta1[0]);
            btn.setText(pregunta1[1]);
            btn2.setText(pregunta1[2]);
            btn3.setText(pregunta1[3]);
            btn4.setText(pregunta1[4]);
            // respu is parsed from the array's last entry, so it holds 1 to 4 as long as that
            // entry is a digit in that range.
            respu=Integer.parseInt(pregunta1[5]);
        }
        else
        if(this.pregunta==1)
        {
            pregunta.setText(pregunta2[0]);
            btn.setText(pregunta2[1]);
            btn2.setText(pregunta2[2]);
            btn3.setText(pregunta2[3]);
            btn4.setText(pregunta2[4]);
            respu=Integer.parseInt(pregunta2[5]);
        }
        else
        if(this.pregunta==2)
        {
            pregunta.setText(pregunta3[0]);
            btn.setText(pregunta3[1]);
            btn2.setText(pregunta3[2]);
            btn3.setText(pregunta3[3]);
            btn4.setText(pregunta3[4]);
            respu=Integer.parseInt(pregunta3[5]);
        }
        else
        if(this.pregunta==3)
        {
            pregunta.setText(pregunta4[0]);
            btn.setText(pregunta4[1]);
            btn2.setText(pregunta4[2]);
            btn3.setText(pregunta4[3]);
            btn4.setText(pregunta4[4]);
            respu=Integer.parseInt(pregunta4[5]);
        }
        else
        if(this.pregunta==4)
        {
            pregunta.setText(pregunta5[0]);
            btn.setText(pregunta5[1]);
            btn2.setText(pregunta5[2]);
            btn3.setText(pregunta5[3]);
            btn4.setText(pregunta5[4]);
            respu=Integer.parseInt(pregunta5[5]);
        }

        // Options longer than 20 characters drop to 20 sp, and those longer than 30 drop further
        // to 18 sp below; a 35-character option ends at 18.
        if(btn.getText().length()>20)
            btn.setTextSize(20);
        if(btn2.getText().length()>20)
            btn2.setTextSize(20);
        if(btn3.getText().length()>20)
            btn3.setTextSize(20);
        if(btn4.getText().length()>20)
            btn4.setTextSize(20);

        // The prompt shrinks to 18 sp above 30 characters and to 16 sp above 40; a 45-character
        // prompt passes both checks and ends at 16.
        if(pregunta.getText().length()>30)
            pregunta.setTextSize(18);
        if(btn.getText().length()>30)
            btn.setTextSize(18);
        if(btn2.getText().length()>30)
            btn2.setTextSize(18);
        if(btn3.getText().length()>30)
            btn3.setTextSize(18);
        if(btn4.getText().length()>30)
            btn4.setTextSize(18);

        if(pregunta.getText().length()>40)
            pregunta.setTextSize(16);

        // The buttons stay disabled while the options fade in; the 1600 ms runnable below enables
        // them.
        btn2.setEnabled(false);
        btn.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);

        // The prompt fades in at once, and each button fades for 400 ms starting 400 ms after the
        // previous one, at 400, 800, 1200 and 1600 ms; textoA is also reused to fade in the
        // results text.
        Animation textoA = new AlphaAnimation(0.0f, 1.0f);
        textoA.setDuration(400);
        textoA.setStartOffset(0);
        Animation btn1A = new AlphaAnimation(0.0f, 1.0f);
        btn1A.setDuration(400);
        btn1A.setStartOffset(400);
        Animation btn2A = new AlphaAnimation(0.0f, 1.0f);
        btn2A.setDuration(400);
        btn2A.setStartOffset(800);
        Animation btn3A = new AlphaAnimation(0.0f, 1.0f);
        btn3A.setDuration(400);
        btn3A.setStartOffset(1200);
        Animation btn4A = new AlphaAnimation(0.0f, 1.0f);
        btn4A.setDuration(400);
        btn4A.setStartOffset(1600);
        // The panel also gets the texto animation from resources, the same one the header uses in
        // onCreate.
        comp.startAnimation(AnimationUtils.loadAnimation(this,R.anim.texto));
        comp.setVisibility(LinearLayout.VISIBLE);
        final MediaPlayer sonidoPregunta=MediaPlayer.create(this,R.raw.pregunta);
        sonidoPregunta.setOnCompletionListener(liberar);
        sonidoPregunta.start();
                    btn.startAnimation(btn1A);
                    btn2.startAnimation(btn2A);
                    btn3.startAnimation(btn3A);
                    btn4.startAnimation(btn4A);
                    // Four separate players are used so each option sound plays once and releases
                    // itself through liberar.
                    final MediaPlayer boton1= MediaPlayer.create(this ,R.raw.opciones);
                    boton1.setOnCompletionListener(liberar);
                    final MediaPlayer boton2= MediaPlayer.create(this ,R.raw.opciones);
                    boton2.setOnCompletionListener(liberar);
                    final MediaPlayer boton3= MediaPlayer.create(this ,R.raw.opciones);
                    boton3.setOnCompletionListener(liberar);
                    final MediaPlayer boton4= MediaPlayer.create(this ,R.raw.opciones);
                    boton4.setOnCompletionListener(liberar);
        // A new tick player is created on every call; the previous one was released in botones.
        reloj2 =MediaPlayer.create(this ,R.raw.reloj);
                        // Sounds, enabling and timing are only scheduled while a question is being
                        // shown; on the results call pregunta is 5, so the players created above
                        // are released in the results branch instead.
                        if (this.pregunta <5) {
                            final Handler handler = new Handler();
                            // Each runnable schedules the next one 400 ms later, which sounds the
                            // options at 400, 800, 1200 and 1600 ms, matching the fade offsets;
                            // the fifth runnable is empty.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    boton1.start();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            boton2.start();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    boton3.start();
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            boton4.start();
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
            // At 1600 ms, the point where the fourth option begins to fade in, answering is
            // allowed and the chronometer resumes from its paused total.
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
            },1600);

        // The tick loops by rewinding and restarting on completion, and keeps going until botones
        // stops it.
        reloj2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                reloj2.seekTo(0);
                reloj2.start();
            }
        });
                        }
        // Results section: it reads the final score and arranges the next or retry button, the
        // share button, the result text and the slider images.
        final Button btsig= findViewById(R.id.btsig);
        final Button btncom=findViewById(R.id.buttoncom);
        final TextView corFin = findViewById(R.id.txtcorfin);
        corFin.setVisibility(ImageView.INVISIBLE);
        // This is true only on the call after the fifth question, when pregunta has reached 5.
        if(this.pregunta>4)
        {
            // The tick player and the four option players were never started on this call, so they
            // are released directly.
            reloj2.pause();
            reloj2.release();
            boton1.release();
            boton2.release();
            boton3.release();
            boton4.release();
            final Animation btnfinal=AnimationUtils.loadAnimation(this,R.anim.btn);
            final FrameLayout finall=findViewById(R.id.final1);
            final LinearLayout todos=findViewById(R.id.todo);
            todos.setEnabled(false);
            final GifImageView imageView = findViewById(R.id.giffinal);
            final Handler handler1 = new Handler();
            // Score below five: the retry background and failure art are used. btsig appears with
            // a sound at 300 ms, the slider starts at 500 ms, and the share button and score text
            // appear at 600 ms.
            if(correctas<5)
            {
                finall.setBackgroundResource(R.drawable.bgincor);
                imageView.setImageResource(R.drawable.gifinco);
                imageView.setVisibility(GifImageView.VISIBLE);
                imageView.animate();

                final MediaPlayer nosuperado=MediaPlayer.create(this,R.raw.nosuperado);
                nosuperado.setOnCompletionListener(liberar);
                btsig.setVisibility(Button.INVISIBLE);
                btncom.setVisibility(Button.INVISIBLE);
                btsig.setBackgroundResource(R.drawable.btreintent);
                btsig.startAnimation(btnfinal);
                // Shows correctasB, for example "Correctas: 3 de 5!".
                corFin.setText("Correctas: "+correctasB+" de 5!");
                handler1.postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        btsig.setVisibility(Button.VISIBLE);
                        nosuperado.start();
                    }
                },300);
                handler1.postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        slider();
                        handler1.postDelayed( new Runnable() {
                            @Override
                            public void run() {
                                btncom.setVisibility(Button.VISIBLE);
                                btncom.startAnimation(btnfinal);
                                corFin.startAnimation(textoA);
                                corFin.setVisibility(ImageView.VISIBLE);
                            }
                        },100);
                    }
                },500);
            }
            // correctas is always 0 to 5, so this and the branch above are mutually exclusive and
            // exactly one of them runs.
            if (correctas==5)
            {
                finall.setBackgroundResource(R.drawable.bgcor);
                imageView.setImageResource(R.drawable.gifcor);
                imageView.setVisibility(GifImageView.VISIBLE);
               // Perfect score: the next-level background is used. btsig appears at 400 ms, the
               // share button and slider start at 500 ms, and the score text fades in at 700 ms.
               btsig.setBackgroundResource(R.drawable.btnsiguiente);
                imageView. animate();

                btsig.setVisibility(Button.INVISIBLE);
                btncom.setVisibility(Button.INVISIBLE);
                corFin.setText("Correctas: "+correctasB+" de 5!");
                btsig.startAnimation(btnfinal);
                handler1.postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        btsig.setVisibility(Button.VISIBLE);
                    }
                },400);
                handler1.postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        btncom.setVisibility(Button.VISIBLE);
                        btncom.startAnimation(btnfinal);

                    slider();
                        handler1.postDelayed( new Runnable() {
                            @Override
                            public void run() {
                                btncom.setVisibility(Button.VISIBLE);
                                corFin.startAnimation(textoA);
                                corFin.setVisibility(ImageView.VISIBLE);
                            }
                        },200);
                    }
                },500);
            }
            // The results panel is made visible after its contents are set up; their delayed
            // animations then play over it.
            finall.setVisibility(ImageView.VISIBLE);
        }

        // Advancing last lets every check above see the index that was loaded; after the fifth
        // question it becomes 5, so the next call shows the results.
        this.pregunta++;
    }
    /**
     * Hides the four answer buttons and stops them saving view state, so a restored instance does
     * not bring back stale button state.
     */
    private void deshabilitar()
    {
        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        btn.setSaveEnabled(false);
        btn2.setSaveEnabled(false);
        btn3.setSaveEnabled(false);
        btn4.setSaveEnabled(false);
        btn. setVisibility(Button.INVISIBLE);
        btn2.setVisibility(Button.INVISIBLE);
        btn3.setVisibility(Button.INVISIBLE);
        btn4.setVisibility(Button.INVISIBLE);

    }
    /**
     * Reverses deshabilitar by turning state saving back on and showing the four buttons.
     */
    private void habilitar()
    {
        Button btn = findViewById(R.id.btn);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        btn.setSaveEnabled(true);
        btn2.setSaveEnabled(true);
        btn3.setSaveEnabled(true);
        btn4.setSaveEnabled(true);
        btn. setVisibility(Button.VISIBLE);
        btn2.setVisibility(Button.VISIBLE);
        btn3.setVisibility(Button.VISIBLE);
        btn4.setVisibility(Button.VISIBLE);
    }
    /**
     * Runs after every answer. respu is the 1-based right button and err is the 0-based pressed
     * wrong button, or -1. It freezes the clock and the tick, colors the buttons, fades everything
     * out, and at 2200 ms restores the button styles and calls siguientePregunta.
     */
    protected void botones(int respu, int err)
    {
        // Pausing stores the elapsed time, so the next question's startChronometer resumes from
        // the same total; the clock only counts time spent answering.
        pauseChronometer();
        // The tick player is finished for this question; siguientePregunta creates the next one.
        reloj2.stop();
        reloj2.release();
        final Button btns[] = {findViewById(R.id.btn), findViewById(R.id.btn2),findViewById(R.id.btn3),findViewById(R.id.btn4)};
        Handler handler = new Handler();
        // respu must be 1 to 4, since respu-1 indexes the four-element array; 0 or -1 would go out
        // of bounds.
        btns[respu-1].setBackground(getResources().getDrawable(R.drawable.btopcor));
        if(err!=-1)
            btns[err].setBackground(getResources().getDrawable(R.drawable.btopinco));
        Handler handlerb = new Handler();
        handlerb.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
        final Handler finalHandlerb = new Handler();
        final LinearLayout texto = findViewById(R.id.preg);


                // Panel exit animation from resources; it is applied at 1700 ms together with the
                // button fades.
                final Animation preg=AnimationUtils.loadAnimation(preguntasyrespuestas2.this,R.anim.textoout);
                // Timeline after a press: at 1700 ms the buttons and text fade over 400 ms, they
                // are hidden at about 2100 ms, and at 2200 ms the buttons are restyled and the next
                // question loads. The hide step has to finish before 2200 ms, or siguientePregunta
                // would make buttons visible that then get hidden.
                finalHandlerb.postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        Animation cosas = new AlphaAnimation(1.0f, 0.0f);
                        cosas.setDuration(400);
                        cosas.setStartOffset(0);
                        int i;
                        for(i=0;i<4;i++)
                            btns[i].startAnimation(cosas);
                        texto.startAnimation(preg);
                        // The panel stays visible while the exit animation plays and is hidden by
                        // the nested runnable 400 ms later.
                        texto.setVisibility(LinearLayout.VISIBLE);
                        finalHandlerb.postDelayed( new Runnable() {
                            @Override
                            public void run() {
                                int i;
                                for(i=0;i<4;i++)
                                    btns[i].setVisibility(Button.INVISIBLE);
                                texto.setVisibility(LinearLayout.INVISIBLE);
                            }
                        }, 400);
                    }}, 1700);



        // At 2200 ms the correct and wrong marks are cleared back to the plain purple style before
        // the next question fills the buttons.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                for(int i=0;i<4;i++)
                {
                    btns[i].setTextColor(getResources().getColor(R.color.colorPurple));
                    btns[i].setBackground(getResources().getDrawable(R.drawable.btop));
                }
                siguientePregunta();
            }
        }, 2200);

    }
    /**
     * Hides the four slider images at startup so that slider can reveal them later on the results
     * screen.
     */
    private void ocultarSlider()
    {
        ImageView view = findViewById(R.id.imageView5);
        ImageView bt1= findViewById(R.id.imageView2);
        ImageView bt2= findViewById(R.id.imageView3);
        ImageView bt3= findViewById(R.id.imageView15);
        view.setVisibility(ImageView.INVISIBLE);
        bt1.setVisibility(ImageView.INVISIBLE);
        bt2.setVisibility(ImageView.INVISIBLE);
        bt3.setVisibility(ImageView.INVISIBLE);

    }
    /**
     * Reveals the four results images one after another: the first at once and the others at 300,
     * 600 and 900 ms. Each has its own Animation instance, since they overlap in time. All four
     * are hidden first so the entrance replays cleanly.
     */
    private void slider() {


        final ImageView view = findViewById(R.id.imageView5);
        final ImageView bt1= findViewById(R.id.imageView2);
        final ImageView bt2= findViewById(R.id.imageView3);
        final ImageView bt3= findViewById(R.id.imageView15);
        view.setVisibility(ImageView.INVISIBLE);
        bt1.setVisibility(ImageView.INVISIBLE);
        bt2.setVisibility(ImageView.INVISIBLE);
        bt3.setVisibility(ImageView.INVISIBLE);
        final Handler handler1 = new Handler();
        final Animation animView=AnimationUtils.loadAnimation(this,R.anim.btn);
        final Animation animBt1=AnimationUtils.loadAnimation(this,R.anim.btn);
        final Animation animBt2=AnimationUtils.loadAnimation(this,R.anim.btn);
        final Animation animBt3=AnimationUtils.loadAnimation(this,R.anim.btn);
        view.startAnimation(animView);
        view.setVisibility(ImageView.VISIBLE);
        handler1.postDelayed( new Runnable() {
            @Override
            public void run() {
                bt1.startAnimation(animBt1);
                bt1.setVisibility(ImageView.VISIBLE);
            }
        },300);
        handler1.postDelayed( new Runnable() {
            @Override
            public void run() {
                bt2.startAnimation(animBt2);
                bt2.setVisibility(ImageView.VISIBLE);
            }
        },600);
        handler1.postDelayed( new Runnable() {
            @Override
            public void run() {
                bt3.startAnimation(animBt3);
                bt3.setVisibility(ImageView.VISIBLE);
            }
        },900);

    }
   //ENLACES
    public void aa(View v)
    {
        // Opens a market details page for the package id stored in a string resource, using a
        // custom URI scheme; if no installed app handles that scheme, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aa)));
        // The new-task flag starts the market app in its own task rather than on top of this quiz.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ab(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ab)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ac(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ac)));

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ad(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ad)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ae(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ae)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void af(View v)
    {
        // Same link pattern, reading the af resource.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.af)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ag(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ag)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ah(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ah)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ai(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ai)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void aj(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aj)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ak(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ak)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void al(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.al)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void am(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.am)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void an(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.an)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ao(View v)
    {
        // Same link pattern, reading the ao resource.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ao)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ap(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ap)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void aq(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aq)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ar(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ar)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void as(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.as)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void at(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.at)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void au(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.au)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void av(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.av)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void aw(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.aw)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ax(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ax)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ay(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ay)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void az(View v)
    {
        // The link handlers are named in two-letter order from aa to bn, and each differs only in
        // the string resource it reads, so adding a link takes a new resource and a matching
        // handler.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.az)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ba(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.ba)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bb(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bb)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bc(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bc)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bd(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bd)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void be(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.be)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bf(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bf)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bg(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bg)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bh(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bh)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bi(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bi)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bj(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bj)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bk(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bk)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bl(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bl)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bm(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bm)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bn(View v)
    {
        // Last link handler in the sequence, reading the bn resource.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + getString(R.string.bn)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
