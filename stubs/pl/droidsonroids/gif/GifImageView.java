/*
 * Stand-in for android-gif-drawable, whose decoder is native Android code that cannot load on the
 * JVM: an ImageView whose android:src and setImageResource give a GifDrawable.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads only src; the library also reads background.
        int src = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (src != 0) {
            setImageResource(src);
        }
    }

    @Override
    public void setImageResource(int resId) {
        setImageDrawable(new GifDrawable(getResources(), resId));
    }
}
