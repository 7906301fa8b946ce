/*
 * Stand-in for android-gif-drawable, whose decoder is native Android code that cannot load on the
 * JVM: told each time a GIF's loop ends.
 */
package pl.droidsonroids.gif;

public interface AnimationListener {

    void onAnimationCompleted(int loopNumber);
}
