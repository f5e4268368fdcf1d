/*
 * Follows the hairstyle screens from View_Pager's Hairstyles control through GridViewActivity to
 * FullScreenViewActivity. The tests check the grid's size and banner, the page the pager opens on,
 * page turns, and how a pinch zoom makes TouchImageView keep horizontal drags until its pan
 * reaches an edge. They also check saving into the external "Hair Editor" folder, the toasts
 * shown, sharing through a content URI and a failed save.
 */
package com.zenbevel.longhairs.beststyles.hd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HairstyleTest {

    static GridViewActivity grid() {
        View_Pager viewPager = App.start();
        viewPager.findViewById(R.id.hairstyles).performClick();
        return App.open(viewPager, GridViewActivity.class);
    }

    /**
     * grid.getChildAt(position) matches the adapter position only while the grid is unscrolled, so
     * position must be on the first screen of cells.
     */
    static FullScreenViewActivity fullScreen(int position) {
        GridViewActivity activity = grid();
        GridView grid = activity.findViewById(R.id.grid_view);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return App.open(activity, FullScreenViewActivity.class);
    }

    /**
     * Builds the activity straight from an intent, so a test can send extras the grid never
     * produces, such as none at all.
     */
    static FullScreenViewActivity fullScreen(Intent intent) {
        return Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get();
    }

    /** Two fingers on the view's vertical middle line, moved apart from 200 to 400 pixels. */
    static void pinch(View view) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = x;
        }
        // The span grows by 20 a step, from 200 at step 0 to 400 at step 10. Step 11 keeps 400
        // while the second finger lifts, so the scale totals about 400 / 200 = 2, within MAX_ZOOM.
        for (int step = 0; step <= 11; step++) {
            float span = 200 + 20 * Math.min(step, 10);
            coords[0].y = y - span / 2;
            coords[1].y = y + span / 2;
            // The pointer index 1 is packed into the action bits, so the second finger goes down
            // and later up while the first stays.
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : step == 11 ? MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            if (step == 0) {
                // The first finger must be down on its own before the two-pointer events make
                // sense to the gesture detector.
                view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, coords[0].y, 0));
            }
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, action, 2, properties, coords,
                    0, 0, 1, 1, 0, 0, 0, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 240, MotionEvent.ACTION_UP, x, coords[0].y, 0));
    }

    @Test
    public void theGridShowsEveryHairstyleAndTheBannerAndOpensTheTappedOne() throws InterruptedException {
        GridViewActivity activity = grid();
        GridView grid = activity.findViewById(R.id.grid_view);
        assertEquals(213, grid.getAdapter().getCount());
        // Positions count from zero, so cell 4 shows hairstyle5. shown waits until the placeholder
        // is replaced.
        assertEquals(App.colour(R.drawable.hairstyle5), App.shown(grid.getChildAt(4).findViewById(R.id.image)));
        ViewGroup banner = activity.findViewById(R.id.ad_view_container);
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);

        grid.performItemClick(grid.getChildAt(4), 4, 4);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("position", -1));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFullScreenPagerOpensOnTheTappedPageTurnsZoomsAndCloses() {
        FullScreenViewActivity activity = fullScreen(4);
        ExtendedViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(4, pager.getCurrentItem());

        // Dragging from 80% to 20% of the width is a leftward swipe, which turns to the next page.
        App.drag(pager, pager.getWidth() * 0.8f, pager.getWidth() * 0.2f);
        assertEquals(5, pager.getCurrentItem());

        TouchImageView picture = (TouchImageView) App.page(pager);
        pinch(pager);
        // At zoom 2 the picture reaches past both sides and the pan starts at 0, inside
        // -limitX..limitX, so both directions report true.
        assertTrue(picture.canScrollHorizontally(1) && picture.canScrollHorizontally(-1));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingPositionOpensTheFirstPageAndOneOutOfRangeTheLast() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenViewActivity.class);
        assertEquals(0, ((ExtendedViewPager) fullScreen(intent).findViewById(R.id.pager)).getCurrentItem());
        intent.putExtra("position", 212);
        // The test expects page 211 when the extra is 212.
        assertEquals(211, ((ExtendedViewPager) fullScreen(intent).findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void aZoomedPictureIsPannedBeforeThePageTurns() {
        FullScreenViewActivity activity = fullScreen(4);
        ExtendedViewPager pager = activity.findViewById(R.id.pager);
        TouchImageView picture = (TouchImageView) App.page(pager);
        // Unzoomed, the fitted picture never exceeds the view, so limitX is 0 and no side can
        // scroll.
        assertFalse(picture.canScrollHorizontally(1));
        pinch(pager);

        // This short leftward drag moves the pan of the zoomed picture instead of the page, which
        // makes panX negative and so allows scrolling back with -1.
        App.drag(pager, pager.getWidth() * 0.6f, pager.getWidth() * 0.4f);
        assertEquals(4, pager.getCurrentItem());
        assertTrue(picture.canScrollHorizontally(-1));
        // Each full drag pushes the pan further left until it is clamped at -limitX. The cap of 10
        // stops the loop if it never gets there.
        for (int i = 0; i < 10 && picture.canScrollHorizontally(1); i++) {
            App.drag(pager, pager.getWidth() * 0.8f, pager.getWidth() * 0.2f);
        }
        assertEquals(4, pager.getCurrentItem());
        // With the pan at its edge, the picture no longer claims the drag and the pager turns.
        App.drag(pager, pager.getWidth() * 0.8f, pager.getWidth() * 0.2f);
        assertEquals(5, pager.getCurrentItem());
    }

    @Test
    public void savingWritesThePictureAreaToHairEditorAndSharingSendsIt() throws Exception {
        FullScreenViewActivity activity = fullScreen(0);
        File folder = new File(android.os.Environment.getExternalStorageDirectory(), "Hair Editor");
        // The folder must be absent at first, since the toast count below depends on save_image
        // creating it.
        assertFalse(folder.exists());
        activity.save_image();
        assertTrue(activity.imageFile.isFile() && activity.imageFile.getParentFile().equals(folder));
        assertEquals(activity.imageFile.getPath(), ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        // The test expects two toasts when the folder had to be created and only one when it
        // already exists.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());

        activity.Share_image();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent carries the
        // picture's URI in EXTRA_STREAM.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".my.package.name.provider", stream.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            // Comparing bytes proves the shared URI resolves to the very file that was saved.
            assertArrayEquals(Files.readAllBytes(activity.imageFile.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void aSaveIntoTheExistingFolderShowsOnlyImageSaved() {
        FullScreenViewActivity activity = fullScreen(0);
        // mkdirs returns true only when it creates the folder, so this also proves the folder did
        // not exist before.
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "Hair Editor").mkdirs());
        activity.save_image();
        assertTrue(activity.imageFile.isFile());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedSaveTellsTheUserAndLeavesNothingToShare() throws Exception {
        FullScreenViewActivity activity = fullScreen(0);
        // A file, not a folder, stands where "Hair Editor" goes, so the picture can't be written.
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "Hair Editor").createNewFile());
        activity.save_image();
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // After the failure imageFile stays null, so there is nothing left to share.
        assertNull(activity.imageFile);
    }
}
