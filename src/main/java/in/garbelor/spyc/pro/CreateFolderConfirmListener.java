/*
 * Creates the folder named in the dialog under the chooser's current path. An empty name, an
 * existing entry or a failed mkdirs each gets its own toast; on success the listing is reloaded.
 */
package in.garbelor.spyc.pro;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

final class CreateFolderConfirmListener implements DialogInterface.OnClickListener {
	final CreateFolderClickListener owner;
	final EditText nameInput;

	CreateFolderConfirmListener(final CreateFolderClickListener owner,
			final EditText nameInput) {
		this.owner = owner;
		this.nameInput = nameInput;
	}

	@Override
	public final void onClick(final DialogInterface dialog,
			final int which) {
		// The name is trimmed, so " clips " under "/sdcard" becomes "/sdcard/clips"; a name such
		// as "a/b" creates both levels through mkdirs.
		String directoryName = this.nameInput.getText().toString().trim();
		File newFolder = new File(this.owner.chooser.currentPath
				+ File.separator + directoryName);
		if (directoryName.length() > 0) {
			if (!newFolder.exists()) {
				if (newFolder.mkdirs()) {
					// Reloading the same path makes the new folder appear, unless its name starts
					// with a dot.
					this.owner.chooser
							.navigateTo(this.owner.chooser.currentPath);
				} else {
					Toast.makeText(this.owner.chooser.context,
							R.string.unable_to_create_a_directory,
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(this.owner.chooser.context,
						R.string.folder_already_exists, Toast.LENGTH_LONG)
						.show();
			}
		} else {
			Toast.makeText(this.owner.chooser.context,
					R.string.invalid_folder_name, Toast.LENGTH_LONG).show();
		}
	}
}
