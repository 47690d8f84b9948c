// Stand-in for Kawa's gnu.kawa.reflect.Invoke: (make type arg ...) creates an object of the named
// class, and invokeMethod calls a public method by name, converting numbers to its parameter types.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke
{
  public static final Procedure make = new Procedure()
  {
    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
        // The first public constructor with this many parameters is taken, unconverted; Kawa's
        // make chooses among overloads by argument type.
        if (constructor.getParameterCount() == constructorArgs.length) {
          try {
            return constructor.newInstance(constructorArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new IllegalArgumentException("no constructor of " + args[0] + " takes " + constructorArgs.length + " arguments");
    }
  };

  public static Object invokeMethod(Object target, String name, Object[] args) throws Throwable
  {
    for (Method method : target.getClass().getMethods()) {
      // Likewise the first method of that name and count wins, where Kawa picks the best overload.
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        Class<?>[] types = method.getParameterTypes();
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
          converted[i] = convert(args[i], types[i]);
        }
        try {
          return method.invoke(target, converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new IllegalArgumentException("no method " + name + " of " + target.getClass().getName() + " takes " + args.length + " arguments");
  }

  private static Object convert(Object value, Class<?> type)
  {
    if (value instanceof Number) {
      Number number = (Number) value;
      if (type == int.class || type == Integer.class) {
        return number.intValue();
      }
      if (type == float.class || type == Float.class) {
        return number.floatValue();
      }
      if (type == double.class || type == Double.class) {
        return number.doubleValue();
      }
    }
    return value instanceof CharSequence && type == String.class ? value.toString() : value;
  }
}
