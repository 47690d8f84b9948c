// Stand-in for App Inventor's HorizontalArrangement: shows its components side by side.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent<LinearLayout> implements ComponentContainer
{
  public HorizontalArrangement(ComponentContainer container)
  {
    super(container, new LinearLayout(container.$form()));
  }

  @Override
  public void $add(AndroidViewComponent child)
  {
    child.placeIn(view);
  }
}
