/*
 * A water event that only reports its type as eWater and copies through Event.copy, with a cast
 * that checks the copy is a WaterEntry.
 */
package com.mivatia.mydietcoachpro.infra;

public class WaterEntry  extends Event{

    @Override
    public EventType getEventType() {
        return EventType.eWater;
    }

    @Override
    public Event copy() {

        Event copy =    ((WaterEntry) super.copy());
        return copy;
    }
}
