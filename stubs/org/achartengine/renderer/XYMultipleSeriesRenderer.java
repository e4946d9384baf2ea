// Stand-in for the AChartEngine library: the chart-wide settings plus one renderer per series.
// Pan, zoom and click settings are kept but this chart neither pans nor zooms.
package org.achartengine.renderer;

import android.graphics.Color;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds chart-wide drawing settings and one renderer per series in plain fields, starting from the
 * library's defaults. It keeps a single y scale, while the library keeps the y axis range, y title
 * and y label colour for each scale.
 */
public class XYMultipleSeriesRenderer implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<XYSeriesRenderer> seriesRenderers = new ArrayList<>();
    /** NaN means "not set": the chart then fits the axis to the data. */
    private double xAxisMin = Double.NaN;
    private double xAxisMax = Double.NaN;
    private double yAxisMin = Double.NaN;
    private double yAxisMax = Double.NaN;
    private String chartTitle = "";
    private String xTitle = "";
    private String yTitle = "";
    private float chartTitleTextSize = 15f;
    private float axisTitleTextSize = 12f;
    private float labelsTextSize = 10f;
    private float legendTextSize = 12f;
    private int axesColor = Color.LTGRAY;
    private int labelsColor = Color.LTGRAY;
    private int xLabelsColor = Color.LTGRAY;
    private int yLabelsColor = Color.LTGRAY;
    private int yLabels = 5;
    private boolean applyBackgroundColor;
    private int backgroundColor = Color.BLACK;
    private int marginsColor = Color.BLACK;
    private boolean showGrid;
    private boolean antialiasing = true;
    private String textTypefaceName = "sans_serif";
    private int textTypefaceStyle;
    private int[] margins = {20, 30, 10, 20};
    private float pointSize = 3f;
    private int selectableBuffer = 15;
    /**
     * Legend size, pan, zoom, click and zoom-rate settings are only stored here: this stub has no
     * getters for them, while the library's renderer exposes each one for its chart to read.
     */
    private boolean panXEnabled = true;
    private boolean panYEnabled = true;
    private boolean zoomXEnabled = true;
    private boolean zoomYEnabled = true;
    private boolean externalZoomEnabled;
    private boolean clickEnabled;
    private float zoomRate = 1.5f;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        seriesRenderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return seriesRenderers.size();
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return seriesRenderers.get(index);
    }

    public double getXAxisMin() {
        return xAxisMin;
    }

    public void setXAxisMin(double min) {
        xAxisMin = min;
    }

    public double getXAxisMax() {
        return xAxisMax;
    }

    public void setXAxisMax(double max) {
        xAxisMax = max;
    }

    public double getYAxisMin() {
        return yAxisMin;
    }

    public void setYAxisMin(double min) {
        yAxisMin = min;
    }

    public double getYAxisMax() {
        return yAxisMax;
    }

    public void setYAxisMax(double max) {
        yAxisMax = max;
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitle(String title) {
        chartTitle = title;
    }

    public String getXTitle() {
        return xTitle;
    }

    public void setXTitle(String title) {
        xTitle = title;
    }

    public String getYTitle() {
        return yTitle;
    }

    public void setYTitle(String title) {
        yTitle = title;
    }

    public float getChartTitleTextSize() {
        return chartTitleTextSize;
    }

    public void setChartTitleTextSize(float size) {
        chartTitleTextSize = size;
    }

    public float getAxisTitleTextSize() {
        return axisTitleTextSize;
    }

    public void setAxisTitleTextSize(float size) {
        axisTitleTextSize = size;
    }

    public float getLabelsTextSize() {
        return labelsTextSize;
    }

    public void setLabelsTextSize(float size) {
        labelsTextSize = size;
    }

    public void setLegendTextSize(float size) {
        legendTextSize = size;
    }

    public int getAxesColor() {
        return axesColor;
    }

    public void setAxesColor(int color) {
        axesColor = color;
    }

    /** Colour of the titles. */
    public int getLabelsColor() {
        return labelsColor;
    }

    public void setLabelsColor(int color) {
        labelsColor = color;
    }

    public int getXLabelsColor() {
        return xLabelsColor;
    }

    public void setXLabelsColor(int color) {
        xLabelsColor = color;
    }

    public int getYLabelsColor() {
        return yLabelsColor;
    }

    /** The chart has one y axis, scale 0; colours for other scales are ignored. */
    public void setYLabelsColor(int scale, int color) {
        if (scale == 0) {
            yLabelsColor = color;
        }
    }

    /** How many steps the y axis labels divide the axis into. */
    public int getYLabels() {
        return yLabels;
    }

    public void setYLabels(int count) {
        yLabels = count;
    }

    /** When set, the margins and the plot area are painted with their colours. */
    public boolean isApplyBackgroundColor() {
        return applyBackgroundColor;
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackgroundColor = apply;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public int getMarginsColor() {
        return marginsColor;
    }

    public void setMarginsColor(int color) {
        marginsColor = color;
    }

    public boolean isShowGrid() {
        return showGrid;
    }

    public void setShowGrid(boolean show) {
        showGrid = show;
    }

    public boolean isAntialiasing() {
        return antialiasing;
    }

    public void setAntialiasing(boolean antialiasing) {
        this.antialiasing = antialiasing;
    }

    public String getTextTypefaceName() {
        return textTypefaceName;
    }

    public int getTextTypefaceStyle() {
        return textTypefaceStyle;
    }

    public void setTextTypeface(String familyName, int style) {
        textTypefaceName = familyName;
        textTypefaceStyle = style;
    }

    /** Margins in pixels around the plot area: top, left, bottom, right. */
    public int[] getMargins() {
        return margins;
    }

    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public float getPointSize() {
        return pointSize;
    }

    public void setPointSize(float size) {
        pointSize = size;
    }

    /** How far in pixels from a point a touch still selects it. */
    public int getSelectableBuffer() {
        return selectableBuffer;
    }

    public void setSelectableBuffer(int buffer) {
        selectableBuffer = buffer;
    }

    public void setPanEnabled(boolean enabled) {
        setPanEnabled(enabled, enabled);
    }

    public void setPanEnabled(boolean xEnabled, boolean yEnabled) {
        panXEnabled = xEnabled;
        panYEnabled = yEnabled;
    }

    public void setZoomEnabled(boolean xEnabled, boolean yEnabled) {
        zoomXEnabled = xEnabled;
        zoomYEnabled = yEnabled;
    }

    public void setExternalZoomEnabled(boolean enabled) {
        externalZoomEnabled = enabled;
    }

    public void setClickEnabled(boolean enabled) {
        clickEnabled = enabled;
    }

    public void setZoomRate(float rate) {
        zoomRate = rate;
    }
}
