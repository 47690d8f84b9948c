// Stand-in for App Inventor's Button: an Android button whose tap raises the Click event.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

/**
 * Only Click is raised here, unlike App Inventor's Button, which also raises LongClick.
 */
public class Button extends AndroidViewComponent<android.widget.Button>
{
  public Button(ComponentContainer container)
  {
    super(container, new android.widget.Button(container.$form()));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(String text)
  {
    view.setText(text);
  }

  public void Image(String path)
  {
    view.setBackground(asset(path));
  }

  public void FontBold(boolean bold)
  {
    view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  public void FontSize(float size)
  {
    view.setTextSize(size);
  }

  public void TextColor(int argb)
  {
    view.setTextColor(argb);
  }
}
