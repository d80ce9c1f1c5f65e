/*
 * Lists the user's promo codes, each row showing the code in upper case, an expiry line, a status
 * and a title. The status is "Used" when the code has a usage time, otherwise "Expired" once the
 * expiry has passed, otherwise "Redeemed"; the expiry line is visible only in that last case.
 * Referral codes get a fixed title instead of the server's. Taps reach the PositionListener as
 * adapter positions only when a listener was supplied.
 */
package locale.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.graphql.PromoCodesQuery;
import locale.android.model.PromoCodeType;
import locale.android.util.DateUtil;

public class PromoCodeAdapter extends BaseAdapter<PromoCodesQuery.PromoCode, PositionListener, PromoCodeAdapter.PromoCodeViewHolder> {

    public PromoCodeAdapter(Context context, PositionListener listener) {
        super(context, listener);
    }

    @NonNull
    @Override
    public PromoCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PromoCodeViewHolder(inflate(R.layout.item_promo_code,parent),getListener());
    }

    public class PromoCodeViewHolder extends ListItemViewHolder<PromoCodesQuery.PromoCode, PositionListener> {
        private TextView promoCode;
        private TextView title;
        private TextView expireDate;
        private TextView status;
        public PromoCodeViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            promoCode = itemView.findViewById(R.id.promoCodeTextView);
            title = itemView.findViewById(R.id.promoCodeTitleTextView);
            expireDate = itemView.findViewById(R.id.promoCodeExpireDate);
            status = itemView.findViewById(R.id.promoCodeStatusTextView);
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClicked);
            }
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(PromoCodesQuery.PromoCode item) {
            // For example, the code "save10" is shown as "#SAVE10".
            promoCode.setText("#" + item.getCode().toUpperCase());
            if (item.getExpiryAt() != null) {
                expireDate.setText("Expires on "+ DateUtil.formatUtcDate(item.getExpiryAt()));
            } else {
                // Cleared explicitly so that a recycled holder does not keep an earlier code's
                // expiry text.
                expireDate.setText("");
            }

            // Usage is checked before expiry, so a code that was used and has since expired still
            // shows "Used".
            if (item.getUsedAt()!=null) {
                status.setText("Used");
                // Each branch sets the visibility, because recycled holders keep the visibility of
                // the code they showed before.
                expireDate.setVisibility(View.GONE);
            } else if (DateUtil.isPast(item.getExpiryAt())) {
                status.setText("Expired");
                expireDate.setVisibility(View.GONE);
            } else {
                status.setText("Redeemed");
                expireDate.setVisibility(View.VISIBLE);
            }

            // The type is compared with the REF_CODE text, and every other type shows the title
            // from the server.
            if (item.getType().equals(PromoCodeType.REF_CODE.getText())){
                title.setText("User Reference Code");
            } else {
                title.setText(item.getTitle());
            }
        }
    }
}
