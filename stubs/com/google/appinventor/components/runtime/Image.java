// Stand-in for App Inventor's Image: an Android image view showing a picture from the assets.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends AndroidViewComponent<ImageView>
{
  public Image(ComponentContainer container)
  {
    super(container, new ImageView(container.$form()));
  }

  public void Picture(String path)
  {
    view.setImageDrawable(asset(path));
  }

  public void ScalePictureToFit(boolean scale)
  {
    view.setScaleType(scale ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
  }
}
