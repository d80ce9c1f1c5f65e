/*
 * Runs on the UI thread after the redeem query succeeds and opens a RedeemDialog announcing the
 * points as eCoins, but only when the count is above zero; zero or below shows nothing. The
 * dialog's action listener is a WinnerDialogListener holding this task, which gives it both the
 * fragment and the data.
 */
package locale.android.fragment;

import locale.android.graphql.UserPointsRedeemsQuery;
import locale.android.widget.dialog.RedeemDialog;

class ShowWinnerDialogTask implements Runnable {

    final RewardsCallback callback;
    final UserPointsRedeemsQuery.Data data;

    ShowWinnerDialogTask(RewardsCallback rewardsCallback, UserPointsRedeemsQuery.Data data) {

        this.callback = rewardsCallback;
        this.data = data;
    }

    @Override
    public void run() {
        if (data.getUserPointsRedeems().getPoints() > 0) {

                    RedeemDialog redeemDialog = new RedeemDialog(callback.fragment.getActivity());
                    redeemDialog.setTitleText(data.getUserPointsRedeems().getPoints() + " eCoins");
                    redeemDialog.setPositiveText("Supporting Local Pays");
                    redeemDialog.setDescription("Winner, winner, chicken dinner!");
                    redeemDialog.setListener(new WinnerDialogListener(this));
                    redeemDialog.setRedeemListener(new RedeemDialog.RedeemListener() {
                    });


                    redeemDialog.show();

                }
            }

}
