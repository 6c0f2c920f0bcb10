/*
 * Draws the image clipped to a centred circle shrunk by the border width, then, if setBorder gave
 * a positive width, strokes a ring around it.
 */
package com.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image cut to a circle, inside a ring of the border's colour and width.
 */
public class CircleImageView extends ImageView {

	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path clip = new Path();
	private int borderWidth;

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBorder(int color, int width) {
		borderPaint.setColor(color);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(width);
		borderWidth = width;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float x = getWidth() / 2f, y = getHeight() / 2f, radius = Math.min(x, y);
		clip.reset();
		clip.addCircle(x, y, radius - borderWidth, Path.Direction.CW);
		// Saving and restoring around the clip keeps the ring itself from being clipped.
		canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
		if (borderWidth > 0) {
			// A stroke is centred on its path, so radius minus half the width puts the ring's
			// outer edge at the view's edge: in a 100-pixel square with width 4, the image circle
			// has radius 46 and the ring spans 46 to 50.
			canvas.drawCircle(x, y, radius - borderWidth / 2f, borderPaint);
		}
	}
}
