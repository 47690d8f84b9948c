// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, named by a selector number.
// numArgs packs the arity as (max << 12) | min, with a max of -1 for any number of arguments.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure
{
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable
  {
    int min = numArgs & 0xFFF;
    int max = numArgs >> 12;
    if (args.length < min || (max >= 0 && args.length > max)) {
      // Kawa reports a wrong argument count with gnu.mapping.WrongArguments; this stub throws
      // IllegalArgumentException.
      throw new IllegalArgumentException("call to " + this + " with " + args.length + " arguments");
    }
    return module.applyN(this, args);
  }

  @Override
  public String toString()
  {
    return "#<procedure " + (name == null ? selector : name) + ">";
  }
}
