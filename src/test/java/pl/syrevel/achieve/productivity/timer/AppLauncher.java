/*
 * Launches one activity under Robolectric with native graphics rather than asserting anything. It
 * lets the main looper run two simulated seconds, then prints the activity's class, its action-bar
 * title and every visible non-empty text in the view tree. Finally it draws the decor view into a
 * bitmap and writes it as a PNG. The activity is the package's launcher entry unless the activity
 * system property names a class.
 */
package pl.syrevel.achieve.productivity.timer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does (or the activity named by -Dactivity=...), prints the texts
 * on screen and saves a screenshot to target/screenshot.png. Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void start() throws Exception {
		android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
		String name = System.getProperty("activity");
		// Without the property the launcher intent is used; a named class that is not an Activity
		// makes asSubclass throw ClassCastException.
		Intent intent = name == null
				? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
				: new Intent().setClassName(context, name);
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// Two simulated seconds let posted work and animations finish before texts are read and
		// the view is drawn.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

		View root = activity.getWindow().getDecorView();
		System.out.println("Started " + type.getName() + ", title: " + activity.getActionBar().getTitle());
		printTexts(root);

		// Sized from the decor view's laid-out width and height; a view that was never laid out
		// has zero size, and createBitmap rejects that.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screenshot.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file.getAbsolutePath());
	}

	/**
	 * Walks the tree depth first and skips a whole subtree when its root is not VISIBLE, so texts
	 * inside hidden groups are not printed.
	 */
	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
