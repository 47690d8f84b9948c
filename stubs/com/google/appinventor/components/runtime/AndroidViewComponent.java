// Stand-in for App Inventor's AndroidViewComponent: a visible component, shown by an Android view in
// its container. Sizes: -1 automatic, -2 fill parent, -1000-p p percent of the screen, else pixels.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import java.io.IOException;
import java.io.InputStream;

public abstract class AndroidViewComponent<V extends View> implements Component
{
  public final V view;
  private final ComponentContainer container;
  private int width = -1;
  private int height = -1;
  int column = -1;
  int row = -1;

  protected AndroidViewComponent(ComponentContainer container, V view)
  {
    this.container = container;
    this.view = view;
    container.$add(this);
  }

  @Override
  public Form $form()
  {
    return container.$form();
  }

  public void Width(int width)
  {
    this.width = width;
    applySize();
  }

  public void Height(int height)
  {
    this.height = height;
    applySize();
  }

  public void Column(int column)
  {
    this.column = column;
    container.$add(this);
  }

  public void Row(int row)
  {
    this.row = row;
    container.$add(this);
  }

  /** Adds the view to a layout that keeps its children in the order they came. */
  void placeIn(ViewGroup layout)
  {
    if (view.getParent() == null) {
      layout.addView(view);
      applySize();
    }
  }

  void applySize()
  {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params != null) {
      DisplayMetrics screen = view.getResources().getDisplayMetrics();
      params.width = pixels(width, screen.widthPixels);
      params.height = pixels(height, screen.heightPixels);
      view.setLayoutParams(params);
    }
  }

  private static int pixels(int size, int screenSize)
  {
    if (size == -1) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    if (size == -2) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    return size <= -1000 ? (-size - 1000) * screenSize / 100 : size;
  }

  /** The picture in the app's assets, or null when there is none of that name. */
  Drawable asset(String path)
  {
    try (InputStream in = view.getContext().getAssets().open(path)) {
      return Drawable.createFromStream(in, path);
    } catch (IOException e) {
      Log.e("AndroidViewComponent", "no picture " + path, e);
      return null;
    }
  }
}
