// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module, which runs the procedure behind each
// of its ModuleMethods by the method's selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public abstract Object applyN(ModuleMethod method, Object[] args) throws Throwable;

  /** Restores the consumer that a module body replaced, then rethrows the body's failure, if any. */
  public static void runCleanup(CallContext context, Throwable failure, Consumer saved)
  {
    context.consumer = saved;
    if (failure instanceof RuntimeException) {
      throw (RuntimeException) failure;
    }
    if (failure instanceof Error) {
      throw (Error) failure;
    }
    if (failure != null) {
      // Kawa wraps other failures in a WrappedException; here a plain RuntimeException.
      throw new RuntimeException(failure.getMessage(), failure);
    }
  }
}
