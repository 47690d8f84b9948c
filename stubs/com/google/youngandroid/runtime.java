// Stand-in for App Inventor's YAIL runtime module, com.google.youngandroid.runtime: what compiled
// screens call to set properties, keep globals and components, apply primitives, and open or close
// screens. The current form's environments are its public fields form$Mnenvironment and
// global$Mnvar$Mnenvironment.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable
{
  /** The Intent extra that carries the start value a screen was opened with. */
  public static final String START_VALUE = "APP_INVENTOR_START";
  private static final Object NOT_COERCED = new Object();
  private static final Symbol TEXT = misc.string$To$Symbol("text");
  private static final Symbol NUMBER = misc.string$To$Symbol("number");
  private static final Symbol BOOLEAN = misc.string$To$Symbol("boolean");
  private static final runtime module = new runtime();

  /** True only inside the live-development host, where each declaration is applied at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;
  public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod(module, 1, "get-start-value", 0);
  public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new ModuleMethod(module, 2, "open-another-screen-with-start-value", 8194);
  public static final ModuleMethod close$Mnapplication = new ModuleMethod(module, 3, "close-application", 0);

  public runtime()
  {
    ModuleInfo.register(this);
  }

  /** The module's definitions are the static members above, made when the class loaded. */
  @Override
  public void run() {}

  public static void initRuntime()
  {
    setThisForm();
  }

  public static void setThisForm()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Environment environment(String field) throws Throwable
  {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  private static Object lookup(String field, Symbol name, Object defaultValue) throws Throwable
  {
    Environment environment = environment(field);
    return environment.isBound(name) ? environment.get(name) : defaultValue;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable
  {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable
  {
    return lookup("global$Mnvar$Mnenvironment", name, defaultValue);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable
  {
    environment("form$Mnenvironment").put(name, value);
    return null;
  }

  /** Creates the component in its container on the current form, binds it, and applies its init thunk. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable
  {
    Object component = Invoke.make.apply2(type, lookup("form$Mnenvironment", (Symbol) containerName, null));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    return component;
  }

  /** Sets a property of a component, given itself or by name, to the value coerced to the type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type) throws Throwable
  {
    Object target = component instanceof Symbol ? lookup("form$Mnenvironment", (Symbol) component, null) : component;
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCED) {
      throw new YailRuntimeError("The " + propertyName + " of " + component + " can't be set to " + value + ": it takes a " + type + ".", "Bad Property Value");
    }
    return Invoke.invokeMethod(target, propertyName.toString(), new Object[] { coerced });
  }

  /** Applies the procedure to the arguments, each coerced to its type in the list of types. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable
  {
    List<Object> coerced = new ArrayList<>();
    Object type = types;
    for (Object rest = args; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
      Object arg = ((Pair) rest).getCar();
      Object argType = ((Pair) type).getCar();
      Object value = coerce(arg, argType);
      if (value == NOT_COERCED) {
        throw new YailRuntimeError("The operation " + name + " can't take the argument " + arg + ": it takes a " + argType + ".", "Bad Arguments");
      }
      coerced.add(value);
      type = ((Pair) type).getCdr();
    }
    return ((Procedure) procedure).applyN(coerced.toArray());
  }

  private static Object coerce(Object value, Object type)
  {
    if (type == TEXT) {
      // Only text, numbers and booleans become text here; the YAIL runtime turns lists and other
      // values into text as well.
      return value instanceof CharSequence || value instanceof Number || value instanceof Boolean ? value.toString() : NOT_COERCED;
    }
    if (type == NUMBER) {
      if (value instanceof Number) {
        return value;
      }
      try {
        // Text that reads as a number always becomes a Double here, so "5" gives 5.0, where the
        // YAIL runtime gives the exact integer 5.
        return value instanceof CharSequence ? Double.valueOf(value.toString()) : NOT_COERCED;
      } catch (NumberFormatException e) {
        return NOT_COERCED;
      }
    }
    if (type == BOOLEAN) {
      return value instanceof Boolean ? value : NOT_COERCED;
    }
    // Other type names pass the value through unchanged here; the YAIL runtime also checks and
    // coerces list and component types.
    return value;
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args)
  {
    Form form = (Form) $Stthis$Mnform$St;
    switch (method.selector) {
      case 1:
        // The raw string extra is returned here; App Inventor's Form decodes the start value from
        // JSON.
        String startValue = form.getIntent().getStringExtra(START_VALUE);
        return startValue == null ? "" : startValue;
      case 2:
        // The start value goes out as String.valueOf here, where App Inventor encodes it as JSON.
        form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]).putExtra(START_VALUE, String.valueOf(args[1])));
        return null;
      default:
        // Finishes this screen and every screen of the app below it.
        form.finishAffinity();
        return null;
    }
  }
}
