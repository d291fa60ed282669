/*
 * Accept handler for the EULA dialog: it passes its stored option to the activity, then finishes
 * the activity.
 */
package in.garbelor.spyc.pro;

import android.content.DialogInterface;

final class EulaAcceptClickListener implements DialogInterface.OnClickListener
{
  final EULAActivity activity;
  
  final int option;
  
  EulaAcceptClickListener(final EULAActivity activity, final int option)
  {
    this.activity = activity;
    this.option = option;
  }
  
  @Override
  public final void onClick(final DialogInterface dialog, final int which)
  {
    // The option is passed on before the activity is finished.
    EULAActivity.access$300(this.activity, this.option);
    this.activity.finish();
  }
}
