/*
 * Lists storage roots other than primary external storage, for the removable storage entry in
 * FolderClickListener.
 */
package in.garbelor.spyc.pro;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;

final class VideoUtils
{
  /** The app's folders on removable volumes; below API 19, SECONDARY_STORAGE. */
  static ArrayList getStoragePaths(final Context context)
  {
    ArrayList paths = new ArrayList();
    String secondary = System.getenv("SECONDARY_STORAGE");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
    {
      // Index 0 is the primary volume, so the loop starts at 1. Null entries are volumes that are
      // not available and are skipped.
      File[] dirs = context.getExternalFilesDirs(null);
      for (int i = 1; i < dirs.length; i++) {
        if (dirs[i] != null) {
          paths.add(dirs[i].getPath());
        }
      }
    }
    else if (secondary != null)
    {
      // The variable is colon-separated, and empty pieces, as in "a::b", are dropped.
      for (String path : secondary.split(":")) {
        if (path.length() > 0) {
          paths.add(path);
        }
      }
    }
    return paths;
  }
}
