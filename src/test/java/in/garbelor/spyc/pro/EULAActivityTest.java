/*
 * Robolectric tests of the agreement screen. The stub checker always answers 561, so every launch
 * starts on the not-licensed dialog. The callback field is a second EulaTaskCallback on the same
 * activity, which lets tests fake the allow answer, an error and answers that come after finish.
 * press clicks a button of the latest dialog, runs the main-looper work it queued, and returns the
 * next activity the screen started, or null.
 */
package in.garbelor.spyc.pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EULAActivityTest {
  /**
   * JUnit makes a new instance for each test, so every test gets a fresh activity. setup runs
   * onCreate, so the check has already answered.
   */
  final EULAActivity activity = Robolectric.buildActivity(EULAActivity.class).setup().get();
  final EulaTaskCallback callback = new EulaTaskCallback(activity, (byte) 0);

  Intent press(int button) {
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void launchIsRefusedWithTheNotLicensedDialog() {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // 561 is the stub's NOT_LICENSED, formatted into the not_licensed string.
    assertEquals("Not licensed (code 561)", shadowOf(dialog).getTitle().toString());
    assertTrue(dialog.isShowing());
    assertFalse(activity.progressDialog.isShowing());
    assertFalse(activity.acceptButton.isEnabled() || activity.declineButton.isEnabled());
  }

  @Test
  public void acceptOpensTheStorePageAndCloses() {
    Intent intent = press(AlertDialog.BUTTON_POSITIVE);
    assertEquals("market://details?id=in.garbelor.spyc.pro", intent.getDataString());
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void acceptAfterAnErrorStartsTheScreenAgain() {
    // Error code 4 is not NOT_LICENSED, so OK on the dialog this raises restarts the screen
    // instead of opening the store.
    callback.b(4);
    assertEquals(EULAActivity.class.getName(), press(AlertDialog.BUTTON_POSITIVE).getComponent().getClassName());
  }

  @Test
  public void declineClosesAndStartsNothing() {
    // Null means that no activity was started.
    assertNull(press(AlertDialog.BUTTON_NEGATIVE));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void allowedLicenceEnablesTheButtons() {
    callback.a();
    // The allow answer's work runs only once the main looper is idled.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.acceptButton.isEnabled() && activity.declineButton.isEnabled());
    assertFalse(activity.progressDialog.isShowing());
    activity.acceptButton.performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void callbacksChangeNothingAfterFinish() {
    // Kept so the test can show that no later dialog replaces it.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    activity.finish();
    // After finish both answers must be ignored: the buttons stay disabled and no new dialog
    // appears.
    callback.a();
    callback.b(1);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.acceptButton.isEnabled());
    assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
  }
}
