/*
 * Negative button of the repeated-event dialog. It applies the pending change with
 * ChangeScope.JustThisOne and the stored policy, then closes the dialog.
 */
package com.mivatia.mydietcoachpro.listeners;

import android.content.DialogInterface;

import com.mivatia.mydietcoachpro.controllers.ChangeScope;
import com.mivatia.mydietcoachpro.infra.ChangeType;

class JustThisOneListener implements DialogInterface.OnClickListener {
    final DiaryListItemListener diaryListener;
    private final ChangeType policy;

    JustThisOneListener(DiaryListItemListener diaryListItemListener,
                        ChangeType policy) {
        this.diaryListener = diaryListItemListener;
        this.policy = policy;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uses the controller assigned in onClickBackView(), so the event must already be loaded
        // there.
        diaryListener.controller.applyChange(diaryListener,
                ChangeScope.JustThisOne, policy,
                diaryListener.fragment.getActivity());
        dialog.dismiss();
    }
}
