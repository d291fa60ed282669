/* Stand-in for the licensing library's callback under the shrunk name the app implements. */
package a.a.a.a.a;

public interface m {
  void a();

  void a(int notLicensedReason);

  void b(int errorCode);
}
