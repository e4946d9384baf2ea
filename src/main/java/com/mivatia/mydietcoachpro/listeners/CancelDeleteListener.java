package com.mivatia.mydietcoachpro.listeners;

import android.content.DialogInterface;

/**
 * Cancel button of the delete dialog. It refreshes through the controller loaded by onClickBackView(), then
 * closes the dialog.
 */
class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DiaryListItemListener diaryListener;

    CancelDeleteListener(DiaryListItemListener diaryListItemListener) {
        this.diaryListener = diaryListItemListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        diaryListener.controller.refreshView(diaryListener,
                diaryListener.fragment.getActivity());
        dialog.dismiss();
    }
}
