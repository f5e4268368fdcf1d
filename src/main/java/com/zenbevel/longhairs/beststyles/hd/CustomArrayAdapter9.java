/*
 * Maps each adapter position to one of 27 drawable ids in mThumbIds9 and loads it with Picasso
 * into a recycled row. The constructor's String array only sets the position count, so it must not
 * be longer than 27.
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

public class CustomArrayAdapter9 extends ArrayAdapter<String>{
   
   /**
    * Entry n is shown at position n, for n from 0 to 26.
    */
   static Integer[] mThumbIds9 = {
		        R.drawable.turbans1,
		        R.drawable.turbans2,
		        R.drawable.turbans3,
		        R.drawable.turbans4,
		        R.drawable.turbans5,
		        R.drawable.turbans6,
		        R.drawable.turbans7,
		        R.drawable.turbans8,
		        R.drawable.turbans9,
		        R.drawable.turbans10,
		        R.drawable.turbans11,
		        R.drawable.turbans12,
		        R.drawable.turbans13,
		        R.drawable.turbans14,
		        R.drawable.turbans15,
		        R.drawable.turbans16,
		        R.drawable.turbans17,
		        R.drawable.turbans18,
		        R.drawable.turbans19,
		        R.drawable.turbans20,
		        R.drawable.turbans21,
		        R.drawable.turbans22,
		        R.drawable.turbans23,
		        R.drawable.turbans24,
		        R.drawable.turbans25,
		        R.drawable.turbans26,
		        R.drawable.turbans27,
		        
		    };


  /**
   * Runs after the superclass constructor, so getContext() is already set.
   */
  private LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

  public CustomArrayAdapter9(Context theContext,String[] theItems)
  {
    super(theContext,R.layout.custom_data_view,theItems);
  }

  @Override
  public View getView(int theposition,  View convertView, ViewGroup parent)
  {
    Holder theholder;

    if (convertView == null)
    {
      convertView = mInflater.inflate(R.layout.custom_data_view, parent, false);
      theholder = new Holder();
      // The id textView must belong to an ImageView in the inflated layout.
      theholder.imageView = convertView.findViewById(R.id.textView);
      convertView.setTag(theholder);
    }
    else
    {
      theholder = (Holder) convertView.getTag();
    }
    
    
    // A placeholder shows while loading, an error drawable shows on failure, and fit() sizes the
    // image to the view. Reusing the ImageView replaces its pending request.
    Picasso.get().load(mThumbIds9[theposition])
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

  private static class Holder
  {
    public ImageView imageView;
  }
}
