package in.garbelor.spyc.pro;

final class EulaTaskCallback
  implements a.a.a.a.a.m
{
  final EULAActivity activity;
  
  private EulaTaskCallback(final EULAActivity paramEULAActivity)
  {
    this.activity = paramEULAActivity;
  }
  
  EulaTaskCallback(final EULAActivity paramEULAActivity, final byte paramByte)
  {
    this(paramEULAActivity);
  }
  
  @Override
  public final void a()
  {
    // All three callbacks do nothing once the activity is finishing, so no view is touched after
    // finish.
    if (!this.activity.isFinishing()) {
      // Posted through the activity handler, so the button and dialog changes run inside
      // ReenableButtonsRunnable.
      this.activity.handler.post(new ReenableButtonsRunnable(this));
    }
  }
  
  @Override
  public final void a(final int paramInt)
  {
    if (!this.activity.isFinishing())
    {
      // The progress dialog is closed before the code goes to access$100, here and in b().
      this.activity.progressDialog.dismiss();
      EULAActivity.access$100(this.activity, paramInt);
    }
  }
  
  @Override
  public final void b(final int paramInt)
  {
    if (!this.activity.isFinishing())
    {
      this.activity.progressDialog.dismiss();
      EULAActivity.access$100(this.activity, paramInt);
    }
  }
}
