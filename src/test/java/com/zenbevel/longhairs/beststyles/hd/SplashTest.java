/*
 * Times Splash's hand-off to View_Pager. Nothing starts at 4900 ms, and View_Pager is started and
 * Splash is finishing at 5000 ms. A Splash left and destroyed after one second starts nothing even
 * once the five seconds pass.
 */
package com.zenbevel.longhairs.beststyles.hd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The app's start: the README runs this test to launch it. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashOpensTheImagePagerAfterFiveSeconds() {
        Splash splash = App.splash();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ImageView); // about
        // Just short of five seconds, nothing may have been started yet.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The extra 100 ms brings the total to exactly 5000 ms.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View_Pager pager = App.open(splash, View_Pager.class);
        assertTrue(splash.isFinishing());
        System.out.println("Splash opened " + pager.getClass().getSimpleName());
    }

    @Test
    public void leavingTheSplashBeforeFiveSecondsOpensNothing() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.get().onBackPressed();
        // The full lifecycle down to destroy runs before the clock passes five seconds, so a
        // pending start would fire afterwards if it were still queued.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
