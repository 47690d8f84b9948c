// Stand-in for App Inventor's Form: a screen. On create it shows an empty column of components,
// becomes the active form, runs the screen's $define and raises its Initialize event; on resume it
// is the active form again.
package com.google.appinventor.components.runtime;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class Form extends AppInventorCompatActivity implements ComponentContainer, HandlesEventDispatching
{
  private static Form activeForm;
  private LinearLayout content;
  private String aboutScreen;
  private String appName;
  private String closeScreenAnimation;
  private String icon;
  private boolean showListsAsJson;
  private String sizing;

  @Override
  protected void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    setContentView(content);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** The screen in front is the active form again when the user comes back to it. */
  @Override
  protected void onResume()
  {
    super.onResume();
    activeForm = this;
  }

  public static Form getActiveForm()
  {
    return activeForm;
  }

  public abstract void $define();

  @Override
  public Form $form()
  {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent child)
  {
    child.placeIn(content);
  }

  /** Runs the component's Initialize method, where it has one. */
  public void callInitialize(Object component) throws Throwable
  {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // nothing to initialize
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName)
  {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  /**
   * Only "portrait" and "landscape" are mapped here; any other value, "sensor" or "user" among
   * them, gives unspecified, unlike App Inventor's Form, which requests those orientations.
   */
  public void ScreenOrientation(String orientation)
  {
    setRequestedOrientation(orientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  /** Shows the components in a scroll view, or directly. */
  public void Scrollable(boolean scrollable)
  {
    ((ViewGroup) content.getParent()).removeView(content);
    if (scrollable) {
      ScrollView scroll = new ScrollView(this);
      scroll.addView(content);
      setContentView(scroll);
    } else {
      setContentView(content);
    }
  }

  /**
   * Here the value is only stored and nothing reads it; App Inventor's Form acts on some, showing
   * AboutScreen's text from the screen's menu.
   */
  public void AboutScreen(String aboutScreen)
  {
    this.aboutScreen = aboutScreen;
  }

  public void AppName(String appName)
  {
    this.appName = appName;
  }

  public void CloseScreenAnimation(String closeScreenAnimation)
  {
    this.closeScreenAnimation = closeScreenAnimation;
  }

  public void Icon(String icon)
  {
    this.icon = icon;
  }

  public void ShowListsAsJson(boolean showListsAsJson)
  {
    this.showListsAsJson = showListsAsJson;
  }

  public void Sizing(String sizing)
  {
    this.sizing = sizing;
  }
}
