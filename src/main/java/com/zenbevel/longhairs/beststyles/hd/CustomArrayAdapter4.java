/*
 * Gives each adapter position an image rather than text. getView uses the position to look up a
 * drawable id in the static mThumbIds4 table and has Picasso load it into the row's ImageView. The
 * String array passed to the constructor only sets how many positions the adapter reports, so it
 * must hold at most the 84 entries of mThumbIds4. Rows are recycled through a Holder kept as the
 * view's tag, so the ImageView lookup runs once per inflated view.
 */
package com.zenbevel.longhairs.beststyles.hd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class CustomArrayAdapter4 extends ArrayAdapter<String>{
   
   /**
    * Drawable ids in display order: position 0 shows the first entry and position 83 shows the
    * last.
    */
   static Integer[] mThumbIds4 = {
		        R.drawable.mustiches1,
		        R.drawable.mustiches2,
		        R.drawable.mustiches3,
		        R.drawable.mustiches4,
		        R.drawable.mustiches5,
		        R.drawable.mustiches6,
		        R.drawable.mustiches7,
		        R.drawable.mustiches8,
		        R.drawable.mustiches9,
		        R.drawable.mustiches10,
		        R.drawable.mustiches11,
		        R.drawable.mustiches12,
		        R.drawable.mustiches13,
		        R.drawable.mustiches14,
		        R.drawable.mustiches15,
		        R.drawable.mustiches16,
		        R.drawable.mustiches17,
		        R.drawable.mustiches18,
		        R.drawable.mustiches19,
		        R.drawable.mustiches20,
		        R.drawable.mustiches21,
		        R.drawable.mustiches22,
		        R.drawable.mustiches23,
		        R.drawable.mustiches24,
		        R.drawable.mustiches25,
		        R.drawable.mustiches26,
		        R.drawable.mustiches27,
		        R.drawable.mustiches28,
		        R.drawable.mustiches29,
		        R.drawable.mustiches30,
		        R.drawable.mustiches31,
		        R.drawable.mustiches32,
		        R.drawable.mustiches33,
		        R.drawable.mustiches34,
		        R.drawable.mustiches35,
		        R.drawable.mustiches36,
		        R.drawable.mustiches37,
		        R.drawable.mustiches38,
		        R.drawable.mustiches39,
		        R.drawable.mustiches40,
		        R.drawable.mustiches41,
		        R.drawable.mustiches42,
		        R.drawable.mustiches43,
		        R.drawable.mustiches44,
		        R.drawable.mustiches45,
		        R.drawable.mustiches46,
		        R.drawable.mustiches47,
		        R.drawable.mustiches48,
		        R.drawable.mustiches49,
		        R.drawable.mustiches50,
		        R.drawable.mustiches51,
		        R.drawable.mustiches52,
		        R.drawable.mustiches53,
		        R.drawable.mustiches54,
		        R.drawable.mustiches55,
		        R.drawable.mustiches56,
		        R.drawable.mustiches57,
		        R.drawable.mustiches58,
		        R.drawable.mustiches59,
		        R.drawable.mustiches60,
		        R.drawable.mustiches61,
		        R.drawable.mustiches62,
		        R.drawable.mustiches63,
		        R.drawable.mustiches64,
		        R.drawable.mustiches65,
		        R.drawable.mustiches66,
		        R.drawable.mustiches67,
		        R.drawable.mustiches68,
		        R.drawable.mustiches69,
		        R.drawable.mustiches70,
		        R.drawable.mustiches71,
		        R.drawable.mustiches72,
		        R.drawable.mustiches73,
		        R.drawable.mustiches74,
		        R.drawable.mustiches75,
		        R.drawable.mustiches76,
		        R.drawable.mustiches77,
		        R.drawable.mustiches78,
		        R.drawable.mustiches79,
		        R.drawable.mustiches80,
		        R.drawable.mustiches81,
		        R.drawable.mustiches82,
		        R.drawable.mustiches83,
		        R.drawable.mustiches84,
		    };


  /**
   * Field initializers run after the ArrayAdapter constructor has stored the context, so
   * getContext() already returns the constructor's context here.
   */
  private LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

  public CustomArrayAdapter4(Context theContext,String[] theItems)
  {
    // ArrayAdapter counts the items array, and its length decides which positions getView is asked
    // for.
    super(theContext,R.layout.custom_data_view,theItems);
  }

  @Override
  public View getView(int theposition,  View convertView, ViewGroup parent)
  {
    Holder theholder;

    if (convertView == null)
    {
      // attachToRoot is false because the adapter view attaches the row itself, while passing
      // parent still gives the root layout params suited to that parent.
      convertView = mInflater.inflate(R.layout.custom_data_view, parent, false);
      theholder = new Holder();
      // The view with id textView in custom_data_view is assigned to an ImageView field, so it
      // must be an ImageView or a ClassCastException follows.
      theholder.imageView = convertView.findViewById(R.id.textView);
      convertView.setTag(theholder);
    }
    else
    {
      theholder = (Holder) convertView.getTag();
    }


    // Picasso shows the placeholder while loading and the error drawable if loading fails. fit()
    // scales to the ImageView's measured size and waits for layout if needed. A new into() on a
    // recycled ImageView replaces any request still pending for it.
    Picasso.get().load(mThumbIds4[theposition])
            .placeholder(R.drawable.ic_launcher_background)
            .error(R.drawable.ic_launcher_foreground)
            .fit()
            .into(theholder.imageView, new Callback() {
              @Override
              public void onSuccess() {

              }

              @Override
              public void onError(Exception e) {

              }
            });

    return convertView;
  }

  /**
   * Holds the row's ImageView so that recycled rows skip findViewById.
   */
  private static class Holder
  {
    public ImageView imageView;
  }
}
