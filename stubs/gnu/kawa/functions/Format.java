// Stand-in for Kawa's gnu.kawa.functions.Format: Scheme's format, with the ~A directive, which
// prints the next argument as display would.
package gnu.kawa.functions;

public class Format
{
  public static String formatToString(int unused, String format, Object[] args)
  {
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < format.length(); i++) {
      // Only ~A is read here; Kawa's format also handles ~S, ~D, ~% and more.
      if (format.startsWith("~A", i)) {
        out.append(args[next++]);
        i++;
      } else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
