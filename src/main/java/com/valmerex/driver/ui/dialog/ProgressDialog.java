/*
 * AlertDialog whose body is inflated from R.layout.common_progress_dialog in onCreate(). Text
 * given before onCreate() is kept in the message field and written into the text view once the
 * views exist.
 */
package com.valmerex.driver.ui.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valmerex.driver.R;
import com.valmerex.driver.util.DensityUtils;

@SuppressLint("InflateParams")
public class ProgressDialog extends AlertDialog {

	private TextView messageView;
	private ProgressBar progressBar;
	private CharSequence message;
	private View contentView;

	public ProgressDialog(Context context, String message) {
		super(context);
		this.message = message;
	}

	/**
	 * Runs from onCreate(); progressBar turning non-null is the signal setMessage() tests to know
	 * the views are bound.
	 */
	private void bindViews(View contentView) {
		messageView = (TextView) contentView.findViewById(R.id.progress_title);
		progressBar = (ProgressBar) contentView.findViewById(R.id.progress_bar);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		contentView = inflater.inflate(R.layout.common_progress_dialog, null);

		bindViews(contentView);

		setContentView(contentView);
		//设置宽度
		int width = (int) (DensityUtils.getDeviceWidthPixels(getContext()) * 0.85f);
		// Width wraps the content but is held to at least 85% of the screen, e.g. (int)(1080 *
		// 0.85) = 918 px on a 1080 px wide screen.
		FrameLayout.LayoutParams params  = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		contentView.setLayoutParams(params);
		contentView.setMinimumWidth(width);
		
		// Applies text saved by the constructor or by setMessage() calls made before the views
		// existed.
		if (message != null) {
			setMessage(message);
		}

	}

	@Override
	public void setIcon(int resid) {
		setIcon(getContext().getResources().getDrawable(resid));
	}

	public void setMessage(int resid) {
		setMessage(getContext().getText(resid));
	}

	@Override
	public void setMessage(CharSequence message) {
		// After onCreate() the text goes straight to the view, and the message field is no longer
		// updated.
		if (progressBar != null) {
			messageView.setText(message);
		} else {
			this.message = message;
		}
	}

	@Override
	public void setTitle(int resid) {
		setTitle(getContext().getText(resid));
	}

}
