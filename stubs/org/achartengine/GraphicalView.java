// Stand-in for the AChartEngine library: a view that draws a dataset's series as lines and
// points on time/value axes, and tells which point the last touch was nearest to.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Draws the dataset's series as lines and points inside the renderer's margins. Each axis range
 * comes from the renderer, or from the data where the renderer's value is NaN. frame() works this
 * mapping out again for each draw, nearest-point query and toRealPoint call. A touch only records
 * where the last press went down.
 */
public class GraphicalView extends View {

    private static final int X_LABELS = 5;
    private static final int GRID_COLOR = 0x33888888;

    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final SimpleDateFormat dateFormat;
    private final DecimalFormat valueFormat = new DecimalFormat("0.##");
    private final Paint paint = new Paint();
    private final Path path = new Path();
    private float touchX = Float.NaN;
    private float touchY = Float.NaN;

    GraphicalView(Context context, XYMultipleSeriesDataset dataset,
            XYMultipleSeriesRenderer renderer, String format) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
        this.dateFormat = new SimpleDateFormat(format);
    }

    /**
     * The point nearest the last touch, when it lies within the renderer's selectable buffer;
     * otherwise (or before any touch) null.
     */
    public SeriesSelection getCurrentSeriesAndPoint() {
        if (Float.isNaN(touchX)) {
            return null;
        }
        Frame frame = frame();
        SeriesSelection nearest = null;
        double best = renderer.getSelectableBuffer();
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            TimeSeries series = dataset.getSeriesAt(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                double x = series.getX(i);
                double y = series.getY(i);
                double distance = Math.hypot(frame.screenX(x) - touchX, frame.screenY(y) - touchY);
                if (distance <= best) {
                    best = distance;
                    nearest = new SeriesSelection(s, x, y);
                }
            }
        }
        return nearest;
    }

    /** The last touch in chart values {x, y}; scale is the y axis, and this chart has only 0. */
    public double[] toRealPoint(int scale) {
        Frame frame = frame();
        return new double[] {frame.realX(touchX), frame.realY(touchY)};
    }

    /** Redraws the chart; may be called from any thread. */
    public void repaint() {
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press position is recorded, and the renderer's pan and zoom settings are never
        // read, so dragging or pinching does not move or scale this chart. AChartEngine, by
        // contrast, pans and zooms on touch when those settings are enabled.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Frame frame = frame();
        paint.reset();
        paint.setAntiAlias(renderer.isAntialiasing());
        paint.setTypeface(Typeface.create(renderer.getTextTypefaceName(),
                renderer.getTextTypefaceStyle()));
        if (renderer.isApplyBackgroundColor()) {
            canvas.drawColor(renderer.getMarginsColor());
            paint.setColor(renderer.getBackgroundColor());
            canvas.drawRect(frame.left, frame.top, frame.right, frame.bottom, paint);
        }
        // No legend is drawn here. AChartEngine draws one below the chart when the renderer shows
        // its legend, which it does by default.
        drawAxes(canvas, frame);
        canvas.save();
        canvas.clipRect(frame.left, frame.top, frame.right, frame.bottom);
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeriesRenderer style = s < renderer.getSeriesRendererCount()
                    ? renderer.getSeriesRendererAt(s) : new XYSeriesRenderer();
            drawSeries(canvas, frame, dataset.getSeriesAt(s), style);
        }
        canvas.restore();
    }

    private void drawAxes(Canvas canvas, Frame frame) {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1f);
        float textSize = renderer.getLabelsTextSize();
        paint.setTextSize(textSize);
        int yCount = Math.max(1, renderer.getYLabels());
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= yCount; i++) {
            double value = frame.minY + (frame.maxY - frame.minY) * i / yCount;
            float y = frame.screenY(value);
            if (renderer.isShowGrid()) {
                paint.setColor(GRID_COLOR);
                canvas.drawLine(frame.left, y, frame.right, y, paint);
            }
            paint.setColor(renderer.getYLabelsColor());
            canvas.drawText(valueFormat.format(value), frame.left - 4, y + textSize / 3, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= X_LABELS; i++) {
            double value = frame.minX + (frame.maxX - frame.minX) * i / X_LABELS;
            float x = frame.screenX(value);
            if (renderer.isShowGrid()) {
                paint.setColor(GRID_COLOR);
                canvas.drawLine(x, frame.top, x, frame.bottom, paint);
            }
            paint.setColor(renderer.getXLabelsColor());
            canvas.drawText(dateFormat.format(new Date((long) value)), x,
                    frame.bottom + textSize + 4, paint);
        }
        paint.setColor(renderer.getAxesColor());
        canvas.drawLine(frame.left, frame.bottom, frame.right, frame.bottom, paint);
        canvas.drawLine(frame.left, frame.top, frame.left, frame.bottom, paint);

        paint.setColor(renderer.getLabelsColor());
        paint.setTextSize(renderer.getChartTitleTextSize());
        canvas.drawText(renderer.getChartTitle(), getWidth() / 2f,
                renderer.getChartTitleTextSize(), paint);
        paint.setTextSize(renderer.getAxisTitleTextSize());
        canvas.drawText(renderer.getXTitle(), (frame.left + frame.right) / 2,
                frame.bottom + textSize + 8 + renderer.getAxisTitleTextSize(), paint);
        canvas.save();
        canvas.rotate(-90, renderer.getAxisTitleTextSize(), (frame.top + frame.bottom) / 2);
        canvas.drawText(renderer.getYTitle(), renderer.getAxisTitleTextSize(),
                (frame.top + frame.bottom) / 2, paint);
        canvas.restore();
    }

    private void drawSeries(Canvas canvas, Frame frame, TimeSeries series, XYSeriesRenderer style) {
        int count = series.getItemCount();
        paint.setColor(style.getColor());
        if (style.getLineWidth() > 0 && count > 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.getLineWidth());
            path.reset();
            for (int i = 0; i < count; i++) {
                float x = frame.screenX(series.getX(i));
                float y = frame.screenY(series.getY(i));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
        }
        float size = renderer.getPointSize();
        paint.setStrokeWidth(1f);
        paint.setStyle(style.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
        for (int i = 0; i < count && style.getPointStyle() != null; i++) {
            drawPoint(canvas, style.getPointStyle(), frame.screenX(series.getX(i)),
                    frame.screenY(series.getY(i)), size);
        }
        if (style.isDisplayChartValues()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(style.getChartValuesTextSize());
            for (int i = 0; i < count; i++) {
                canvas.drawText(valueFormat.format(series.getY(i)), frame.screenX(series.getX(i)),
                        frame.screenY(series.getY(i)) - size - 4, paint);
            }
        }
    }

    private void drawPoint(Canvas canvas, PointStyle style, float x, float y, float size) {
        // Every point style other than TRIANGLE is drawn as a circle here, unlike AChartEngine,
        // which draws squares, diamonds, crosses and single dots for those styles.
        if (style == PointStyle.TRIANGLE) {
            path.reset();
            path.moveTo(x, y - size);
            path.lineTo(x - size, y + size);
            path.lineTo(x + size, y + size);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            canvas.drawCircle(x, y, size, paint);
        }
    }

    /** Where the plot area lies and which values its edges stand for. */
    private Frame frame() {
        int[] margins = renderer.getMargins();
        Frame frame = new Frame();
        frame.top = margins[0];
        frame.left = margins[1];
        frame.bottom = getHeight() - margins[2];
        frame.right = getWidth() - margins[3];
        double minX = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            TimeSeries series = dataset.getSeriesAt(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                minX = Math.min(minX, series.getX(i));
                maxX = Math.max(maxX, series.getX(i));
                minY = Math.min(minY, series.getY(i));
                maxY = Math.max(maxY, series.getY(i));
            }
        }
        if (minX > maxX) {
            minX = 0;
            maxX = 1;
            minY = 0;
            maxY = 1;
        }
        frame.minX = Double.isNaN(renderer.getXAxisMin()) ? minX : renderer.getXAxisMin();
        frame.maxX = Double.isNaN(renderer.getXAxisMax()) ? maxX : renderer.getXAxisMax();
        frame.minY = Double.isNaN(renderer.getYAxisMin()) ? minY : renderer.getYAxisMin();
        frame.maxY = Double.isNaN(renderer.getYAxisMax()) ? maxY : renderer.getYAxisMax();
        if (frame.maxX <= frame.minX) {
            frame.maxX = frame.minX + 1;
        }
        if (frame.maxY <= frame.minY) {
            frame.maxY = frame.minY + 1;
        }
        return frame;
    }

    private static final class Frame {
        float left;
        float top;
        float right;
        float bottom;
        double minX;
        double maxX;
        double minY;
        double maxY;

        float screenX(double x) {
            return (float) (left + (x - minX) / (maxX - minX) * (right - left));
        }

        float screenY(double y) {
            return (float) (bottom - (y - minY) / (maxY - minY) * (bottom - top));
        }

        double realX(float x) {
            return minX + (x - left) / (right - left) * (maxX - minX);
        }

        double realY(float y) {
            return minY + (bottom - y) / (bottom - top) * (maxY - minY);
        }
    }
}
