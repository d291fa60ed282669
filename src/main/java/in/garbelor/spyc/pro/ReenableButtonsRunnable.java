/*
 * Posted by EulaTaskCallback.a() through the activity's handler; it enables the accept and decline
 * buttons again and dismisses the progress dialog.
 */
package in.garbelor.spyc.pro;

final class ReenableButtonsRunnable implements Runnable
{
  final EulaTaskCallback callback;
  
  ReenableButtonsRunnable(final EulaTaskCallback callback)
  {
    this.callback = callback;
  }
  
  @Override
  public final void run()
  {
    this.callback.activity.acceptButton.setEnabled(true);
    this.callback.activity.declineButton.setEnabled(true);
    this.callback.activity.progressDialog.dismiss();
  }
}
