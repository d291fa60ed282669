/*
 * Handles FolderChooser's new-folder button: it refuses at the root with a toast, otherwise it
 * opens a dialog with a name field whose OK button is handled by CreateFolderConfirmListener.
 */
package in.garbelor.spyc.pro;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

final class CreateFolderClickListener implements View.OnClickListener {
	final FolderChooser chooser;

	CreateFolderClickListener(final FolderChooser chooser) {
		this.chooser = chooser;
	}

	@Override
	public final void onClick(final View view) {
		// Creating a folder directly under the root is refused.
		if (this.chooser.currentPath.equalsIgnoreCase("/")) {
			Toast.makeText(this.chooser.context, R.string.access_denied,
					Toast.LENGTH_LONG).show();
			return;
		}
		// The chooser's context must be an Activity, or this cast throws ClassCastException; the
		// view is inflated with no parent.
		View dialogView = ((Activity) this.chooser.context)
				.getLayoutInflater().inflate(R.layout.create_folder_dialog,
						null);

		android.support.v7.app.r builder = new android.support.v7.app.r(
				this.chooser.context,
				R.style.AppCompatAlertDialogStyle);
		EditText nameInput = dialogView.findViewById(R.id.create_new);

		builder.a(this.chooser.context.getString(R.string.create_folder));
		builder.a(dialogView);
		// The listener keeps the EditText and reads its text only when OK is pressed.
		DialogInterface.OnClickListener confirmListener = new CreateFolderConfirmListener(this, nameInput);
		builder.a(this.chooser.context.getString(R.string.ok), confirmListener);

		builder.b(this.chooser.context.getString(R.string.cancel), null);

		builder.b();
		builder.c();
	}
}
