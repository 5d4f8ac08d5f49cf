/*
 * Draws a filled, anti-aliased circle of a given radius and color, and measures itself as a square
 * whose side is the diameter plus the stroke width.
 */
package app.spay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class CircleView extends View {

    public final Paint paint;
    /**
     * Set once in the constructor, while strokeWidth is still 0, so it equals radius. For radius
     * 10 the circle is drawn centred at (10, 10).
     */
    public final float center;
    public int strokeWidth;
    /**
     * This initial value is always replaced by the constructor argument.
     */
    public int radius = 10;

    public CircleView(Context context, int radius, int color) {
        super(context);
        this.paint = new Paint();
        this.radius = radius;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        center = radius + (this.strokeWidth / 2);
    }

    public final int getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(center, center, radius, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs. Radius 10 with stroke width 4 gives a 24 by 24 view.
        int width = radius * 2 + strokeWidth;
        setMeasuredDimension(width, width);
    }

    public final void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

}
