/*
 * Handles the winner dialog's buttons: confirming and cancelling both call claimReward on the
 * rewards fragment with the redeemed points count, reached through the task and its callback.
 */
package locale.android.fragment;

import locale.android.widget.dialog.RedeemDialog;

class WinnerDialogListener implements RedeemDialog.ActionListener {

    final ShowWinnerDialogTask task;

    WinnerDialogListener(ShowWinnerDialogTask showWinnerDialogTask) {

        this.task = showWinnerDialogTask;
    }

    @Override
    public void onConfirm() {

        task.callback.fragment.claimReward(task.data.getUserPointsRedeems().getPoints());
    }

    @Override
    public void cancel() {

        task.callback.fragment.claimReward(task.data.getUserPointsRedeems().getPoints());

    }

}
