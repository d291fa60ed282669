package in.garbelor.spyc.pro;

import android.view.View;

final class GoUpClickListener implements View.OnClickListener
{
  final FolderChooser chooser;
  
  GoUpClickListener(final FolderChooser paramFolderChooser)
  {
    this.chooser = paramFolderChooser;
  }
  
  @Override
  public final void onClick(final View paramView)
  {
    // These builders are discarded and noOp takes no argument, so nothing is logged here.
    new StringBuilder("Def: ").append(this.chooser.defaultPath);
    VideoUtils.noOp();
    new StringBuilder("Cur: ").append(this.chooser.currentPath);
    VideoUtils.noOp();
    // Up moves to the parent until currentPath equals defaultPath "/"; there, the dialog is
    // dismissed.
    if (!this.chooser.defaultPath.equals(this.chooser.currentPath))
    {
      FolderChooser localFolderChooser = this.chooser;
      String str3 = this.chooser.parentPath;
      localFolderChooser.navigateTo(str3);
      return;
    }
    this.chooser.dialog.dismiss();
  }
}
