/* Stand-in for the support library's AlertDialog under the shrunk name the app calls;
 * hands on to the framework's android.app.AlertDialog. */
package android.support.v7.app;

import android.app.AlertDialog;

public class q {
  private final AlertDialog dialog;

  q(AlertDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Only dismiss is offered here, unlike the support library's full AlertDialog.
   */
  public void dismiss() {
    dialog.dismiss();
  }
}
