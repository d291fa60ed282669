/*
 * Lists a FolderChooser's files in plain one-line rows that show each File's last name component,
 * so /tmp/b shows as b and /internal storage as internal storage.
 */
package in.garbelor.spyc.pro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.File;

final class FolderAdapter extends ArrayAdapter
{
  FolderAdapter(final FolderChooser chooser)
  {
    super(chooser.context, android.R.layout.simple_list_item_1, chooser.files);
  }
  
  @Override
  public final View getView(final int position, final View convertView, final ViewGroup parent)
  {
    // The base class fills the text from the item's toString, which is the full path, and the name
    // then overwrites it.
    TextView view = (TextView)super.getView(position, convertView, parent);
    view.setText(((File)getItem(position)).getName());
    return view;
  }
}
