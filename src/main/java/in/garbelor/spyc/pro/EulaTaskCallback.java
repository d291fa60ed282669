/*
 * Implements the three methods of m for EULAActivity, and each one does nothing once the activity
 * is finishing. a() posts ReenableButtonsRunnable through the activity's handler. a(int) and
 * b(int) dismiss the progress dialog at once and pass their int to the same activity accessor.
 */
package in.garbelor.spyc.pro;

final class EulaTaskCallback
  implements a.a.a.a.a.m
{
  final EULAActivity activity;
  
  private EulaTaskCallback(final EULAActivity activity)
  {
    this.activity = activity;
  }
  
  EulaTaskCallback(final EULAActivity activity, final byte ignored)
  {
    this(activity);
  }
  
  @Override
  public final void a()
  {
    if (!this.activity.isFinishing()) {
      this.activity.handler.post(new ReenableButtonsRunnable(this));
    }
  }
  
  @Override
  public final void a(final int notLicensedReason)
  {
    if (!this.activity.isFinishing())
    {
      this.activity.progressDialog.dismiss();
      EULAActivity.access$100(this.activity, notLicensedReason);
    }
  }
  
  @Override
  public final void b(final int errorCode)
  {
    if (!this.activity.isFinishing())
    {
      this.activity.progressDialog.dismiss();
      EULAActivity.access$100(this.activity, errorCode);
    }
  }
}
