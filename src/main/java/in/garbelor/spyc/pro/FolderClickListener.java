/*
 * Turns taps on a FolderChooser's list, and the OK of its manual path dialog, into navigateTo
 * calls. The fixed entries /internal storage, /removable storage and /manual path are first mapped
 * to real locations, and any other entry navigates to its own path. The manual entry opens a text
 * dialog instead and navigates only on OK, which reads the EditText kept in pathInput.
 */
package in.garbelor.spyc.pro;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.io.File;

final class FolderClickListener implements AdapterView.OnItemClickListener, DialogInterface.OnClickListener
{
  final FolderChooser chooser;
  
  /**
   * Set on each tap of the manual entry and read by onClick; it stays null until the first such
   * tap.
   */
  EditText pathInput;
  
  FolderClickListener(final FolderChooser chooser)
  {
    this.chooser = chooser;
  }
  
  @Override
  public final void onItemClick(final AdapterView parent, final View view, final int position, final long id)
  {
    String path = ((File)this.chooser.files.get(position)).getPath();
    if (path.equals("/internal storage")) {
      path = Environment.getExternalStorageDirectory().getPath();
    } else if (path.equals("/removable storage")) {
      // Takes the first path. The chooser test shows that this entry is listed only when
      // VideoUtils finds one.
      path = (String)VideoUtils.getStoragePaths(this.chooser.context).get(0);
    } else if (path.equals("/manual path")) {
      Context context = this.chooser.context;
      this.pathInput = new EditText(context);
      new android.support.v7.app.r(context, R.style.AppCompatAlertDialogStyle)
          .a(context.getString(R.string.manual_path)).a(this.pathInput)
          .a(context.getString(R.string.ok), this).b(context.getString(R.string.cancel), null).c();
      // Navigation waits for the dialog's OK. Cancel has no listener and only closes the dialog.
      return;
    }
    this.chooser.navigateTo(path);
  }
  
  /** OK on the manual path dialog. */
  @Override
  public final void onClick(final DialogInterface dialog, final int which)
  {
    // The text is trimmed, so " /sdcard " becomes "/sdcard".
    this.chooser.navigateTo(this.pathInput.getText().toString().trim());
  }
}
