// Stand-in for Kawa's kawa.lib.strings: string procedures.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody
{
  private static final strings module = new strings();
  /** (string=? a b ...): true when all its arguments hold the same characters. */
  public static final ModuleMethod string$Eq$Qu = new ModuleMethod(module, 1, "string=?", -4094);
  public static final ModuleMethod string$Mnappend = new ModuleMethod(module, 2, "string-append", -4096);

  public static FString stringAppend(Object... args)
  {
    StringBuilder out = new StringBuilder();
    for (Object arg : args) {
      out.append((CharSequence) arg);
    }
    return new FString(out.toString());
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args)
  {
    // This stub has only string=? and string-append, unlike Kawa's module; any selector other than
    // 2 runs string=?.
    if (method.selector == 2) {
      return stringAppend(args);
    }
    for (int i = 1; i < args.length; i++) {
      if (!((CharSequence) args[i]).toString().equals(((CharSequence) args[0]).toString())) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }
}
