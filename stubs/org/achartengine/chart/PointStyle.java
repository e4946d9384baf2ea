// Stand-in for the AChartEngine library: the shapes a series' points are drawn with.
package org.achartengine.chart;

public enum PointStyle {
    CIRCLE,
    TRIANGLE
}
