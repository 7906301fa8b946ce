/*
 * Stand-in for android-gif-drawable, whose decoder is native Android code that cannot load on the
 * JVM: it draws the GIF's first frame, as the platform decodes it, and plays loops of a fixed
 * length, telling its listeners on the main thread as each one ends. A loop count of 0 plays on
 * until paused.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GifDrawable extends BitmapDrawable {

    /**
     * Every loop lasts 500 ms here, whatever the GIF; the library times loops from the frames' own
     * delays.
     */
    private static final long LOOP_MILLIS = 500;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new ArrayList<>();
    private int loopCount;
    private int loop;
    private boolean running;

    private final Runnable endOfLoop = new Runnable() {
        @Override
        public void run() {
            int ended = loop++;
            running = loopCount == 0 || loop < loopCount;
            if (running) {
                mainThread.postDelayed(this, LOOP_MILLIS);
            }
            for (AnimationListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationCompleted(ended);
            }
        }
    };

    public GifDrawable(Resources res, int id) {
        super(res, BitmapFactory.decodeResource(res, id));
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public boolean removeAnimationListener(AnimationListener listener) {
        return listeners.remove(listener);
    }

    public void start() {
        if (!running) {
            running = true;
            mainThread.postDelayed(endOfLoop, LOOP_MILLIS);
        }
    }

    public void pause() {
        running = false;
        mainThread.removeCallbacks(endOfLoop);
    }

    /** Rewinds to the first loop; a playing GIF plays on from there. */
    public void reset() {
        mainThread.removeCallbacks(endOfLoop);
        loop = 0;
        if (running) {
            mainThread.postDelayed(endOfLoop, LOOP_MILLIS);
        }
    }
}
