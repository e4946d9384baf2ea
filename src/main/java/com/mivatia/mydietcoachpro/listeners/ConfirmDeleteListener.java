package com.mivatia.mydietcoachpro.listeners;

import android.content.DialogInterface;

/**
 * OK button of the delete dialog. It saves through the controller set by onClickBackView(), then closes the
 * dialog.
 */
class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DiaryListItemListener diaryListener;

    ConfirmDeleteListener(DiaryListItemListener diaryListItemListener) {
        this.diaryListener = diaryListItemListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        diaryListener.controller.saveAll(diaryListener,
                diaryListener.fragment.getActivity());
        dialog.dismiss();
    }
}
