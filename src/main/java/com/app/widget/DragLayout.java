package com.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A menu (first child) under the main page (second child): open() or a sideways drag slides the
 * main page right to show the menu; a tap on the moved page or a drag back closes it.
 */
public class DragLayout extends FrameLayout {

	public interface DragListener {
		void onOpen();

		void onClose();

		void onDrag(float percent);
	}

	private final int touchSlop;
	private DragListener dragListener;
	private float downX;
	private float startX;
	private boolean dragging;

	public DragLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setDragListener(DragListener listener) {
		dragListener = listener;
	}

	public void open() {
		slide(true);
	}

	private View mainView() {
		return getChildAt(1);
	}

	private float range() {
		return getWidth() * 0.6f;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// once open, a touch on the moved main page is the layout's
		return track(ev) || startX > 0 && downX > startX;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (track(ev)) {
			mainView().setTranslationX(Math.max(0, Math.min(range(), startX + ev.getX() - downX)));
			dragListener.onDrag(mainView().getTranslationX() / range());
		}
		int action = ev.getActionMasked();
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
				&& (dragging || startX > 0)) {
			slide(dragging && mainView().getTranslationX() > range() / 2);
		}
		return true;
	}

	/**
	 * Notes where a touch starts; true once it has moved far enough to be a drag.
	 */
	private boolean track(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			startX = mainView().getTranslationX();
			dragging = false;
		} else if (Math.abs(ev.getX() - downX) > touchSlop) {
			dragging = true;
		}
		return dragging;
	}

	private void slide(final boolean open) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(mainView(), View.TRANSLATION_X,
				open ? range() : 0);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				dragListener.onDrag(mainView().getTranslationX() / range());
			}
		});
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if (open) {
					dragListener.onOpen();
				} else {
					dragListener.onClose();
				}
			}
		});
		animator.start();
	}
}
