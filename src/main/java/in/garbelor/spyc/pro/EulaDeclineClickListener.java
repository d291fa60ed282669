/*
 * Decline handler for the EULA dialog: it finishes the activity without passing it any option,
 * unlike EulaAcceptClickListener.
 */
package in.garbelor.spyc.pro;

import android.content.DialogInterface;

final class EulaDeclineClickListener implements DialogInterface.OnClickListener
{
  final EULAActivity activity;
  
  EulaDeclineClickListener(final EULAActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(final DialogInterface dialog, final int which)
  {
    this.activity.finish();
  }
}
