/*
 * Checks that each pager page shows its own row of View_Pager.pages, that a recycled grid row
 * shows the picture of its new position, and that a tap opens that picture in
 * SelectedImageActivity. Pictures are compared by the colour that App.shown reads once loading
 * ends.
 */
package com.zenbevel.longhairs.beststyles.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerTest {

    static GridView grid(ViewPager pager) {
        return (GridView) App.page(pager);
    }

    /**
     * GridView keeps children only for visible cells, so the adapter position is shifted by the
     * first visible position. The picture's ImageView has the id textView.
     */
    static ImageView cell(GridView grid, int position) {
        return grid.getChildAt(position - grid.getFirstVisiblePosition()).findViewById(R.id.textView);
    }

    @Test
    public void swipingShowsEachPictureSetWithItsOwnPictures() throws InterruptedException {
        ViewPager pager = App.start().findViewById(R.id.pager);
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            GridView grid = grid(pager);
            assertEquals(View_Pager.pages[page].length, grid.getAdapter().getCount());
            // Cells 0, 1 and 5 cover the first two rows of the three-column grid.
            for (int position : new int[]{0, 1, 5}) {
                assertEquals(App.colour(View_Pager.pages[page][position]), App.shown(cell(grid, position)));
            }
            App.drag(pager, pager.getWidth() * 0.8f, pager.getWidth() * 0.2f);
        }
        // The swipe after the last page has nowhere to go, so the pager stays on page 2.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void aRecycledRowShowsThePictureOfItsNewPosition() throws InterruptedException {
        ViewPager pager = App.start().findViewById(R.id.pager);
        GridView grid = grid(pager);
        App.shown(cell(grid, 0));
        // Keeps the row views that exist before scrolling, to recognise them once they are reused.
        List<View> rows = Arrays.asList(new View[grid.getChildCount()]);
        for (int i = 0; i < rows.size(); i++) {
            rows.set(i, grid.getChildAt(i));
        }
        grid.scrollListBy(grid.getHeight());
        int position = grid.getLastVisiblePosition();
        View row = grid.getChildAt(position - grid.getFirstVisiblePosition());
        // A position past the first screen that is shown in one of the kept views proves the view
        // was reused rather than newly made.
        assertTrue(position > rows.size() && rows.contains(row));
        assertEquals(App.colour(CustomArrayAdapter4.mThumbIds4[position]), App.shown(row.findViewById(R.id.textView)));
    }

    @Test
    public void tappingAPictureOpensItInSelectedImageActivity() throws InterruptedException {
        View_Pager viewPager = App.start();
        ViewPager pager = viewPager.findViewById(R.id.pager);
        // One swipe moves to page 1, so cell 4 there is CustomArrayAdapter7.mThumbIds7[4].
        App.drag(pager, pager.getWidth() * 0.8f, pager.getWidth() * 0.2f);
        GridView grid = grid(pager);
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        SelectedImageActivity selected = App.open(viewPager, SelectedImageActivity.class);
        ImageView shown = selected.findViewById(R.id.selected);
        assertEquals(App.colour(CustomArrayAdapter7.mThumbIds7[4]), App.shown(shown));
    }
}
