/*
 * Robolectric tests of FolderChooser: its root listing with storage entries, browsing a temporary
 * folder, the fixed entries, going up, creating folders and returning the chosen path.
 * SdCardActivity reports a removable volume, so VideoUtils gives its cache dir as the removable
 * storage path. open builds the chooser with a lambda that records the chosen path, shows the
 * chooser and notes the temporary root. The helpers then read rows through the adapter, tap list
 * items, press the up and new folder buttons found next to pathView, and fill in and confirm the
 * latest dialog.
 */
package in.garbelor.spyc.pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;
import android.view.View;
import android.widget.*;
import java.io.File;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FolderChooserTest {
  /** An Activity on a device with a removable volume. */
  public static class SdCardActivity extends Activity {
    @Override
    public File[] getExternalFilesDirs(String type) {
      // VideoUtils skips index 0 as primary and the null at index 1 as unavailable, which leaves
      // the cache dir as the only removable path.
      return new File[] {null, null, getCacheDir()};
    }
  }

  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  FolderChooser chooser;
  String chosen;
  String root;

  void open() {
    chooser = new FolderChooser(Robolectric.buildActivity(SdCardActivity.class).setup().get(), path -> chosen = path);
    chooser.show();
    root = tmp.getRoot().getPath();
  }

  String shown(int position) {
    // Goes through FolderAdapter.getView, so the text is a name, not a path.
    return ((TextView) chooser.adapter.getView(position, null, null)).getText().toString();
  }

  void tap(int position) {
    // A null view and id 0 are enough, since FolderClickListener uses only the position.
    chooser.listView.performItemClick(null, position, 0);
  }

  void button(int id) {
    ((View) chooser.pathView.getParent()).findViewById(id).performClick();
  }

  static void ok(String text) {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // Null text confirms the dialog as it is, which is how the chooser's own OK is pressed rather
    // than a text prompt.
    if (text != null) ((EditText) shadowOf(dialog).getView()).setText(text);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void opensAtRootWithStorageEntries() {
    open();
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    assertEquals("/", chooser.pathView.getText().toString());
    assertEquals("internal storage", shown(0));
    assertEquals("removable storage", shown(2));
  }

  @Test
  public void browsesWritableVisibleFoldersSorted() throws Exception {
    open();
    File b = tmp.newFolder("b");
    tmp.newFolder("a");
    tmp.newFolder(".hidden");
    tmp.newFile("file");
    chooser.navigateTo(root);
    // Only a and b count; the hidden folder and the plain file are left out.
    assertEquals(2, chooser.files.size());
    // Sorted by name, so a comes first although b was made first.
    assertEquals("a", shown(0));
    // Row 1 is b. It has no subfolders, so the list hides and the empty view shows.
    tap(1);
    assertEquals(b.getPath(), chooser.pathView.getText().toString());
    assertEquals(View.GONE, chooser.listView.getVisibility());
    assertEquals(View.VISIBLE, chooser.emptyView.getVisibility());
    // A missing folder falls back to the root rather than staying in b.
    chooser.navigateTo(b + "/missing");
    assertEquals("/", chooser.currentPath);
  }

  @Test
  public void fixedEntriesOpenStorageAndTheTypedPath() {
    open();
    // Row 2 is removable storage, which opens SdCardActivity's cache dir.
    tap(2);
    assertEquals(chooser.context.getCacheDir().getPath(), chooser.currentPath);
    chooser.navigateTo("/");
    tap(0);
    assertEquals(Environment.getExternalStorageDirectory().getPath(), chooser.currentPath);
    // Below API 19 the removable entry comes from SECONDARY_STORAGE, which is unset here, so the
    // entry drops out.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 18); // reset after each test
    chooser.navigateTo("/");
    assertFalse(chooser.files.contains(new File("/removable storage")));
    // The last row is the manual path entry; typing the root and pressing OK navigates there.
    tap(chooser.files.size() - 1);
    ok(root);
    assertEquals(root, chooser.currentPath);
  }

  @Test
  public void goesUpThenClosesAtRoot() throws Exception {
    open();
    chooser.navigateTo(tmp.newFolder("a").getPath());
    // Up from a goes to its parent, the temporary root.
    button(R.id.up);
    assertEquals(root, chooser.currentPath);
    chooser.navigateTo("/");
    // At "/", up closes the chooser instead.
    button(R.id.up);
    assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
  }

  @Test
  public void createsFolderOrSaysWhyNot() throws Exception {
    open();
    // At "/" the new folder button refuses with a toast.
    button(R.id.new_folder);
    assertEquals("Access denied", ShadowToast.getTextOfLatestToast());
    tmp.newFile("file");
    chooser.navigateTo(root);
    // A blank name, the name of an existing file and a name under that file each give their own
    // toast. "file" counts as existing even though it is not a folder.
    String[][] cases = {{" ", "Invalid folder name"}, {"file", "Folder already exists"},
        {"file/sub", "Unable to create the folder"}};
    for (String[] c : cases) {
      button(R.id.new_folder);
      ok(c[0]);
      assertEquals(c[1], ShadowToast.getTextOfLatestToast());
    }
    // A valid name creates the folder and relists, so it shows as row 0.
    button(R.id.new_folder);
    ok("new");
    assertTrue(new File(root, "new").isDirectory());
    assertEquals("new", shown(0));
  }

  @Test
  public void okHandsCurrentFolderToCallback() {
    open();
    chooser.navigateTo(root);
    // OK with no text hands currentPath to the callback.
    ok(null);
    assertEquals(root, chosen);
  }
}
