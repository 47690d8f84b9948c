/*
 * launch resolves the launcher activity from the manifest through the package manager, loads that
 * class by name and has Robolectric bring it up. show feeds it the start.value property and prints
 * the resulting texts.
 */
package valvadex.ai_gschmahl1005.box_aus_mulitlanguage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.youngandroid.runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android's launcher does, under Robolectric, and prints what Screen1 shows. The
 * system property start.value, when set, is the start value it is opened with. Run by name only:
 * mvn -q test -Dtest=Start -Dstart.value=de
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
  /** Launches the app's launcher activity, with the start value when it is not null. */
  static Screen1 launch(String startValue) throws ClassNotFoundException
  {
    Context context = RuntimeEnvironment.getApplication();
    // Null when the manifest declares no launcher activity, which then fails below with
    // NullPointerException.
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    if (startValue != null) {
      intent.putExtra(runtime.START_VALUE, startValue);
    }
    Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() drives create, start and resume, so Form.onCreate has built the screen; the cast
    // fails unless the launcher activity is a Screen1.
    return (Screen1) Robolectric.buildActivity(activity, intent).setup().get();
  }

  @Test
  public void show() throws ClassNotFoundException
  {
    Screen1 screen = launch(System.getProperty("start.value"));
    System.out.println("Title:   " + screen.getTitle());
    System.out.println("ScanBtn: " + screen.ScanBtn.view.getText());
    System.out.println("LocBtn:  " + screen.LocBtn.view.getText());
  }
}
