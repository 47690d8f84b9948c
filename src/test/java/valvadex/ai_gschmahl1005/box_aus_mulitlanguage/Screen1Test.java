/*
 * Drives Screen1 under Robolectric on the stub App Inventor classes, checking its layout, its
 * language switch, the screens it opens, how failures and events reach the user, and its
 * redefinition in REPL mode. Screens come from Start.launch or Robolectric.buildActivity. click
 * taps a button and drains the main looper, and shown sums up the visible language state as one
 * string to compare with ENGLISH or GERMAN. bind puts procedures into the form environment, where
 * the tests expect Screen1 to find handlers named component$Event, and handler records each call
 * before it fails. Static state outlives a test, such as the runtime's current form, Form's active
 * form and the FailingScreen fields, so the REPL flag and those fields are put back after use.
 */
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test
{
  /**
   * Four fields joined by |, in the order shown() builds them; the last is the global g$sp_fl,
   * which the tests expect to follow the language.
   */
  private static final String ENGLISH = "Acme Scan App for enclosures|Enclosure Scan -> Save data|Read data -> Locate enclosure|en";
  private static final String GERMAN = "Acme Scan App für Gehäuse|Gehäuse Scan -> Daten speichern|Daten einlesen -> Gehäuse lokalisieren|de";

  /** The title, the texts of ScanBtn and LocBtn, and g$sp_fl. */
  private static String shown(Screen1 screen) throws Throwable
  {
    // The global is read from the current form's environment, not from the screen passed in, so
    // with two screens alive it belongs to whichever form is current. An unset global prints as
    // null through the null default.
    return screen.getTitle() + "|" + screen.ScanBtn.view.getText() + "|" + screen.LocBtn.view.getText() + "|"
        + runtime.lookupGlobalVarInCurrentFormEnvironment(misc.string$To$Symbol("g$sp_fl"), null);
  }

  private static void click(Button button)
  {
    button.view.performClick();
    // performClick runs the listener at once; idling the main looper then runs whatever the
    // handler posted, so its effects are in place before the asserts.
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
        // The call is recorded before the throw, so a failing handler still counts in calls;
        // Arrays.asList compares element by element with the expected lists.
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
    // The tests rely on a later binding under the same name taking the place of what Screen1
    // defined, as with de_btn$Click below.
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
      // The stub TableArrangement orders a row's children by their column, so uk_btn, Image2 and
      // de_btn must hold columns 0, 1 and 2.
      assertEquals(i, ((TableRow.LayoutParams) cells[i].getLayoutParams()).column);
    }
    assertSame(screen.Image4.view, screen.HorizontalArrangement1.view.getChildAt(0));
    assertSame(screen.EndeBtn.view, screen.HorizontalArrangement1.view.getChildAt(1));

    int width = screen.getResources().getDisplayMetrics().widthPixels;
    int height = screen.getResources().getDisplayMetrics().heightPixels;
    assertEquals(60, screen.ChooseLogo.view.getLayoutParams().height);
    // A width equal to widthPixels is the stub's percent encoding at 100 percent: size -1100 gives
    // (1100 - 1000) * w / 100 = w. Fill parent would leave MATCH_PARENT, which is -1, instead.
    assertEquals(width, screen.ChooseLogo.view.getLayoutParams().width);
    assertEquals(ImageView.ScaleType.FIT_XY, screen.ChooseLogo.view.getScaleType());
    assertNotNull(screen.ChooseLogo.view.getDrawable());
    // The expected sizes use the same integer division as the stub's pixels(), so rounding
    // matches; a height of 800 pixels at 18 percent gives 144.
    assertEquals(height * 18 / 100, screen.TableArrangement1.view.getLayoutParams().height);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.TableArrangement1.view.getLayoutParams().width);
    assertEquals(width * 45 / 100, screen.de_btn.view.getLayoutParams().width);
    assertEquals(height * 15 / 100, screen.uk_btn.view.getLayoutParams().height);
    // The stub's asset() returns null for a picture missing from the assets, so a background here
    // means the flag picture was found.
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
    ActivityController<Screen1> first = Robolectric.buildActivity(Screen1.class).setup();
    Screen1 screen = first.get();
    click(screen.ScanBtn);
    Intent scan = shadowOf(screen).getNextStartedActivity();
    assertEquals("valvadex.ai_gschmahl1005.box_aus_mulitlanguage.ScanScr", scan.getComponent().getClassName());
    assertEquals("en", scan.getStringExtra(runtime.START_VALUE));

    click(screen.de_btn);
    click(screen.LocBtn);
    Intent locate = shadowOf(screen).getNextStartedActivity();
    assertEquals("valvadex.ai_gschmahl1005.box_aus_mulitlanguage.FindScr", locate.getComponent().getClassName());
    // The intent, extras included, is retargeted at Screen1, so the test can check that a screen
    // opened with it shows German.
    locate.setClass(screen, Screen1.class);
    first.pause();
    ActivityController<Screen1> located = Robolectric.buildActivity(Screen1.class, locate).setup();
    assertEquals(GERMAN, shown(located.get()));

    // Back on the first screen, its buttons act on it and not on the screen it opened.
    located.pause().stop().destroy();
    // Resuming runs the stub Form.onResume, which makes this screen the active form again before
    // its button is tapped.
    first.resume();
    click(screen.uk_btn);
    assertEquals(ENGLISH, shown(screen));
  }

  @Test
  public void endeClosesTheApplication() throws Throwable
  {
    Screen1 screen = Start.launch(null);
    click(screen.EndeBtn);
    assertTrue(screen.isFinishing());
  }

  /** The latest error dialog's title, message and button, before tapping the button. */
  private static String tapErrorDialog()
  {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    android.widget.Button button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
    String shown = shadowOf(dialog).getTitle() + "|" + shadowOf(dialog).getMessage() + "|" + button.getText();
    button.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return shown;
  }

  @Test
  public void handlerFailuresReachTheUser() throws Throwable
  {
    Screen1 screen = Start.launch(null);
    List<Object> calls = new ArrayList<>();
    bind(screen, "de_btn$Click", handler(calls, new IllegalStateException("broken handler")));
    assertFalse(screen.dispatchEvent(screen.de_btn, "de_btn", "Click", new Object[0]));
    assertEquals("Runtime Error|broken handler|End Application", tapErrorDialog());
    // finish() alone does not destroy the activity under Robolectric, so the same screen keeps
    // serving the rest of this test.
    assertTrue(screen.isFinishing());

    bind(screen, "uk_btn$Click", new Procedure()
    {
      @Override
      public Object applyN(Object[] args) throws Throwable
      {
        // Setting FontSize to "big" with a coercion to number fails, which the test expects to
        // surface as a Bad Property Value dialog.
        return runtime.setAndCoerceProperty$Ex(misc.string$To$Symbol("ScanBtn"), misc.string$To$Symbol("FontSize"), "big", misc.string$To$Symbol("number"));
      }
    });
    click(screen.uk_btn);
    assertTrue(tapErrorDialog().startsWith("Bad Property Value|"));

    bind(screen, "any$Screen1$PermissionDenied", handler(calls, null));
    bind(screen, "de_btn$Click", handler(calls, new PermissionException("CAMERA")));
    click(screen.de_btn);
    // These are the generic handler's arguments. First comes the screen, then TRUE because no
    // handler named for PermissionDenied took the event. Last come the three values the stub
    // Form.PermissionDenied raises: the component, the event name as function name, and the
    // permission.
    assertEquals(Arrays.asList(screen, Boolean.TRUE, screen.de_btn, "Click", "CAMERA"), calls.get(calls.size() - 1));
    int denied = calls.size();
    bind(screen, "Screen1$PermissionNeeded", handler(calls, new PermissionException("CAMERA")));
    assertFalse(screen.dispatchEvent(screen, "Screen1", "PermissionNeeded", new Object[0]));
    // Just one new call, the PermissionNeeded handler recording itself before it throws. A
    // PermissionException from the screen's own event does not reach PermissionDenied again but
    // ends in a Runtime Error dialog.
    assertEquals(denied + 1, calls.size());
    assertEquals("Runtime Error|Permission needed: CAMERA|End Application", tapErrorDialog());
  }

  @Test
  public void eventsReachOnlyTheComponentBoundUnderTheirName() throws Throwable
  {
    Screen1 screen = Start.launch(null);
    List<Object> calls = new ArrayList<>();
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // Tapping with Ghost unbound must not fail; it also switches the screen to German, so the
    // English check below proves uk_btn's own handler ran.
    click(screen.de_btn);
    bind(screen, "Ghost", screen.de_btn);
    bind(screen, "Ghost$Click", handler(calls, null));
    bind(screen, "any$Button$Click", handler(calls, null));
    click(screen.uk_btn);
    // The stub dispatcher offers the Click under every registered name. Ghost is bound to de_btn,
    // so Ghost$Click stays silent, uk_btn$Click takes the event, and the generic handler gets
    // (uk_btn, FALSE), FALSE meaning it was already handled.
    assertEquals(Arrays.asList(Arrays.asList(screen.uk_btn, Boolean.FALSE)), calls);
    assertEquals(ENGLISH, shown(screen));

    // Naming de_btn for a click by uk_btn is refused: that name is bound to another component, so
    // nothing runs and the screen stays English.
    assertFalse(screen.dispatchEvent(screen.uk_btn, "de_btn", "Click", new Object[0]));
    assertEquals(ENGLISH, shown(screen));
    Button unbound = new Button(screen);
    click(unbound);
    // A button bound under no name is handled by nobody, so the generic handler gets TRUE; with
    // two calls in all, Ghost$Click never ran.
    assertEquals(Arrays.asList(unbound, Boolean.TRUE), calls.get(1));
    assertEquals(2, calls.size());
  }

  /** Screen1 with a failure queued: a declaration that throws, or an init thunk that throws. */
  public static class FailingScreen extends Screen1
  {
    /**
     * Static, because Robolectric constructs the activity itself and the test can only queue the
     * failure beforehand.
     */
    static RuntimeException eventFailure;
    static RuntimeException initFailure;

    @Override
    public void addToEvents(Object componentName, Object eventName)
    {
      if (eventFailure != null) {
        throw eventFailure;
      }
      super.addToEvents(componentName, eventName);
    }

    @Override
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
    {
      super.addToComponents(containerName, componentType, componentName, initFailure == null ? initThunk : handler(new ArrayList<>(), initFailure));
    }
  }

  @Test
  public void failuresWhileDefiningTheScreenAreShown() throws Throwable
  {
    // A failed run() never reaches initRuntime, so the queued steps act on the form that was current.
    Start.launch(null);
    // The declaration step throws while the screen defines itself; the test still expects the
    // dialog, and Screen1.Screen1 pointing at the new activity.
    FailingScreen.eventFailure = new IllegalStateException("bad declaration");
    Screen1 screen = Robolectric.buildActivity(FailingScreen.class).setup().get();
    assertEquals("Runtime Error|bad declaration|End Application", tapErrorDialog());
    assertSame(screen, Screen1.Screen1);

    FailingScreen.eventFailure = null;
    FailingScreen.initFailure = new com.google.appinventor.components.runtime.errors.YailRuntimeError("bad init", "Init Error");
    screen = Robolectric.buildActivity(FailingScreen.class).setup().get();
    // Cleared straight after setup, before any assert can fail, so later screens get their real
    // init thunks.
    FailingScreen.initFailure = null;
    // A YailRuntimeError's error type becomes the dialog title, and components are still created
    // though their init failed.
    assertEquals("Init Error|bad init|End Application", tapErrorDialog());
    assertNotNull(screen.EndeBtn);
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable
  {
    assertSame(misc.string$To$Symbol("de_btn$Click"), Screen1.symbolAppend(new Object[] { misc.string$To$Symbol("de_btn"), misc.string$To$Symbol("$Click") }));
    try {
      Screen1.symbolAppend(new Object[] { misc.string$To$Symbol("de_btn"), "$Click" });
      throw new AssertionError("a string was taken as a symbol");
    } catch (WrongType expected) {
      // refused
    }
  }

  @Test
  public void replDeclaresEverythingAtOnceOnTheCurrentForm() throws Throwable
  {
    Screen1 screen = Start.launch(null);
    Button before = screen.de_btn;
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // In REPL mode, run() on a fresh Screen1 redefines the screen named as current form instead of
    // itself.
    runtime.$Stthis$Mnform$St = screen;
    try {
      new Screen1().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertNotSame(before, screen.de_btn);
    assertSame(screen.de_btn, screen.lookupInFormEnvironment(misc.string$To$Symbol("de_btn")));
    assertSame(screen.TableArrangement1.view, screen.de_btn.view.getParent().getParent());
    assertEquals(screen.getResources().getDisplayMetrics().widthPixels * 45 / 100, screen.de_btn.view.getLayoutParams().width);
    // The expected title differs from ENGLISH's; the test expects the language texts only after
    // the flag tap below.
    assertEquals("Acme Scan App for boxes", screen.getTitle());
    assertTrue(runtime.lookupGlobalVarInCurrentFormEnvironment(misc.string$To$Symbol("p$menu_de"), null) instanceof Procedure);
    click(screen.de_btn);
    assertEquals(GERMAN, shown(screen));
  }
}
