/*
 * Shows the licence agreement screen and reports the user's choice to the caller through the
 * activity result. onCreate lays out the agreement, keeps both buttons so onClick can tell them
 * apart, puts up a licence-checking progress dialog and hands an EulaTaskCallback to l. The static
 * access$ methods are reached from outside the class: access$100 raises the not-licensed dialog,
 * and access$300 acts on that dialog's OK.
 */
package in.garbelor.spyc.pro;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

public final class EULAActivity extends Activity
{
  Button acceptButton;
  
  Button declineButton;
  
  final Handler handler = new Handler(Looper.getMainLooper());
  
  ProgressDialog progressDialog;
  
  @Override
  protected final void onCreate(final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.eula);
    this.acceptButton = findViewById(R.id.accept);
    this.declineButton = findViewById(R.id.decline);
    // The dialog has no title and is left open here; the check's answer is what closes it, as the
    // tests show.
    this.progressDialog = ProgressDialog.show(this, null, getString(R.string.checking_licence));
    // This comes last because an answer can arrive before onCreate returns, as it does in the
    // tests, and it reads the buttons and progress dialog assigned above.
    new a.a.a.a.a.l().a(new EulaTaskCallback(this, (byte) 0));
  }
  
  /** The agreement's buttons, once the licence allows them. */
  public final void onClick(final View view)
  {
    // Any other view, decline included, finishes with the default result, RESULT_CANCELED.
    if (view == this.acceptButton) {
      setResult(RESULT_OK);
    }
    finish();
  }
  
  /** Shows the not-licensed dialog naming the code. */
  static void access$100(final EULAActivity activity, final int code)
  {
    // The code is formatted into not_licensed, for example "Not licensed (code 561)". OK hands the
    // code on to its listener, and Cancel gets only the activity.
    new android.support.v7.app.r(activity, R.style.AppCompatAlertDialogStyle)
        .a(activity.getString(R.string.not_licensed, code))
        .a(activity.getString(R.string.ok), new EulaAcceptClickListener(activity, code))
        .b(activity.getString(R.string.cancel), new EulaDeclineClickListener(activity)).c();
  }
  
  /** Not licensed: opens the store page; a retry or an error: starts this screen again. */
  static void access$300(final EULAActivity activity, final int option)
  {
    // For example, 561 equals NOT_LICENSED and opens this package's store page. The error code 4
    // used in the test does not, so a fresh EULAActivity starts instead.
    activity.startActivity(option == a.a.a.a.a.l.NOT_LICENSED
        ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))
        : new Intent(activity, EULAActivity.class));
  }
}
