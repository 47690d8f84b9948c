/*
 * Turns a call of one of Screen1's procedures into a call of the Java method behind it. applyN
 * reads the ModuleMethod's selector, unpacks the argument array with the casts that method needs,
 * and calls either the Screen1 held in $main or a static method of Screen1. Results always come
 * back as Objects: void methods give null, boolean ones give the shared Boolean.TRUE or
 * Boolean.FALSE, and the rest give their own value. Only the instance selectors need $main to be
 * set; the static ones run without it.
 */
package valvadex.ai_gschmahl1005.box_aus_mulitlanguage;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * Screen1's procedure frame: runs the method behind each ModuleMethod that Screen1's constructor
 * makes, by its selector number. The ModuleMethod has checked the argument count already.
 */
public class Screen1$frame extends ModuleBody
{
  /**
   * The screen the instance selectors act on: 1 to 17, 19, 28 and the $Click ones. While it is
   * null, each of those throws NullPointerException.
   */
  Screen1 $main;

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable
  {
    // An argument of the wrong type surfaces as ClassCastException from the casts below, for
    // instance a String where case 4 expects a Symbol.
    switch (method.selector)
    {
      case 1: return $main.getSimpleName(args[0]);
      case 2: $main.onCreate((Bundle) args[0]); return null;
      case 3: $main.androidLogForm(args[0]); return null;
      case 4: $main.addToFormEnvironment((Symbol) args[0], args[1]); return null;
      // Selector 5 accepts one or two arguments, told apart by args.length: with one it calls the
      // single-argument lookup, and with two it passes args[1] on as the second argument.
      case 5: return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0]) : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 7: return $main.isBoundInFormEnvironment((Symbol) args[0]) ? Boolean.TRUE : Boolean.FALSE;
      case 8: $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]); return null;
      case 9: $main.addToEvents(args[0], args[1]); return null;
      case 10: $main.addToComponents(args[0], args[1], args[2], args[3]); return null;
      case 11: $main.addToGlobalVars(args[0], args[1]); return null;
      case 12: $main.addToFormDoAfterCreation(args[0]); return null;
      case 13: $main.sendError(args[0]); return null;
      case 14: $main.processException(args[0]); return null;
      case 15: return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]) ? Boolean.TRUE : Boolean.FALSE;
      // Any value but the Boolean.FALSE object counts as true here: null, a number, or a
      // separately boxed new Boolean(false) all arrive as true.
      case 16: $main.dispatchGenericEvent((Component) args[0], (String) args[1], args[2] != Boolean.FALSE, (Object[]) args[3]); return null;
      case 17: return $main.lookupHandler(args[0], args[1]);
      case 18: return Screen1.nullValue();
      case 19: $main.$define(); return null;
      case 20: return Screen1.deLanguage();
      case 21: return Screen1.deMenuSetup();
      case 22: return Screen1.applyDeMenu();
      case 23: return Screen1.deMenuGlobalSetup();
      case 24: return Screen1.enMenuSetup();
      case 25: return Screen1.applyEnMenu();
      case 26: return Screen1.enMenuGlobalSetup();
      case 27: return Screen1.screen1PropertiesSetup();
      case 28: return $main.Screen1$Initialize();
      case 29: return Screen1.chooseLogoInit();
      case 30: return Screen1.chooseLogoComponentInit();
      case 31: return Screen1.tableArrangementInit();
      case 32: return Screen1.tableArrangementComponentInit();
      case 33: return Screen1.image2Init();
      case 34: return Screen1.image2ComponentInit();
      case 35: return Screen1.deBtnInit();
      case 36: return Screen1.deBtnComponentInit();
      case 37: return $main.de_btn$Click();
      case 38: return Screen1.ukBtnInit();
      case 39: return Screen1.ukBtnComponentInit();
      case 40: return $main.uk_btn$Click();
      case 41: return Screen1.scanBtnInit();
      case 42: return Screen1.scanBtnComponentInit();
      case 43: return $main.ScanBtn$Click();
      case 44: return Screen1.locBtnInit();
      case 45: return Screen1.locBtnComponentInit();
      case 46: return $main.LocBtn$Click();
      case 47: return Screen1.horizontalArrangement1Init();
      case 48: return Screen1.horizontalArrangement1ComponentInit();
      case 49: return Screen1.image4Init();
      case 50: return Screen1.image4ComponentInit();
      case 51: return Screen1.endeBtnInit();
      case 52: return Screen1.endeBtnComponentInit();
      case 53: return $main.EndeBtn$Click();
      // Selectors without a case, such as 6 or any above 53, end here.
      default: throw new IllegalArgumentException("no procedure has selector " + method.selector);
    }
  }
}
