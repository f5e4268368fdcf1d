/*
 * Shows one image for each adapter position. The drawable id comes from the static mThumbIds7
 * table, indexed by position, and Picasso loads it into a recycled row. Only the length of the
 * constructor's String array matters, since it sets the position count, and that length must not
 * exceed the 90 table entries.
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

public class CustomArrayAdapter7 extends ArrayAdapter<String>{
   
   /**
    * Ninety drawable ids, where index n is the image shown at position n, from 0 to 89.
    */
   static Integer[] mThumbIds7 = {
		        R.drawable.tatoo1,
		        R.drawable.tatoo2,
		        R.drawable.tatoo3,
		        R.drawable.tatoo4,
		        R.drawable.tatoo5,
		        R.drawable.tatoo6,
		        R.drawable.tatoo7,
		        R.drawable.tatoo8,
		        R.drawable.tatoo9,
		        R.drawable.tatoo10,
		        R.drawable.tatoo11,
		        R.drawable.tatoo12,
		        R.drawable.tatoo13,
		        R.drawable.tatoo14,
		        R.drawable.tatoo15,
		        R.drawable.tatoo16,
		        R.drawable.tatoo17,
		        R.drawable.tatoo18,
		        R.drawable.tatoo19,
		        R.drawable.tatoo20,
		        R.drawable.tatoo21,
		        R.drawable.tatoo22,
		        R.drawable.tatoo23,
		        R.drawable.tatoo24,
		        R.drawable.tatoo25,
		        R.drawable.tatoo26,
		        R.drawable.tatoo27,
		        R.drawable.tatoo28,
		        R.drawable.tatoo29,
		        R.drawable.tatoo30,
		        R.drawable.tatoo31,
		        R.drawable.tatoo32,
		        R.drawable.tatoo33,
		        R.drawable.tatoo34,
		        R.drawable.tatoo35,
		        R.drawable.tatoo36,
		        R.drawable.tatoo37,
		        R.drawable.tatoo38,
		        R.drawable.tatoo39,
		        R.drawable.tatoo40,
		        R.drawable.tatoo41,
		        R.drawable.tatoo42,
		        R.drawable.tatoo43,
		        R.drawable.tatoo44,
		        R.drawable.tatoo45,
		        R.drawable.tatoo46,
		        R.drawable.tatoo47,
		        R.drawable.tatoo48,
		        R.drawable.tatoo49,
		        R.drawable.tatoo50,
		        R.drawable.tatoo51,
		        R.drawable.tatoo52,
		        R.drawable.tatoo53,
		        R.drawable.tatoo54,
		        R.drawable.tatoo55,
		        R.drawable.tatoo56,
		        R.drawable.tatoo57,
		        R.drawable.tatoo58,
		        R.drawable.tatoo59,
		        R.drawable.tatoo60,
		        R.drawable.tatoo61,
		        R.drawable.tatoo62,
		        R.drawable.tatoo63,
		        R.drawable.tatoo64,
		        R.drawable.tatoo65,
		        R.drawable.tatoo66,
		        R.drawable.tatoo67,
		        R.drawable.tatoo68,
		        R.drawable.tatoo69,
		        R.drawable.tatoo70,
		        R.drawable.tatoo71,
		        R.drawable.tatoo72,
		        R.drawable.tatoo73,
		        R.drawable.tatoo74,
		        R.drawable.tatoo75,
		        R.drawable.tatoo76,
		        R.drawable.tatoo77,
		        R.drawable.tatoo78,
		        R.drawable.tatoo79,
		        R.drawable.tatoo80,
		        R.drawable.tatoo81,
		        R.drawable.tatoo82,
		        R.drawable.tatoo83,
		        R.drawable.tatoo84,
		        R.drawable.tatoo85,
		        R.drawable.tatoo86,
		        R.drawable.tatoo87,
		        R.drawable.tatoo88,
		        R.drawable.tatoo89,
		        R.drawable.tatoo90,
		        
		    };

  /**
   * The context is already stored by the time field initializers run, because the superclass
   * constructor finishes first.
   */
  private LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

  public CustomArrayAdapter7(Context theContext,String[] theItems)
  {
    // The base class sizes the adapter from theItems, so the caller decides how many of the 90
    // images are reachable.
    super(theContext,R.layout.custom_data_view,theItems);
  }

  @Override
  public View getView(int theposition,  View convertView, ViewGroup parent)
  {
    Holder theholder;

    if (convertView == null)
    {
      // Inflated without attaching, since the adapter view adds returned rows itself, and parent
      // still supplies matching layout params.
      convertView = mInflater.inflate(R.layout.custom_data_view, parent, false);
      theholder = new Holder();
      // The id textView must name an ImageView in custom_data_view, because the result is stored
      // in an ImageView field.
      theholder.imageView = convertView.findViewById(R.id.textView);
      convertView.setTag(theholder);
    }
    else
    {
      // A recycled view was inflated by the branch above, so its tag is the Holder set there.
      theholder = (Holder) convertView.getTag();
    }
    
    
    // The placeholder covers the slot until the image decodes, and the error drawable replaces it
    // if loading fails. fit() resizes to the view's measured bounds, and calling into() again on a
    // reused ImageView supersedes its earlier request.
    Picasso.get().load(mThumbIds7[theposition])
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
   * Cached lookup result, stored as the row's tag.
   */
  private static class Holder
  {
    public ImageView imageView;
  }
}
