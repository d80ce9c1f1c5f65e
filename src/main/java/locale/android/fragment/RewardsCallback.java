/*
 * Receives the result of the user's points-redeem query; on success, if the fragment still has an
 * activity, it queues a ShowWinnerDialogTask on the UI thread, and error codes are ignored.
 */
package locale.android.fragment;

import locale.android.graphql.UserPointsRedeemsQuery;
import locale.android.util.ApolloCodeCallback;

class RewardsCallback extends ApolloCodeCallback<UserPointsRedeemsQuery.Data> {

    final RewardsFragment fragment;

    RewardsCallback(RewardsFragment rewardsFragment) {

        this.fragment = rewardsFragment;
    }

    @Override
    public void onSuccess(UserPointsRedeemsQuery.Data data) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new ShowWinnerDialogTask(this, data));
        }
    }

    @Override
    public void onErrorCode(int code) {

    }
}
