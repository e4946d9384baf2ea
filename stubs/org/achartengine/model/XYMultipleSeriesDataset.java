// Stand-in for the AChartEngine library: the series one chart shows, in drawing order.
package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesDataset implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<TimeSeries> series = new ArrayList<>();

    public synchronized void addSeries(TimeSeries added) {
        series.add(added);
    }

    public synchronized int getSeriesCount() {
        return series.size();
    }

    public synchronized TimeSeries getSeriesAt(int index) {
        return series.get(index);
    }
}
