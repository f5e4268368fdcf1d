/*
 * Builds a ViewPager with one three-column GridView per row of pages. The PagerAdapter's item
 * count follows pages.length, and each page is created in instantiateItem with an adapter picked
 * by its index. A tap on a cell uses that same index to choose the pages row and the cell position
 * to choose the drawable, then sends it as the "image" extra.
 */
package com.zenbevel.longhairs.beststyles.hd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages of mustache, tattoo and turban pictures, a grid each. Tapping a picture opens
 * SelectedImageActivity with it; the Hairstyles control opens GridViewActivity.
 */
public class View_Pager extends AppCompatActivity {

    /**
     * The pictures of each page, in page order.
     */
    static Integer[][] pages = {
            CustomArrayAdapter4.mThumbIds4, CustomArrayAdapter7.mThumbIds7, CustomArrayAdapter9.mThumbIds9
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        ViewPager viewPager = findViewById(R.id.pager);
        // The key object for each page is its GridView, so isViewFromObject and destroyItem can
        // work on it directly.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity is enough because instantiateItem returns the very view it adds.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                GridView grid = new GridView(View_Pager.this);
                grid.setNumColumns(3);
                grid.setAdapter(adapter(position));
                // position is the page, captured when the grid is built; item is the cell. For
                // example, page 1, cell 4 sends CustomArrayAdapter7.mThumbIds7[4].
                grid.setOnItemClickListener((parent, view, item, id) -> {
                    Intent intent = new Intent(View_Pager.this, SelectedImageActivity.class);
                    intent.putExtra("image", pages[position][item]);
                    startActivity(intent);
                });
                // ViewPager expects instantiateItem to add the page to the container itself before
                // returning its key.
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // object is the grid that instantiateItem returned for this position.
                container.removeView((View) object);
            }
        });
        findViewById(R.id.hairstyles).setOnClickListener(v ->
                startActivity(new Intent(View_Pager.this, GridViewActivity.class)));
    }

    /**
     * One item for each picture of the page, so that every picture has its cell.
     */
    private ArrayAdapter<String> adapter(int page) {
        // The strings stay null and are never shown; the array only sets the adapter's count to
        // the page's number of pictures.
        String[] items = new String[pages[page].length];
        if (page == 0) {
            return new CustomArrayAdapter4(this, items);
        } else if (page == 1) {
            return new CustomArrayAdapter7(this, items);
        }
        // Any page other than 0 or 1 falls through to here, which with three rows in pages means
        // page 2.
        return new CustomArrayAdapter9(this, items);
    }
}
