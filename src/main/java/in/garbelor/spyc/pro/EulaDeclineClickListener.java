package in.garbelor.spyc.pro;

import android.content.DialogInterface;

/**
 * Decline handler: only closes the activity; unlike the accept handler, access$300 is not called.
 */
final class EulaDeclineClickListener implements DialogInterface.OnClickListener
{
  final EULAActivity activity;
  
  EulaDeclineClickListener(final EULAActivity paramEULAActivity)
  {
    this.activity = paramEULAActivity;
  }
  
  @Override
  public final void onClick(final DialogInterface paramDialogInterface, final int paramInt)
  {
    this.activity.finish();
  }
}
