// Stand-in for Kawa's kawa.lib.lists: list procedures.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

public class lists extends ModuleBody
{
  private static final lists module = new lists();
  private static final int CDR = 4;
  // The selectors of car, cadr, caddr and cadddr count the cdrs taken before the car.
  public static final ModuleMethod car = new ModuleMethod(module, 0, "car", 4097);
  public static final ModuleMethod cadr = new ModuleMethod(module, 1, "cadr", 4097);
  public static final ModuleMethod caddr = new ModuleMethod(module, 2, "caddr", 4097);
  public static final ModuleMethod cadddr = new ModuleMethod(module, 3, "cadddr", 4097);
  public static final ModuleMethod cdr = new ModuleMethod(module, CDR, "cdr", 4097);

  public static Pair cons(Object car, Object cdr)
  {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list)
  {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args)
  {
    // A non-pair gives ClassCastException here, where Kawa's car and cdr raise WrongType.
    Object list = args[0];
    if (method.selector == CDR) {
      return ((Pair) list).getCdr();
    }
    for (int i = method.selector; i > 0; i--) {
      list = ((Pair) list).getCdr();
    }
    return ((Pair) list).getCar();
  }
}
