// Stand-in for Kawa's gnu.expr.Language: a language whose defaults can be made current.
package gnu.expr;

public abstract class Language
{
  private static Language defaults;

  public static void setDefaults(Language language)
  {
    defaults = language;
  }
}
