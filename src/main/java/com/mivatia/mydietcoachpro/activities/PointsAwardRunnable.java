/*
 * Delayed award for a gamified event. Unless the host activity is finishing, it passes the event
 * id to the points manager; the third argument is false only when the id is 5.
 */
package com.mivatia.mydietcoachpro.activities;

import com.calvitor.managers.PointsManager;

class PointsAwardRunnable implements Runnable {
    final DietLogPointsReceiver receiver;
    /**
     * Holds the event id from the broadcast, not a point count.
     */
    private final int points;

    PointsAwardRunnable(DietLogPointsReceiver receiver, int points) {
        this.receiver = receiver;
        this.points = points;
    }

    @Override
    public void run() {
        if (!receiver.activity.getActivity().isFinishing()) {
            PointsManager pointsManager = PointsManager.getInstance(receiver.activity.getActivity());
            pointsManager.onEventGenerated(points, receiver.activity, points != 5);
        }
    }
}
