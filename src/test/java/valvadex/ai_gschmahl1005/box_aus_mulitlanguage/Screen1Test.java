package valvadex.ai_gschmahl1005.box_aus_mulitlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableRow;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test
{
  private static final String ENGLISH = "Acme Scan App for enclosures|Enclosure Scan -> Save data|Read data -> Locate enclosure|en";
  private static final String GERMAN = "Acme Scan App für Gehäuse|Gehäuse Scan -> Daten speichern|Daten einlesen -> Gehäuse lokalisieren|de";

  /** The title, the texts of ScanBtn and LocBtn, and g$sp_fl. */
  private static String shown(Screen1 screen) throws Throwable
  {
    return screen.getTitle() + "|" + screen.ScanBtn.view.getText() + "|" + screen.LocBtn.view.getText() + "|"
        + runtime.lookupGlobalVarInCurrentFormEnvironment(misc.string$To$Symbol("g$sp_fl"), null);
  }

  private static void click(Button button)
  {
    button.view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A handler that records its arguments, then throws the failure when there is one. */
  private static Procedure handler(List<Object> calls, RuntimeException failure)
  {
    return new Procedure()
    {
      @Override
      public Object applyN(Object[] args)
      {
        calls.add(Arrays.asList(args));
        if (failure != null) {
          throw failure;
        }
        return null;
      }
    };
  }

  private static void bind(Screen1 screen, String name, Object value)
  {
    screen.addToFormEnvironment(misc.string$To$Symbol(name), value);
  }

  @Test
  public void startsWithItsScreenInTheLanguageOfTheStartValue() throws Throwable
  {
    assertEquals(GERMAN, shown(Start.launch("de")));
    Screen1 screen = Start.launch(null);
    assertEquals(ENGLISH, shown(screen));

    ViewGroup content = (ViewGroup) screen.ChooseLogo.view.getParent();
    assertTrue(content.getParent() instanceof ScrollView);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    View[] column = { screen.ChooseLogo.view, screen.TableArrangement1.view, screen.ScanBtn.view, screen.LocBtn.view, screen.HorizontalArrangement1.view };
    assertEquals(column.length, content.getChildCount());
    for (int i = 0; i < column.length; i++) {
      assertSame(column[i], content.getChildAt(i));
    }
    TableRow row = (TableRow) screen.TableArrangement1.view.getChildAt(0);
    assertEquals(1, screen.TableArrangement1.view.getChildCount());
    View[] cells = { screen.uk_btn.view, screen.Image2.view, screen.de_btn.view };
    for (int i = 0; i < cells.length; i++) {
      assertSame(cells[i], row.getChildAt(i));
      assertEquals(i, ((TableRow.LayoutParams) cells[i].getLayoutParams()).column);
    }
    assertSame(screen.Image4.view, screen.HorizontalArrangement1.view.getChildAt(0));
    assertSame(screen.EndeBtn.view, screen.HorizontalArrangement1.view.getChildAt(1));

    int width = screen.getResources().getDisplayMetrics().widthPixels;
    int height = screen.getResources().getDisplayMetrics().heightPixels;
    assertEquals(60, screen.ChooseLogo.view.getLayoutParams().height);
    assertEquals(width, screen.ChooseLogo.view.getLayoutParams().width);
    assertEquals(ImageView.ScaleType.FIT_XY, screen.ChooseLogo.view.getScaleType());
    assertNotNull(screen.ChooseLogo.view.getDrawable());
    assertEquals(height * 18 / 100, screen.TableArrangement1.view.getLayoutParams().height);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.TableArrangement1.view.getLayoutParams().width);
    assertEquals(width * 45 / 100, screen.de_btn.view.getLayoutParams().width);
    assertEquals(height * 15 / 100, screen.uk_btn.view.getLayoutParams().height);
    assertNotNull(screen.de_btn.view.getBackground());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.ScanBtn.view.getLayoutParams().height);
    assertEquals(Typeface.BOLD, screen.ScanBtn.view.getTypeface().getStyle());
    assertEquals(20f, screen.LocBtn.view.getTextSize(), 0.5f);
    assertEquals(0xFFFFFF00, screen.LocBtn.view.getCurrentTextColor());
    assertEquals(0xFFFFFFFF, screen.EndeBtn.view.getCurrentTextColor());
    assertEquals(width * 30 / 100, screen.EndeBtn.view.getLayoutParams().width);
    assertEquals(width * 35 / 100, screen.Image4.view.getLayoutParams().width);
  }

  @Test
  public void flagButtonsSwitchTheLanguage() throws Throwable
  {
    Screen1 screen = Start.launch(null);
    click(screen.de_btn);
    assertEquals(GERMAN, shown(screen));
    click(screen.uk_btn);
    assertEquals(ENGLISH, shown(screen));
    click(screen.de_btn);
    click(screen.de_btn);
    assertEquals(GERMAN, shown(screen));
  }

  @Test
  public void scanAndLocateOpenTheirScreenWithTheLanguageAsStartValue() throws Throwable
  {
    Screen1 screen = Start.launch(null);
    click(screen.ScanBtn);
    Intent scan = shadowOf(screen).getNextStartedActivity();
    assertEquals("valvadex.ai_gschmahl1005.box_aus_mulitlanguage.ScanScr", scan.getComponent().getClassName());
    assertEquals("en", scan.getStringExtra(runtime.START_VALUE));

    click(screen.de_btn);
    click(screen.LocBtn);
    Intent locate = shadowOf(screen).getNextStartedActivity();
    assertEquals("valvadex.ai_gschmahl1005.box_aus_mulitlanguage.FindScr", locate.getComponent().getClassName());
    locate.setClass(screen, Screen1.class);
    assertEquals(GERMAN, shown(Robolectric.buildActivity(Screen1.class, locate).setup().get()));
  }

  @Test
  public void endeClosesTheApplication() throws Throwable
  {
    Screen1 screen = Start.launch(null);
    click(screen.EndeBtn);
    assertTrue(screen.isFinishing());
  }
}
