/*
 * Positive button of the repeated-event dialog. It applies the pending change with ChangeScope.All
 * and the policy given at construction, then closes the dialog.
 */
package com.mivatia.mydietcoachpro.listeners;

import android.content.DialogInterface;

import com.mivatia.mydietcoachpro.controllers.ChangeScope;
import com.mivatia.mydietcoachpro.infra.ChangeType;

class AllCopiesListener implements DialogInterface.OnClickListener {
    final DiaryListItemListener diaryListener;
    private final ChangeType policy;

    AllCopiesListener(DiaryListItemListener diaryListItemListener,
                      ChangeType policy) {
        this.diaryListener = diaryListItemListener;

        this.policy = policy;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // controller is assigned only in DiaryListItemListener.onClickBackView(), so an event must
        // already be loaded there.
        diaryListener.controller.applyChange(diaryListener, ChangeScope.All,
                policy, diaryListener.fragment.getActivity());
        dialog.dismiss();
    }
}
