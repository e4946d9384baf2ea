/*
 * Opens MealPicturePreview for a meal picture. It puts the path in the extras under
 * meal_picture_path and stores the event id on the fragment as selectedEventId. It then starts the
 * activity for a result with request code 8210 and runs the fragment's onViewCreatedHook. Any
 * failure is logged.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenPictureClickListener implements View.OnClickListener {
    /**
     * owner.owner reaches the DailyEventsFragment through the adapter.
     */
    final EventListAdapter owner;
    private final String picturePath;
    private final long eventId;
    OpenPictureClickListener(EventListAdapter adapter, String sPicturePath, long eventId) {
        this.owner = adapter;
        this.picturePath = sPicturePath;
        this.eventId = eventId;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent showPictureIntent = new Intent(Intent.ACTION_VIEW);
            showPictureIntent.setClassName(owner.owner.getActivity().getApplicationContext(), MealPicturePreview.class.getName());
            Bundle bundle = new Bundle();
            bundle.putString("meal_picture_path", picturePath);
            showPictureIntent.putExtras(bundle);
            // The id is stored before the activity starts, so it is already set when the fragment
            // later handles the result.
            owner.owner.selectedEventId = eventId;

            owner.owner.startActivityForResult(showPictureIntent, 8210);
            owner.owner.onViewCreatedHook(owner.owner.getView());
        } catch (Exception e){
            com.mivatia.utils.AppUtils.logExceptionAsync(e, "deadeastcloc");
        }
    }
}
