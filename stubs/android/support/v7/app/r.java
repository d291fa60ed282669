/* Stand-in for the support library's AlertDialog builder under the shrunk name the app calls;
 * hands on to the framework's android.app.AlertDialog.Builder. */
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.view.View;

public class r {
  private final AlertDialog.Builder builder;

  public r(Context context, int theme) {
    builder = new AlertDialog.Builder(context, theme);
  }

  public r a(CharSequence title) {
    builder.setTitle(title);
    return this;
  }

  public r a(View view) {
    builder.setView(view);
    return this;
  }

  public r a(CharSequence positive, OnClickListener listener) {
    builder.setPositiveButton(positive, listener);
    return this;
  }

  public r b(CharSequence negative, OnClickListener listener) {
    builder.setNegativeButton(negative, listener);
    return this;
  }

  public q b() {
    return new q(builder.create());
  }

  public q c() {
    return new q(builder.show());
  }
}
