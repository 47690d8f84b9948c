// Stand-in for Kawa's gnu.expr.ModuleInfo: the one registered instance of each module class.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo
{
  private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object module)
  {
    instances.put(module.getClass().getName(), module);
  }

  /** The registered instance of the class, made and registered on first use. */
  public static Object instanceOf(String className) throws ReflectiveOperationException
  {
    // Loading the class first lets a module that registers itself when it loads be found.
    Class<?> type = Class.forName(className);
    Object module = instances.get(className);
    if (module == null) {
      module = type.getDeclaredConstructor().newInstance();
      register(module);
    }
    return module;
  }
}
