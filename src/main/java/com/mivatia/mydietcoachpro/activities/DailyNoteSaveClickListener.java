/*
 * Saves the note text for activity.noteDate, updating it when hasExistingNote is set and inserting
 * it otherwise. It then sets RESULT_OK with an empty Intent and finishes the activity.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivatia.mydietcoachpro.db.EventsDbHelper;

class DailyNoteSaveClickListener implements View.OnClickListener {
    final DailyNoteActivity activity;

    DailyNoteSaveClickListener(DailyNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String todayNote = activity.noteTextBox.getText().toString();
        EventsDbHelper dbHelper = new EventsDbHelper(activity);
        // An empty text box is stored as a single space, so "" is saved as " " and never as an
        // empty note.
        if (todayNote.equals(""))
            todayNote = " ";
        if (activity.hasExistingNote)
            dbHelper.updateNote(todayNote, activity.noteDate);
        else
            dbHelper.addNote(todayNote, activity.noteDate);
        new Bundle();
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
