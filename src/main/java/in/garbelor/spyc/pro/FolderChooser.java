/*
 * Shows a folder-picking dialog whose list holds the writable, non-hidden subfolders of the
 * current path; OK hands that path to the PathCallback. navigateTo updates currentPath,
 * parentPath, the path label and the files list together, and the up and new-folder listeners act
 * through it. show must run before navigateTo, because navigateTo writes to pathView, which show
 * sets.
 */
package in.garbelor.spyc.pro;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class FolderChooser implements DialogInterface.OnClickListener
{
  FolderAdapter adapter;
  
  PathCallback callback;
  
  Context context;
  
  String currentPath;
  
  String defaultPath;
  
  android.support.v7.app.q dialog;
  
  TextView emptyView;
  
  /**
   * Refilled in place by navigateTo rather than replaced.
   */
  ArrayList files = new ArrayList();
  
  ListView listView;
  
  /**
   * Null at the root, since File("/").getParent() returns null.
   */
  String parentPath;
  
  TextView pathView;
  
  String tag;
  
  TextView titleView;
  
  public FolderChooser(final Context context, final PathCallback callback)
  {
    this.tag = "{FolderChooser}";
    this.defaultPath = "/";
    this.currentPath = "/";
    this.parentPath = "/";
    this.callback = callback;
    this.context = context;
  }
  
  public final void show()
  {
    View view = LayoutInflater.from(this.context).inflate(R.layout.folder_chooser, null);
    this.pathView = view.findViewById(R.id.path);
    this.listView = view.findViewById(R.id.list);
    this.emptyView = view.findViewById(R.id.empty);
    view.findViewById(R.id.up).setOnClickListener(new GoUpClickListener(this));
    view.findViewById(R.id.new_folder).setOnClickListener(new CreateFolderClickListener(this));
    this.listView.setOnItemClickListener(new FolderClickListener(this));
    // Runs while adapter is still null, so this first load skips notifyDataSetChanged and the
    // visibility toggle.
    navigateTo(this.defaultPath);
    this.adapter = new FolderAdapter(this);
    this.listView.setAdapter(this.adapter);
    this.dialog = new android.support.v7.app.r(this.context, R.style.AppCompatAlertDialogStyle)
        .a(this.context.getString(R.string.choose_folder)).a(view)
        .a(this.context.getString(R.string.ok), this)
        .b(this.context.getString(R.string.cancel), null).c();
  }
  
  /** OK hands the current folder to the callback. */
  @Override
  public final void onClick(final DialogInterface dialogInterface, final int which)
  {
    this.callback.onPathChosen(this.currentPath);
  }
  
  final void navigateTo(String path)
  {
    File[] entries;
    // an unreadable folder falls back to the root
    while (true)
    {
      this.files.clear();
      this.pathView.setText(path);
      File folder = new File(path);
      this.currentPath = path;
      this.parentPath = folder.getParent();
      entries = folder.listFiles();
      if (entries != null) {
        break;
      }
      path = "/";
    }
    for (File entry : entries)
    {
      // Only writable directories whose names do not start with a dot are kept; plain files are
      // dropped.
      if ((entry.isDirectory()) && (entry.canWrite()) && (!entry.getName().startsWith("."))) {
        this.files.add(entry);
      }
    }
    // File's natural order compares path strings, case-sensitively on Android, so "Zeta" sorts
    // before "alpha".
    Collections.sort(this.files);
    if (path.equalsIgnoreCase("/"))
    {
      // The root entries built from fixed strings are added after sorting, so they keep their
      // positions, and internal storage always comes first.
      this.files.add(0, new File("/internal storage"));
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
      {
        // Below KitKat, each storage path is appended after the sorted folders and is followed by
        // a manual-path entry.
        ArrayList storagePaths = VideoUtils.getStoragePaths(this.context);
        if (storagePaths.size() != 0)
        {
          for (Object storagePath : storagePaths)
          {
            this.files.add(new File((String)storagePath));
          }
        }
        this.files.add(new File("/manual path"));
      }
      else if (VideoUtils.getStoragePaths(this.context).size() != 0)
      {
        // Index 2 follows internal storage and one real directory; with none, the entry goes last.
        this.files.add(Math.min(2, this.files.size()), new File("/removable storage"));
      }
    }
    // At the root the list always holds the internal storage entry, so emptyView can only appear
    // for other folders.
    if (this.adapter != null)
    {
      this.adapter.notifyDataSetChanged();
      if (this.files.size() == 0)
      {
        // An empty folder shows emptyView in place of the list.
        this.listView.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.VISIBLE);
      }
      else
      {
        this.listView.setVisibility(View.VISIBLE);
        this.emptyView.setVisibility(View.GONE);
      }
    }
  }
}
