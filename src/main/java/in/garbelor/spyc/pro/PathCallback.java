/*
 * Lets a FolderChooser report the current folder when its OK is pressed.
 */
package in.garbelor.spyc.pro;

/**
 * Receives the folder chosen in a FolderChooser.
 */
public interface PathCallback
{
  void onPathChosen(String path);
}
