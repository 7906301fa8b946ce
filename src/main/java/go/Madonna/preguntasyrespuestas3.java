/*
 * Runs one quiz level of five fixed multiple-choice questions, with a timer, sounds, animated
 * feedback and ads. onCreate plays an intro and, after two seconds, calls siguientePregunta, which
 * fills the question text and four buttons from one of the five arrays and stores the correct
 * option in respu. A button tap goes to op1..op4, which scores the answer and calls botones;
 * botones pauses the timer and calls siguientePregunta again about two seconds later. On the sixth
 * pass siguientePregunta shows the end panel instead of a question. From the end panel a rewarded
 * ad either opens preguntasyrespuestas4 after a perfect score or restarts this level.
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

public class preguntasyrespuestas3 extends AppCompatActivity {

    /**
     * Number of correct answers so far. It is shown in the header as "x/5", and the end panel
     * picks its win or lose branch from it. It only grows; replaying the level creates a fresh
     * activity, so it starts again at 0.
     */
    int correctas = 0;
    /**
     * Raised in the same places as correctas, so the two stay equal in this code. This copy feeds
     * the share text, the end-panel text, the choice made after the ad reward and the dialog's
     * nivel value.
     */
    int correctasB = 0;
    /**
     * Index of the next question to show. siguientePregunta reads it and then increments it, so it
     * runs 0..4 for questions and reaches 5 on the pass that shows the end panel.
     */
    int pregunta = 0;
    /**
     * 1-based number of the button holding the right answer to the current question, parsed from
     * element 5 of that question's array. It stays -1 until the first question loads. Each op
     * handler compares its own button number against it.
     */
    int respu = -1;
    boolean est = false;
    /**
     * nivel is sent to the next level as the NIVEL extra and is otherwise changed only by the
     * dialog's button. It keeps its default 0 unless that button is pressed.
     */
    int nivel,btn;
    /**
     * Key for the level extra placed on the Intent that opens the next level.
     */
    public static final String NIVEL = "nivel";
    /**
     * Looping clock sound for the current question. siguientePregunta creates a new player on
     * every call and starts it when the buttons become active. botones stops and releases it when
     * an answer is given, and the end-panel pass releases it at once.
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
     * Shows the answer time as mm:ss. It runs only while a question's buttons are active.
     */
    private Chronometer chronometer;
    /**
     * True while the chronometer is ticking. It guards start and pause so that neither one runs
     * twice in a row.
     */
    private boolean running;
    /**
     * Elapsed milliseconds held while the timer is paused. Time keeps adding up across questions,
     * while the pauses between questions are left out.
     */
    private long pauseOffset;
    /**
     * Rewarded ad shown from the end panel. The instance is replaced by a new one after each
     * close, so callbacks from older instances refer to the field as it is at that moment.
     */
    private RewardedAd rewardedAd;
    private AdView mAdView;
    /**
     * Each array holds the question at index 0, four option labels at 1..4, and at index 5 the
     * number of the correct option as a string. For example, pregunta2 ends with "4", so respu
     * becomes 4 and only op4, the fourth button, counts as correct. Index 5 must parse as an
     * integer from 1 to 4, because botones uses it to pick a button.
     */
    String[] pregunta1 = {"¿Cuántas canciones hizo hasta el momento?",
            "72","76","79","85","2"},
             pregunta2 = {"¿Cuándo salió su primer álbum?",
            "1976","1978","1986","1983","4"},
            pregunta3 = {"¿Tiene piercings?",
            "No","1","2","3","3"},
            pregunta4 = {"¿Cómo se llama su primer albúm?",
            "Madonna","Madame X","Mdna","American Life","1"},
            pregunta5 = {"¿En qué mes cumple años?",
            "Noviembre", "Agosto","Febrero","Marzo","2"};

    /**
     * Sets up the screen, starts loading both ads, plays the intro gif and transition sound, and
     * hides everything else. The first question comes two seconds later. Statements after the
     * postDelayed call still run first, because the posted runnable waits for the main thread's
     * queue.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final FrameLayout correcto = findViewById(R.id.laycor);
        final FrameLayout incorrecto = findViewById(R.id.layinco);

        // Portrait is requested before the layout is inflated, so the screen opens in that
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntasyrespuestas);

        // The rewarded ad starts loading here so it may be ready by the time the end panel
        // appears. A load failure opens the connection dialog, and a successful load needs no
        // action here.
        rewardedAd = new RewardedAd(this,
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

        // The SDK initialization callback is empty. The banner request below is made without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
       mAdView = findViewById(R.id.adView);
      AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The intro gif is stretched to fill its view. The answer buttons are hidden until the
        // delayed start brings them back.
        final GifImageView gif=findViewById(R.id.gifImageView3);
        gif.setVisibility(View.VISIBLE);
        gif.animate();
        gif.setAdjustViewBounds(true);
        gif.setScaleType(ImageView.ScaleType.FIT_XY);
        deshabilitar();
        MediaPlayer mPT = MediaPlayer.create(this, R.raw.transicion);
        mPT.setOnCompletionListener(liberar);
        mPT.start();
        final LinearLayout layhead=findViewById(R.id.layhead);
        final Animation anihead = AnimationUtils.loadAnimation(this, R.anim.texto);
        //preguntas
        Handler hand=new Handler();
        // Two seconds later this hides the gif, shows the buttons, loads question index 0 and
        // animates the header in. The header and question panel were hidden by the lines that
        // follow, which have already run by then.
        hand.postDelayed(new Runnable() {//arranca juego
            @Override
            public void run() {
                gif.setVisibility(View.INVISIBLE);
                habilitar();

                siguientePregunta();//comienza juego

                layhead.startAnimation(anihead);//anim cabecera
                layhead.setVisibility(View.VISIBLE);
            }
        }, 2000);//gif inicio 2seg
        // Starts with the question panel and header hidden; siguientePregunta and the delayed
        // start make them visible.
        LinearLayout preguntas=findViewById(R.id.preg);
        preguntas.setVisibility(View.INVISIBLE);
        layhead.setVisibility(View.INVISIBLE);
        // The base set here is only a starting value. startChronometer sets the real base from
        // pauseOffset the first time the buttons are enabled.
        chronometer = findViewById(R.id.chronometer);
        chronometer.setFormat("%s");
        chronometer.setBase(SystemClock.elapsedRealtime());
        // Replaces the default text with mm:ss, with zero padding below ten. For example, 75,300
        // ms elapsed gives h=0, m=1, s=15, which shows as "01:15". Hours are worked out only to
        // subtract them, so the text shows the minutes within the current hour.
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                int h = (int)(time / 3600000);
                int m = (int)(time - h * 3600000) / 60000;
                int s = (int)(time - h * 3600000 - m * 60000) / 1000 ;
                String t = (m < 10 ? "0"+m: m)
                        + ":" + (s < 10 ? "0"+s: s);
                chronometer.setText(t);
            }
        });
        // The retry/next and share buttons stay hidden until the end panel brings them in.
        final Button btnsig=findViewById(R.id.btsig);
        final Button btncom=findViewById(R.id.buttoncom);
        btnsig.setVisibility(View.INVISIBLE);
        btncom.setVisibility(View.INVISIBLE);
        ocultarSlider();
    }
    /**
     * Resumes from pauseOffset. The running flag makes repeated calls harmless, which matters
     * because siguientePregunta calls this for every question.
     */
    private void startChronometer() {
        if (!running) {
            chronometer.setBase(SystemClock.elapsedRealtime() - pauseOffset);
            chronometer.start();
            running = true;
        }
    }

    /**
     * Stores the elapsed time so the next startChronometer picks up where this one stopped. For
     * example, pausing 12,000 ms after the base sets pauseOffset to 12,000. A later start at time
     * U sets the base to U minus 12,000, so the display continues from 00:12.
     */
    private void pauseChronometer() {
        if (running) {
            chronometer.stop();
            pauseOffset = SystemClock.elapsedRealtime() - chronometer.getBase();
            running = false;
        }
    }
    /**
     * Shares a plain-text result through the system chooser. A perfect score gets its own message;
     * any other score gives "correctasB of 5". Both messages include the chronometer's current
     * mm:ss text and the author string resource.
     */
    public void compartir(View view){
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        if (correctasB==5) {
            intent.putExtra(Intent.EXTRA_TEXT, "He respondido bien todas las preguntas sobre "+getString(R.string.autor)+" nivel 3 en " + chronometer.getText() + " minutos!. ¿Prodrás superarme? Descargá la app en AppGallery!");
        }else{
            intent.putExtra(Intent.EXTRA_TEXT, "He respondido bien "+correctasB+" de 5 preguntas sobre "+getString(R.string.autor)+" nivel 3 en " + chronometer.getText() + " minutos!. ¿Prodrás superarme? Descargá la app en AppGallery!");
        }
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent,null));
    }
    /**
     * Handles a tap on the first option. All four buttons are disabled at once, so no second
     * answer can be given during the feedback. Both sound players are created before the result is
     * known, and the one that will not play is released in each branch. A correct answer raises
     * both counters, refreshes the header and shows the green overlay and gif. A wrong one shows
     * the red overlay instead. Both branches then call botones to paint the buttons and schedule
     * the next question.
     */
    public void op1(View v){
        MediaPlayer inco = MediaPlayer.create(this, R.raw.inco);
        inco.setOnCompletionListener(liberar);
        MediaPlayer ding = MediaPlayer.create(this, R.raw.ding);
        ding.setOnCompletionListener(liberar);
        final Button btn = findViewById(R.id.btn);
        final Button btn2;
        final Button btn3;
        final Button btn4;
        btn2=findViewById(R.id.btn2);
        btn3=findViewById(R.id.btn3);
        btn4=findViewById(R.id.btn4);
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        final TextView puntos =findViewById(R.id.txtCantPuntos);
        final FrameLayout correcto = findViewById(R.id.laycor);
        final FrameLayout incorrecto = findViewById(R.id.layinco);
        // This button is number 1, so only respu == 1 counts as correct.
        if(respu==1){
            ding.start();
            inco.release();
            correctasB+=1;
            correctas+=1;
            correcto.setVisibility(View.VISIBLE);
            incorrecto.setVisibility(View.INVISIBLE);
            puntos.setText("Nivel 3 | Correctas: "+correctas+"/5");
            //Verde
            final GifImageView gifcor = findViewById(R.id.gifcor);
            GifDrawable gifDrawable = (GifDrawable) gifcor.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifcor.setVisibility(View.INVISIBLE);
            gifDrawable.start();
            Handler ver= new Handler();
            ver.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifcor.setVisibility(View.VISIBLE);
                }
            }, 100);
            ver.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation ani = new AlphaAnimation(1, 0);
                    ani.setDuration(200);
                    ani.setStartOffset(200);
                    gifcor.startAnimation(ani);
                    gifcor.setVisibility(View.INVISIBLE);
                }
            }, 700);
            // A listener is added on every correct answer. When the loop ends it removes itself,
            // then pauses, hides and rewinds the gif.
            gifDrawable.addAnimationListener(new  AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawable.removeAnimationListener(this);
                    gifDrawable.pause();
                    gifcor.setVisibility(View.INVISIBLE);
                    gifDrawable.reset();
                }
            });
            // The -1 tells botones that no button needs the wrong-answer background.
            botones(1,-1);
        }
        else{
            inco.start();
            ding.release();
            correcto.setVisibility(View.INVISIBLE);
            incorrecto.setVisibility(View.VISIBLE);
            //rojo
            final GifImageView gifincor = findViewById(R.id.gifincor);
            GifDrawable gifDrawableInco = (GifDrawable) gifincor.getDrawable();
            gifDrawableInco.reset();
            gifDrawableInco.setLoopCount(1);
            gifincor.setVisibility(View.INVISIBLE);
            gifDrawableInco.start();
            Handler error= new Handler();
            error.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifincor.setVisibility(View.VISIBLE);
                }
            }, 100);
            error.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation ani = new AlphaAnimation(1, 0);
                    ani.setDuration(200);
                    ani.setStartOffset(200);
                    gifincor.startAnimation(ani);
                    gifincor.setVisibility(View.INVISIBLE);
                }
            }, 700);
            gifDrawableInco.addAnimationListener(new  AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawableInco.removeAnimationListener(this);
                    gifDrawableInco.pause();
                    gifincor.setVisibility(View.INVISIBLE);
                    gifDrawableInco.reset();
                }
            });
            // Passes the real answer so botones paints it green, plus index 0 so the tapped first
            // button gets the wrong-answer background. For example, with respu 3 this paints
            // btns[2] green and btns[0] red.
            botones(respu,0);}
    }

    /**
     * Same flow as op1 for the second button: it counts as correct only when respu is 2. A wrong
     * tap passes index 1 to botones so this button gets the wrong-answer background.
     */
    public void op2(View v) {
        MediaPlayer inco = MediaPlayer.create(this, R.raw.inco);
        inco.setOnCompletionListener(liberar);
        MediaPlayer ding = MediaPlayer.create(this, R.raw.ding);
        ding.setOnCompletionListener(liberar);
        final Button btn = findViewById(R.id.btn);
        final Button btn2;
        final Button btn3;
        final Button btn4;
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        final TextView puntos =findViewById(R.id.txtCantPuntos);
        final FrameLayout correcto = findViewById(R.id.laycor);
        final FrameLayout incorrecto = findViewById(R.id.layinco);
        if (respu==2 ) {
            ding.start();
            inco.release();
            correctasB+=1;
            correctas +=1;
            correcto.setVisibility(View.VISIBLE);
            incorrecto.setVisibility(View.INVISIBLE);
            puntos.setText("Nivel 3 | Correctas: "+correctas+"/5");
            //Verde
            final GifImageView gifcor = findViewById(R.id.gifcor);
            GifDrawable gifDrawable = (GifDrawable) gifcor.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifcor.setVisibility(View.INVISIBLE);
            gifDrawable.start();
            Handler ver = new Handler();
            ver.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifcor.setVisibility(View.VISIBLE);
                }
            }, 100);
            ver.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation ani = new AlphaAnimation(1, 0);
                    ani.setDuration(200);
                    ani.setStartOffset(200);
                    gifcor.startAnimation(ani);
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
            // The correct button here is number 2, and there is no wrong button to mark.
            botones(2,-1);
        }
        else {
                inco.start();
                ding.release();
            correcto.setVisibility(View.INVISIBLE);
            incorrecto.setVisibility(View.VISIBLE);
            //rojo
            final GifImageView gifincor = findViewById(R.id.gifincor);
            GifDrawable gifDrawableInco = (GifDrawable) gifincor.getDrawable();
            gifDrawableInco.reset();
            gifDrawableInco.setLoopCount(1);
            gifincor.setVisibility(View.INVISIBLE);
            gifDrawableInco.start();
            Handler error = new Handler();
            error.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifincor.setVisibility(View.VISIBLE);
                }
            }, 100);
            error.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation ani = new AlphaAnimation(1, 0);
                    ani.setDuration(200);
                    ani.setStartOffset(200);
                    gifincor.startAnimation(ani);
                    gifincor.setVisibility(View.INVISIBLE);
                }
            }, 700);
            gifDrawableInco.addAnimationListener(new  AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawableInco.removeAnimationListener(this);
                    gifDrawableInco.pause();
                    gifincor.setVisibility(View.INVISIBLE);
                    gifDrawableInco.reset();
                }
            });
            // Index 1 is the 0-based position of the second button in botones' array.
            botones(respu,1);
        }
    }

    /**
     * Handler for the third button. It follows op1's steps: disable all, score against respu == 3,
     * play feedback, then botones. A wrong tap marks index 2.
     */
    public void op3(View v) {
            MediaPlayer inco = MediaPlayer.create(this, R.raw.inco);
            inco.setOnCompletionListener(liberar);
            MediaPlayer ding = MediaPlayer.create(this, R.raw.ding);
            ding.setOnCompletionListener(liberar);
        final Button btn = findViewById(R.id.btn);
        final Button btn2;
        final Button btn3;
        final Button btn4;
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        final TextView puntos =findViewById(R.id.txtCantPuntos);
        final FrameLayout correcto = findViewById(R.id.laycor);
        final FrameLayout incorrecto = findViewById(R.id.layinco);
        if (respu==3){
            ding.start();
            inco.release();
            correctasB+=1;
            correctas +=1;
            correcto.setVisibility(View.VISIBLE);
            incorrecto.setVisibility(View.INVISIBLE);
            puntos.setText("Nivel 3 | Correctas: "+correctas+"/5");
            //Verde
            final GifImageView gifcor = findViewById(R.id.gifcor);
            GifDrawable gifDrawable = (GifDrawable) gifcor.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifcor.setVisibility(View.INVISIBLE);
            gifDrawable.start();
            Handler ver = new Handler();
            ver.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifcor.setVisibility(View.VISIBLE);
                }
            }, 100);
            ver.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation ani = new AlphaAnimation(1, 0);
                    ani.setDuration(200);
                    ani.setStartOffset(200);
                    gifcor.startAnimation(ani);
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
            // botones subtracts one from the 1-based 3 and paints btns[2] green.
            botones(3,-1);
        } else{
            inco.start();
            ding.release();
            correcto.setVisibility(View.INVISIBLE);
            incorrecto.setVisibility(View.VISIBLE);
            //rojo
            final GifImageView gifincor = findViewById(R.id.gifincor);
            GifDrawable gifDrawableInco = (GifDrawable) gifincor.getDrawable();
            gifDrawableInco.reset();
            gifDrawableInco.setLoopCount(1);
            gifincor.setVisibility(View.INVISIBLE);
            gifDrawableInco.start();
            Handler error = new Handler();
            error.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifincor.setVisibility(View.VISIBLE);
                }
            }, 100);
            error.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation ani = new AlphaAnimation(1, 0);
                    ani.setDuration(200);
                    ani.setStartOffset(200);
                    gifincor.startAnimation(ani);
                    gifincor.setVisibility(View.INVISIBLE);
                }
            }, 700);
            gifDrawableInco.addAnimationListener(new  AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawableInco.removeAnimationListener(this);
                    gifDrawableInco.pause();
                    gifincor.setVisibility(View.INVISIBLE);
                    gifDrawableInco.reset();
                }
            });
            // With respu 1, for example, this paints btns[0] green and btns[2], the tapped one,
            // red.
            botones(respu,2);
        }

    }

    /**
     * Handler for the fourth button, the same as the other three: correct only when respu == 4,
     * and a wrong tap marks index 3.
     */
    public void op4(View v) {
            MediaPlayer inco = MediaPlayer.create(this, R.raw.inco);
            inco.setOnCompletionListener(liberar);
            MediaPlayer ding = MediaPlayer.create(this, R.raw.ding);
            ding.setOnCompletionListener(liberar);
        final Button btn = findViewById(R.id.btn);
        final Button btn2;
        final Button btn3;
        final Button btn4;
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        final TextView puntos =findViewById(R.id.txtCantPuntos);
        final FrameLayout correcto = findViewById(R.id.laycor);
        final FrameLayout incorrecto = findViewById(R.id.layinco);
        if (respu == 4) {
            ding.start();
            inco.release();
            correctasB+=1;
            correctas +=1;
            correcto.setVisibility(View.VISIBLE);
            incorrecto.setVisibility(View.INVISIBLE);
            puntos.setText("Nivel 3 | Correctas: "+correctas+"/5");
            //Verde
            final GifImageView gifcor = findViewById(R.id.gifcor);
            GifDrawable gifDrawable = (GifDrawable) gifcor.getDrawable();
            gifDrawable.reset();
            gifDrawable.setLoopCount(1);
            gifcor.setVisibility(View.INVISIBLE);
            gifDrawable.start();
            Handler ver = new Handler();
            ver.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifcor.setVisibility(View.VISIBLE);
                }
            }, 100);
            ver.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation ani = new AlphaAnimation(1, 0);
                    ani.setDuration(200);
                    ani.setStartOffset(200);
                    gifcor.startAnimation(ani);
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
            // Marks btns[3] as correct. The counters were already raised above, before the overlay
            // was shown.
            botones(4,-1);
        } else{
            inco.start();
            ding.release();
            correcto.setVisibility(View.INVISIBLE);
            incorrecto.setVisibility(View.VISIBLE);
            //rojo
            final GifImageView gifincor = findViewById(R.id.gifincor);
            GifDrawable gifDrawableInco = (GifDrawable) gifincor.getDrawable();
            gifDrawableInco.reset();
            gifDrawableInco.setLoopCount(1);
            gifincor.setVisibility(View.INVISIBLE);
            gifDrawableInco.start();
            Handler error = new Handler();
            error.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gifincor.setVisibility(View.VISIBLE);
                }
            }, 100);
            error.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation ani = new AlphaAnimation(1, 0);
                    ani.setDuration(200);
                    ani.setStartOffset(200);
                    gifincor.startAnimation(ani);
                    gifincor.setVisibility(View.INVISIBLE);
                }
            }, 700);
            gifDrawableInco.addAnimationListener(new  AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifDrawableInco.removeAnimationListener(this);
                    gifDrawableInco.pause();
                    gifincor.setVisibility(View.INVISIBLE);
                    gifDrawableInco.reset();
                }
            });
            // Index 3 is the last slot of botones' four-button array.
            botones(respu,3);
        }
    }
    /**
     * Clears both feedback overlays and moves straight to the next question or the end panel. It
     * takes a View, which is the signature an XML onClick handler needs.
     */
    public void continuar(View v){
        final FrameLayout correcto = findViewById(R.id.laycor);
        final FrameLayout incorrecto = findViewById(R.id.layinco);
        correcto.setVisibility(View.INVISIBLE);
        incorrecto.setVisibility(View.INVISIBLE);
        siguientePregunta();
    }
    /**
     * Makes sure an ad load is under way, then tries to show one. If no ad was loaded yet, a new
     * load starts with the dialog as its failure path. mostrarpubli then finds nothing ready and
     * shows nothing, so the button has to be pressed again once the load finishes.
     */
    public void inicior(View view){
        if(!rewardedAd.isLoaded()){
            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdFailedToLoad(int errorCode) {
                    mostrardialog();
                }
                @Override
                public void onRewardedAdLoaded() { }
            };
            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        }
        mostrarpubli();
    }

    /**
     * Shows the rewarded ad only if one is loaded. Leaving the level happens in
     * onUserEarnedReward, so closing the ad without earning the reward keeps the end panel on
     * screen.
     */
    private void mostrarpubli(){
        SharedPreferences mispreferencias=getSharedPreferences("ArchivoSP", Context.MODE_PRIVATE);
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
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
                                @Override
                                public void onRewardedAdLoaded() {};
                                @Override
                                public void onRewardedAdFailedToLoad(int errorCode) {}
                            };
                            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                        }
                    };
                    rewardedAd = new RewardedAd(preguntasyrespuestas3.this, getString(R.string.rev1));
                    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                }
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // Only a reward amount of exactly 1 leads anywhere. Any other amount leaves
                    // the user on this screen.
                    if (reward.getAmount() == 1) {
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(preguntasyrespuestas3.this);
                        //si correctas son CINCO o acierta todas
                        if (correctasB == 5) {
                            Intent intent = new Intent(preguntasyrespuestas3.this, preguntasyrespuestas4.class);
                            intent.putExtra(NIVEL,nivel);
                            startActivity(intent);

                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("nivel","4");
                            editor.commit();
                            finish();
                        } else {//reinicia al nivel
                            Intent intent = new Intent(preguntasyrespuestas3.this, preguntasyrespuestas3.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    mostrardialog();
                    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                        @Override
                        public void onRewardedAdLoaded() {};
                        @Override
                        public void onRewardedAdFailedToLoad(int errorCode) {}
                    };
                    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                }
            };
            rewardedAd.show(this, adCallback);
        }
    }

    /**
     * Tells the user an internet connection is needed. Its Aceptar button sets nivel to 1 after a
     * perfect score and to 0 otherwise. The next level receives this value through the NIVEL
     * extra.
     */
    private void mostrardialog(){
        AlertDialog.Builder Dialogo = new AlertDialog.Builder(this);
        Dialogo.setTitle("Error de conexión");
        Dialogo.setMessage("Debes tener conexión a internet");
        Dialogo.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogo1, int id) {
                if (correctasB==5) {
                    nivel = 1;
                }else{
                    nivel = 0;
                }
                new Intent(preguntasyrespuestas3.this, niveles.class);
            }
        });
        Dialogo.create().show();
    }
    /**
     * Shows the question at the current index, or the end panel once the index passes 4, and then
     * raises the index. The question panel is hidden and re-animated, and the buttons fade in one
     * after another with a tick sound each. After 1600 ms they are enabled, the timer resumes and
     * the clock sound starts looping. On the end pass, the label and respu keep their last values,
     * and the panel's look depends on correctas.
     */
    private void siguientePregunta(){
        LinearLayout preguntas=findViewById(R.id.preg);
        preguntas.setVisibility(View.INVISIBLE);
        LinearLayout todo =findViewById(R.id.todo);
        todo.setEnabled(true);
        final TextView pregunta=findViewById(R.id.textQuestion);
        final Button btn = findViewById(R.id.btn);
        final Button btn2;
        final Button btn3;
        final Button btn4;
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        Button[] botones={btn,btn2,btn3,btn4};
        for (int i=0;i<4;i++) {
            botones[i].setVisibility(View.VISIBLE);
        }
        //pregunta en textview
        if (this.pregunta==0){
            pregunta.setText(pregunta1[0]);
            btn.setText(pregunta1[1]);
            btn2.setText(pregunta1[2]);
            btn3.setText(pregunta1[3]);
            btn4.setText(pregunta1[4]);
            respu = Integer.parseInt(pregunta1[5]);
        }else if (this.pregunta==1){
            pregunta.setText(pregunta2[0]);
            btn.setText(pregunta2[1]);
            btn2.setText(pregunta2[2]);
            btn3.setText(pregunta2[3]);
            btn4.setText(pregunta2[4]);
            respu = Integer.parseInt(pregunta2[5]);
        }else if (this.pregunta==2){
            pregunta.setText(pregunta3[0]);
            btn.setText(pregunta3[1]);
            btn2.setText(pregunta3[2]);
            btn3.setText(pregunta3[3]);
            btn4.setText(pregunta3[4]);
            respu = Integer.parseInt(pregunta3[5]);
        }else if (this.pregunta==3){
            pregunta.setText(pregunta4[0]);
            btn.setText(pregunta4[1]);
            btn2.setText(pregunta4[2]);
            btn3.setText(pregunta4[3]);
            btn4.setText(pregunta4[4]);
            respu = Integer.parseInt(pregunta4[5]);
        }else if (this.pregunta==4){
            pregunta.setText(pregunta5[0]);
            btn.setText(pregunta5[1]);
            btn2.setText(pregunta5[2]);
            btn3.setText(pregunta5[3]);
            btn4.setText(pregunta5[4]);
            respu = Integer.parseInt(pregunta5[5]);
        }if (btn.getText().length()>20)
            btn.setTextSize(20);
        if (btn2.getText().length()>20)
            btn2.setTextSize(20);
        if (btn3.getText().length()>20)
            btn3.setTextSize(20);
        if (btn4.getText().length()>20)
            btn4.setTextSize(20);
        if (pregunta.getText().length()>30)
            pregunta.setTextSize(18);
        if (btn.getText().length()>30)
            btn.setTextSize(18);
        if (btn2.getText().length()>30)
            btn2.setTextSize(18);
        if (btn3.getText().length()>30)
            btn3.setTextSize(18);
        if (btn4.getText().length()>30)
            btn4.setTextSize(18);
        if (pregunta.getText().length()>40)
            pregunta.setTextSize(16);
        //formato botones
        btn.setEnabled(false);
        btn2.setEnabled(false);
        btn3.setEnabled(false);
        btn4.setEnabled(false);
        /*botones*/
        Animation visible= new AlphaAnimation(0, 1);
        visible.setDuration(400);
        visible.setStartOffset(0);
        Animation visible1= new AlphaAnimation(0, 1);
        visible1.setDuration(400);
        visible1.setStartOffset(400);
        Animation visible2= new AlphaAnimation(0, 1);
        visible2.setDuration(400);
        visible2.setStartOffset(800);
        Animation visible3= new AlphaAnimation(0, 1);
        visible3.setDuration(400);
        visible3.setStartOffset(1200);
        Animation visible4= new AlphaAnimation(0, 1);
        visible4.setDuration(400);
        visible4.setStartOffset(1600);
        /*Preguntas*/
        final Animation anipreg = AnimationUtils.loadAnimation(this, R.anim.texto);
        preguntas.startAnimation(anipreg);
        preguntas.setVisibility(View.VISIBLE);
        //sonido
        MediaPlayer pregunta1 = MediaPlayer.create(this, R.raw.pregunta);
        pregunta1.setOnCompletionListener(liberar);
        pregunta1.start();
        //anim
        btn.startAnimation(visible1);
        btn2.startAnimation(visible2);
        btn3.startAnimation(visible3);
        btn4.startAnimation(visible4);
        //sonido
        final MediaPlayer opcion1 = MediaPlayer.create(this, R.raw.opciones);
        opcion1.setOnCompletionListener(liberar);
        final MediaPlayer opcion2 = MediaPlayer.create(this, R.raw.opciones);
        opcion2.setOnCompletionListener(liberar);
        final MediaPlayer opcion3 = MediaPlayer.create(this, R.raw.opciones);
        opcion3.setOnCompletionListener(liberar);
        final MediaPlayer opcion4 = MediaPlayer.create(this, R.raw.opciones);
        opcion4.setOnCompletionListener(liberar);
        // A new clock player is created on every call, including the end pass, where it is
        // released a few lines below.
        reloj2 = MediaPlayer.create(this, R.raw.reloj);
        // Questions 0 to 4 schedule the sounds and enabling. The end pass skips all of it and
        // releases the four option players instead.
        if (this.pregunta<5) {
            final Handler opciones1 = new Handler();
            opciones1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    opcion1.start();
                    opciones1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            opcion2.start();
                            opciones1.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    opcion3.start();
                                    opciones1.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            opcion4.start();
                                            opciones1.postDelayed(new Runnable() {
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
            // At 1600 ms the answer buttons are enabled, the timer resumes and the clock starts.
            // From here on, botones owns reloj2 and releases it.
            opciones1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Button btn = findViewById(R.id.btn);
                    final Button btn2;
                    final Button btn3;
                    final Button btn4;
                    btn2 = findViewById(R.id.btn2);
                    btn3 = findViewById(R.id.btn3);
                    btn4 = findViewById(R.id.btn4);
                    btn.setEnabled(true);
                    btn2.setEnabled(true);
                    btn3.setEnabled(true);
                    btn4.setEnabled(true);
                    startChronometer();
                    reloj2.start();
                }
            }, 1600);
            // Loops the clock by rewinding it on each completion, so it keeps ticking until
            // botones stops and releases it.
            reloj2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    reloj2.seekTo(0);
                    reloj2.start();
                }
            });
        }
        //SI INGRESA FIN NIVEL//
            Button com = findViewById(R.id.buttoncom);
            Button sig = findViewById(R.id.btsig);
            final TextView fin = findViewById(R.id.txtcorfin);
            fin.setVisibility(View.INVISIBLE);
        // Runs on the sixth call, when the index is 5, after all five questions. It releases the
        // sound players, disables the main layout and builds the end panel.
        if(this.pregunta>4){
        reloj2.pause();
        reloj2.release();
        opcion1.release();
        opcion2.release();
        opcion3.release();
        opcion4.release();
        final Animation anibt = AnimationUtils.loadAnimation(this, R.anim.btn);
        final FrameLayout finLayout = findViewById(R.id.final1);
        todo.setEnabled(false);
        //if pierde
            final GifImageView giffinal2 = findViewById(R.id.giffinal);
            final Handler regular = new Handler();
            // Score below 5: red background and gif, and the sig button gets the retry background.
            // At 300 ms sig appears with the failure sound. At 500 ms the slider images start, and
            // 100 ms after that the share button and score text fade in.
            if (correctas < 5) {
                finLayout.setBackgroundResource(R.drawable.bgincor);
                giffinal2.setImageResource(R.drawable.gifinco);
                giffinal2.setVisibility(View.VISIBLE);
                giffinal2.animate();
                sig.setVisibility(View.INVISIBLE);
                com.setVisibility(View.INVISIBLE);
                sig.setBackgroundResource(R.drawable.btreintent);
                sig.startAnimation(anibt);
                fin.setText("Correctas: "+correctasB+" de 5!");

                final MediaPlayer nosuperado = MediaPlayer.create(this, R.raw.nosuperado);
                nosuperado.setOnCompletionListener(liberar);
                    regular.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sig.setVisibility(View.VISIBLE);
                            nosuperado.start();
                        }
                    }, 300);
                    regular.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            slider();
                            regular.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    com.setVisibility(View.VISIBLE);
                                    com.startAnimation(anibt);
                                    fin.startAnimation(visible);
                                    fin.setVisibility(View.VISIBLE);
                                }
                            }, 100);
                        }
                    }, 500);

                } else if (correctas == 5) {
                finLayout.setBackgroundResource(R.drawable.bgcor);
                    giffinal2.setImageResource(R.drawable.gifcor);
                    giffinal2.setVisibility(View.VISIBLE);
                sig.setBackgroundResource(R.drawable.btnsiguiente);
                    giffinal2.animate();
                    sig.setVisibility(View.INVISIBLE);
                    com.setVisibility(View.INVISIBLE);
                fin.setText("Correctas: "+correctasB+" de 5!");

                sig.startAnimation(anibt);

                regular.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sig.setVisibility(View.VISIBLE);
                    }
                }, 400);
                regular.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        com.setVisibility(View.VISIBLE);
                        com.startAnimation(anibt);
                        slider();
                        regular.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                com.setVisibility(View.VISIBLE);
                                fin.startAnimation(visible);
                                fin.setVisibility(View.VISIBLE);
                            }
                        }, 200);
                    }
                }, 500);
            }
            // The panel becomes visible right away; the delayed steps above fill it in afterward.
            finLayout.setVisibility(View.VISIBLE);
        }
        // The increment comes last, so every check above used the index before it was raised.
        this.pregunta+=1;
    }

    /**
     * Hides the four answer buttons and stops them from saving their view state. habilitar undoes
     * both.
     */
    private void deshabilitar(){
        final Button btn = findViewById(R.id.btn);
        final Button btn2;
        final Button btn3;
        final Button btn4;
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn.setSaveEnabled(false);
        btn2.setSaveEnabled(false);
        btn3.setSaveEnabled(false);
        btn4.setSaveEnabled(false);
        btn.setVisibility(View.INVISIBLE);
        btn2.setVisibility(View.INVISIBLE);
        btn3.setVisibility(View.INVISIBLE);
        btn4.setVisibility(View.INVISIBLE);
    }
    private void habilitar(){
        final Button btn = findViewById(R.id.btn);
        final Button btn2;
        final Button btn3;
        final Button btn4;
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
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
     * Marks the answer and schedules the next question. correcta is 1-based, incorrecta is
     * 0-based, and incorrecta -1 means nothing to mark. For example, botones(2, 0) gives btns[1]
     * the correct background and btns[0] the wrong one. The timer pauses so the time between
     * questions is not counted, and the current clock player is stopped and released. It must be
     * the live one that siguientePregunta created.
     */
    protected void botones(final int correcta, int incorrecta){
        pauseChronometer();
        reloj2.stop();
        reloj2.release();
        final Button[] btns={findViewById(R.id.btn),findViewById(R.id.btn2),findViewById(R.id.btn3),findViewById(R.id.btn4)};
        btns[correcta-1].setBackground(getResources().getDrawable(R.drawable.btopcor));
        if (incorrecta!=-1){
            btns[incorrecta].setBackground(getResources().getDrawable(R.drawable.btopinco));
        }
        Handler viaj = new Handler();
        viaj.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 1000);

        final Handler handler = new Handler();
        final Handler regular = new Handler();
        final LinearLayout texto=findViewById(R.id.preg);
        final Animation anipreg = AnimationUtils.loadAnimation(this, R.anim.textoout);
        // At 1700 ms the buttons and question fade out over 400 ms and are hidden when the fade
        // ends, at 2100 ms.
        regular.postDelayed(new Runnable() {
            @Override
            public void run() {

                Animation visible= new AlphaAnimation(1, 0);
                visible.setDuration(400);
                visible.setStartOffset(0);
                for (int i=0;i<4;i++) {
                    btns[i].startAnimation(visible);
                }
                texto.startAnimation(anipreg);
                texto.setVisibility(View.VISIBLE);
                regular.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (int i=0;i<4;i++) {
                            btns[i].setVisibility(View.INVISIBLE);
                        }
                        texto.setVisibility(View.INVISIBLE);
                    }
                }, 400);
            }
        }, 1700);
        // At 2200 ms, once the fade-out is done, every button gets its default text colour and
        // background back before the next question loads. Without this, the green and red marks
        // would carry over.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                for (int i=0;i<4;i++){
                    btns[i].setTextColor(getResources().getColor(R.color.colorPurple));
                    btns[i].setBackground(getResources().getDrawable(R.drawable.btop));
                }
                siguientePregunta();
            }
        }, 2200);
    }
    /**
     * Hides the four slider images at startup so that slider() can reveal them on the end panel.
     */
    private void ocultarSlider(){
        final ImageView imageView5 = findViewById(R.id.imageView5);
        final ImageView imageView2 = findViewById(R.id.imageView2);
        final ImageView imageView3 = findViewById(R.id.imageView3);
        final ImageView imageView15 = findViewById(R.id.imageView15);
        imageView5.setVisibility(View.INVISIBLE);
        imageView2.setVisibility(View.INVISIBLE);
        imageView3.setVisibility(View.INVISIBLE);
        imageView15.setVisibility(View.INVISIBLE);
    }

    /**
     * Reveals the four images one by one, at 0, 300, 600 and 900 ms. Each image gets its own
     * animation instance from the same resource, so each one runs on its own schedule.
     */
    private void slider(){
        final Handler handler = new Handler();
        final ImageView imageView5 = findViewById(R.id.imageView5);
        final ImageView imageView2 = findViewById(R.id.imageView2);
        final ImageView imageView3 = findViewById(R.id.imageView3);
        final ImageView imageView15 = findViewById(R.id.imageView15);
        imageView5.setVisibility(View.INVISIBLE);
        imageView2.setVisibility(View.INVISIBLE);
        imageView3.setVisibility(View.INVISIBLE);
        imageView15.setVisibility(View.INVISIBLE);
        final Animation anibt = AnimationUtils.loadAnimation(this, R.anim.btn);
        final Animation anibt2 = AnimationUtils.loadAnimation(this, R.anim.btn);
        final Animation anibt3 = AnimationUtils.loadAnimation(this, R.anim.btn);
        final Animation anibt4 = AnimationUtils.loadAnimation(this, R.anim.btn);
        imageView5.startAnimation(anibt);
        imageView5.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                imageView2.startAnimation(anibt2);
                imageView2.setVisibility(View.VISIBLE);
            }
        }, 300);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                imageView3.startAnimation(anibt3);
                imageView3.setVisibility(View.VISIBLE);
            }
        }, 600);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                imageView15.startAnimation(anibt4);
                imageView15.setVisibility(View.VISIBLE);
            }
        }, 900);
    }
    /**
     * Opens a store details page whose package id comes from the matching string resource, in a
     * new task. Every method from here to the end follows this pattern with its own resource. Each
     * takes a View, which an XML onClick handler requires.
     */
    public void aa(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.aa)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Same as aa but with the ab string resource.
     */
    public void ab(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.ab)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ac(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.ac)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ad(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.ad)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ae(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.ae)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void af(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.af)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ag(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.ag)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ah(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.ah)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ai(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.ai)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void aj(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.aj)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ak(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.ak)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void al(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.al)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void am(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.am)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void an(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.an)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ao(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.ao)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ap(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.ap)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Uses the aq resource; the URI scheme and task flag match the methods above.
     */
    public void aq(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.aq)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ar(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.ar)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void as(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.as)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void at(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.at)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void au(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.au)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void av(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.av)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void aw(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.aw)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ax(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.ax)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void ay(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.ay)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void az(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.az)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Reads the ba resource. The second letter series works the same way as the first.
     */
    public void ba(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.ba)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bb(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.bb)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bc(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.bc)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bd(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.bd)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void be(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.be)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bf(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.bf)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bg(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.bg)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bh(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.bh)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bi(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.bi)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bj(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.bj)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bk(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.bk)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bl(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.bl)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void bm(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.bm)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Last of the store links, built from the bn resource.
     */
    public void bn(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" +  getString(R.string.bn)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
