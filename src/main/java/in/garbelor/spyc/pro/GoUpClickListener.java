/*
 * Up button of FolderChooser: it moves to the parent folder, or it dismisses the dialog when
 * already at defaultPath.
 */
package in.garbelor.spyc.pro;

import android.view.View;

final class GoUpClickListener implements View.OnClickListener
{
  final FolderChooser chooser;
  
  GoUpClickListener(final FolderChooser chooser)
  {
    this.chooser = chooser;
  }
  
  @Override
  public final void onClick(final View view)
  {
    // With defaultPath at "/", this keeps navigateTo from receiving the root's null parentPath.
    if (!this.chooser.defaultPath.equals(this.chooser.currentPath))
    {
      this.chooser.navigateTo(this.chooser.parentPath);
      return;
    }
    this.chooser.dialog.dismiss();
  }
}
