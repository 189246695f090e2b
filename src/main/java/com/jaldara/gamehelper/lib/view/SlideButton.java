/*
 * Draws an on/off switch from four plain child views: closed shows closeTextView and leftView,
 * open shows openTextView and rightView. A click anywhere toggles the state, fading the
 * backgrounds, sliding in a half-width knob view and telling the OnStateChangeListener. onDraw
 * sizes the children from the current width and height.
 */
package com.jaldara.gamehelper.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.jaldara.gamehelper.R;

public class SlideButton extends RelativeLayout implements View.OnClickListener {

	public static interface OnStateChangeListener {
		void onChange(boolean open);
	}

	private View closeTextView, openTextView, rightView, leftView;
	private Animation fade_in, fade_out, closeInAnimation, openInAnimation;
	private Drawable buttonDrawable, closeBackground, openBackground;
	private Context context;
	/**
	 * False by default, matching the closed visibilities set in initLayout; open and close keep it
	 * in step with the children.
	 */
	private boolean opened;

	private OnStateChangeListener listener;

	public SlideButton(Context context) {
		this(context, null);
	}

	/**
	 * This constructor, and the one-argument one through it, loads the drawables and animations
	 * and builds the children. open, close and onDraw all need those children.
	 */
	public SlideButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		closeBackground = context.getResources().getDrawable(R.drawable.mzw_settings_close);
		openBackground = context.getResources().getDrawable(R.drawable.mzw_settings_open);
		buttonDrawable = null;

		// closeInAnimation slides leftView in from the left on close, openInAnimation slides
		// rightView in from the right on open, and both fades are shared by the two background
		// views.
		closeInAnimation = AnimationUtils.loadAnimation(this.context, android.R.anim.slide_in_left);
		fade_in = AnimationUtils.loadAnimation(this.context, android.R.anim.fade_in);
		fade_out = AnimationUtils.loadAnimation(this.context, android.R.anim.fade_out);
		openInAnimation = AnimationUtils.loadAnimation(this.context, R.anim.slide_in_right);
		initLayout();
	}

	public SlideButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public void initLayout() {
		openTextView = new View(context);
		openTextView.setBackgroundDrawable(openBackground);
		closeTextView = new View(context);
		closeTextView.setBackgroundDrawable(closeBackground);
		leftView = new View(context);
		leftView.setBackgroundDrawable(buttonDrawable);
		rightView = new View(context);
		rightView.setBackgroundDrawable(buttonDrawable);
		// Children draw in the order added, so the knob views sit above the full-size backgrounds.
		addView(closeTextView);
		addView(openTextView);
		addView(leftView);
		addView(rightView);
		// The transparent color still gives the layout a background drawable, which lets this
		// ViewGroup run onDraw, where the children are sized.
		setBackgroundColor(Color.TRANSPARENT);
		setOnClickListener(this);

		// init show/hide properties
		rightView.setVisibility(View.GONE);
		openTextView.setVisibility(View.GONE);
		leftView.setVisibility(View.VISIBLE);
		closeTextView.setVisibility(View.VISIBLE);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		// Example: width 100 and height 40 give each knob 50 by 40, the right one spanning 49 to
		// 99 and the left one 1 to 51.
		RelativeLayout.LayoutParams rightLay = new RelativeLayout.LayoutParams(width / 2, height);
		rightLay.leftMargin = width / 2 - 1;
		rightView.setLayoutParams(rightLay);

		RelativeLayout.LayoutParams leftLay = new RelativeLayout.LayoutParams(width / 2, height);
		leftLay.leftMargin = 1;
		leftView.setLayoutParams(leftLay);

		RelativeLayout.LayoutParams openLay = new RelativeLayout.LayoutParams(width, height);
		RelativeLayout.LayoutParams closeLay = new RelativeLayout.LayoutParams(width, height);

		closeTextView.setLayoutParams(closeLay);
		openTextView.setLayoutParams(openLay);

		openTextView.setPadding(30, 10, 0, 0);
		// At width 100 closeTextView's left padding is 80, past the half width, while
		// openTextView's is a fixed 30.
		closeTextView.setPadding(width / 2 + 30, 10, 0, 0);
		super.onDraw(canvas);
	}

	/**
	 * needanim plays the fades and slide; listen false changes state without calling the listener,
	 * and opened is set before onChange so the listener reads the new state.
	 */
	public void open(boolean needanim, boolean listen) {
		leftView.setVisibility(View.GONE);
		if (needanim) {
			closeTextView.startAnimation(fade_out);
		}
		closeTextView.setVisibility(View.GONE);

		if (needanim) {
			rightView.startAnimation(openInAnimation);
		}
		rightView.setVisibility(View.VISIBLE);

		if (needanim)
			openTextView.startAnimation(fade_in);
		openTextView.setVisibility(View.VISIBLE);
		opened = true;
		if (this.listener != null && listen) {
			this.listener.onChange(opened);
		}
	}

	public void close(boolean needanim, boolean listen) {
		rightView.setVisibility(View.GONE);
		if (needanim)
			openTextView.startAnimation(fade_out);
		openTextView.setVisibility(View.GONE);

		if (needanim)
			leftView.startAnimation(closeInAnimation);
		leftView.setVisibility(View.VISIBLE);

		if (needanim)
			closeTextView.startAnimation(fade_in);
		closeTextView.setVisibility(View.VISIBLE);
		opened = false;
		if (this.listener != null && listen) {
			this.listener.onChange(opened);
		}
	}

	public void setOnStateChangeListener(OnStateChangeListener listener) {
		this.listener = listener;
	}

	public OnStateChangeListener getOnStateChangeListener() {
		return listener;
	}

	/**
	 * Each click flips the state with animation and notifies the listener.
	 */
	public void toggle() {
		if (!opened) {
			open(true, true);
		} else {
			close(true, true);
		}
	}

	@Override
	public void onClick(View v) {
		toggle();
	}
}
