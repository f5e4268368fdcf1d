package com.zenbevel.longhairs.beststyles.hd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app from Splash and follows the screens it opens, as the system would.
 */
final class App {

    static Splash splash() {
        // The system creates the app's providers when its process starts; Robolectric waits for a use.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    static View_Pager start() {
        Splash splash = splash();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return open(splash, View_Pager.class);
    }

    /** Creates and shows the activity that from started last, which must be of the given type. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static int colour(int drawable) {
        return BitmapFactory.decodeResource(Robolectric.setupActivity(Activity.class).getResources(), drawable)
                .getPixel(0, 0);
    }

    /** The colour at the centre of what the view shows, once something other than the placeholder. */
    static int shown(ImageView view) throws InterruptedException {
        int loading = colour(R.drawable.ic_launcher_background);
        int pixel = loading;
        for (int i = 0; i < 100 && pixel == loading; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            if (view.getDrawable() instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
                pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
        }
        return pixel;
    }

    /** The page that a pager shows. */
    static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    /** A finger dragged across the view's middle, from x0 to x1, in ten steps. */
    static void drag(View view, float x0, float x1) {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * step / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x1, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Robolectric draws no frame, and a frame is where a settling pager scrolls.
        view.computeScroll();
    }
}
