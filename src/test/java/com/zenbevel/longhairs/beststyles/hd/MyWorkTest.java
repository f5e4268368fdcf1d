/*
 * Takes a mustache picture from View_Pager through SelectedImageActivity's Save into MyWork. The
 * tests then check where it was stored, what MyWork shows, sharing, setting the wallpaper and
 * going back. The class Config swaps in ShadowWallpaper, so setBitmap only records its argument.
 */
package com.zenbevel.longhairs.beststyles.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyWorkTest.ShadowWallpaper.class)
public class MyWorkTest {

    /** Robolectric's own WallpaperManager fails on SDK 35: this one keeps the bitmap it is given. */
    @Implements(WallpaperManager.class)
    public static class ShadowWallpaper {
        /**
         * Static so the test can read it after MyWork has called WallpaperManager.
         */
        static Bitmap wallpaper;

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            wallpaper = bitmap;
        }
    }

    /** Taps the third mustache and saves it. */
    static MyWork saved() {
        View_Pager viewPager = App.start();
        // Page 0 is pages[0], CustomArrayAdapter4.mThumbIds4, so tapping cell 2 sends the picture
        // whose colour the first test compares with mustiches3.
        GridView grid = (GridView) App.page(viewPager.<ViewPager>findViewById(R.id.pager));
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        SelectedImageActivity selected = App.open(viewPager, SelectedImageActivity.class);
        // The click runs save_image and then starts MyWork, which App.open picks up next.
        selected.findViewById(R.id.save).performClick();
        return App.open(selected, MyWork.class);
    }

    @Test
    public void savingStoresThePictureInMediaStoreAndMyWorkShowsIt() throws Exception {
        MyWork myWork = saved();
        // On Q and above save_image inserts into MediaStore and keeps the returned URI in the
        // static field, so it must lie under EXTERNAL_CONTENT_URI.
        assertTrue(SelectedImageActivity.uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        try (InputStream in = myWork.getContentResolver().openInputStream(SelectedImageActivity.uri)) {
            assertEquals(App.colour(R.drawable.mustiches3), BitmapFactory.decodeStream(in).getPixel(0, 0));
        }
        ImageView shown = myWork.findViewById(R.id.L);
        // assertSame checks that MyWork shows the bitmap it holds in bmp, not just an equal one.
        assertSame(myWork.bmp, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void shareImageSendsTheStoredPicture() {
        MyWork myWork = saved();
        myWork.findViewById(R.id.ShareImage).performClick();
        Intent chooser = shadowOf(myWork).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent must carry exactly the URI that save_image stored.
        assertEquals(SelectedImageActivity.uri, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void setWallpaperHandsTheBitmapToWallpaperManager() {
        MyWork myWork = saved();
        myWork.findViewById(R.id.SetWalpaper).performClick();
        // The wallpaper set is the same bmp object that MyWork shows.
        assertSame(myWork.bmp, ShadowWallpaper.wallpaper);
        assertEquals("Wallpaper successfully changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesMyWork() {
        MyWork myWork = saved();
        myWork.onBackPressed();
        assertTrue(myWork.isFinishing());
    }
}
