/* Stand-in for the licensing library's licence checker: with no licence server, it always refuses. */
package a.a.a.a.a;

public final class l {
  public static final int NOT_LICENSED = 561;

  /**
   * Answers not licensed at once, whereas the library's checker first asks the licensing service.
   */
  public void a(m callback) {
    callback.a(NOT_LICENSED);
  }
}
