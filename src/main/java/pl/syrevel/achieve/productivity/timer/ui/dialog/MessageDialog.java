package pl.syrevel.achieve.productivity.timer.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import pl.syrevel.achieve.productivity.timer.R;

/**
 * MessageDialog is a base Dialog class of application.
 * 
 * Customizable:
 * <ul>
 * <li>title
 * <li>message text
 * <li>OK button (with listener)
 * </ul>
 * 
 */
public class MessageDialog extends Dialog {

	TextView titleView = null;
	TextView messageView = null;
	Button positiveButton = null;
	private ImageView iconView;
	Button closeButton = null;
	Button neutralButton;

	public MessageDialog(Context context) {
		super(context);
		// Default layout; every view id that initViews looks up must exist in it.
		initViews(R.layout.dialog_message);
		
	}

	public MessageDialog(Context context, int theme) {
		super(context, theme);
		initViews(R.layout.dialog_message);
	}

	/**
	 * A custom layout needs the same view ids, at least the close button, which initViews always
	 * wires up.
	 */
	public MessageDialog(Context context, int theme, int layout) {
		super(context, theme);
		initViews(layout);
	}

	public MessageDialog setMessage(Spanned message) {
		messageView.setText(message);
		return this;
	}

	/**
	 * Replaces the default dismiss handler set in initViews, so this listener must dismiss the
	 * dialog itself if that is wanted.
	 */
	public MessageDialog setCloseListener(View.OnClickListener closeListener) {
		closeButton.setOnClickListener(closeListener);
		return this;
	}

	/**
	 * Sets dialog title
	 * 
	 * @param title
	 *            String with new title
	 * @return reference to this object
	 */
	public MessageDialog setTitleText(String title) {
		titleView.setText(title);
		return this;
	}

	/**
	 * setContentView must come before the findViewById calls, or they return null. The close
	 * button dismisses by default.
	 */
	protected void initViews(int layout) {
		this.setContentView(layout);
		this.getWindow()
				.setBackgroundDrawableResource(R.drawable.card_bg_selector);

		titleView = (TextView) this.findViewById(R.id.dialog_title);
		messageView = (TextView) this.findViewById(R.id.dialog_message);
		iconView = (ImageView) this.findViewById(R.id.popup_icon);
		positiveButton = (Button) this.findViewById(R.id.dialog_positive_button);
		closeButton = (Button) this.findViewById(R.id.dialog_close_button);
		neutralButton = (Button) this.findViewById(R.id.dialog_neutral_button);
		closeButton.setOnClickListener(new CloseListener(this));
	}

	/**
	 * Sets icon of the dialog.
	 * 
	 * @param drawableId
	 *            resource id of the desired icon
	 * @return reference to this object
	 */
	public MessageDialog setIconResource(int drawableId) {
		// Makes the icon visible before setting the image, so it shows even if the layout starts
		// it hidden.
		this.iconView.setVisibility(View.VISIBLE);
		this.iconView.setImageResource(drawableId);
		return this;
	}

	/**
	 * Sets OK button click listener
	 * 
	 * @param okListener
	 *            OnClickListener reacting on button click
	 * @return reference to this object
	 */
	public MessageDialog setPositiveListener(View.OnClickListener okListener) {
		this.positiveButton.setOnClickListener(okListener);
		return this;
	}

	/**
	 * Sets dialog message
	 * 
	 * @param message
	 *            String with new message
	 * @return reference to this object
	 */
	public MessageDialog setMessageText(String message) {
		this.messageView.setText(message);
		return this;
	}

	/**
	 * Applies the same visibility to the bottom bar and to the positive button.
	 */
	public MessageDialog setButtonsVisibility(int visibility) {
		this.findViewById(R.id.dialog_bottom_bar).setVisibility(visibility);
		positiveButton.setVisibility(visibility);
		return this;

	}

	public MessageDialog setNeutralListener(View.OnClickListener clickListener) {
		neutralButton.setOnClickListener(clickListener);
		return this;
	}

	public MessageDialog setPositiveText(String string) {
		positiveButton.setText(string);
		return this;
	}
	
	public MessageDialog setCloseText(String string) {
		closeButton.setText(string);
		return this;
	}

	/**
	 * Setting neutral text also reveals the neutral button and its separator.
	 */
	public MessageDialog setNeutralText(String string) {
		neutralButton.setVisibility(View.VISIBLE);
		findViewById(R.id.dialog_mid_separator).setVisibility(View.VISIBLE);
		neutralButton.setText(string);
		return this;
	}
}
