// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type was passed.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(Throwable cause, String procedureName, int argumentNumber, Object value)
  {
    super("Argument " + argumentNumber + " to " + procedureName + " has the wrong type: " + value, cause);
  }
}
