/*
 * Shows announcements as coloured cards with a title and message, and opens a bottom sheet with
 * the full content when a card that has content is tapped. The adapter is built without a
 * listener, and each holder wraps a generated binding. On bind the holder tints the card, fills
 * the texts, toggles the arrow and sets a new click handler that reads the same announcement.
 */
package locale.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.binding.AnnouncementItemBaseBinding;
import locale.android.graphql.AnnouncementsQuery;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

/**
 * Adapter to view offer list.
 */
public class OfferAdapter extends BaseAdapter<
        AnnouncementsQuery.Announcement,
        PositionListener,
        ListItemViewHolder<AnnouncementsQuery.Announcement, PositionListener>> {

    private Context context;

    public OfferAdapter(Context context) {
        // No position listener is used; clicks are handled inside the holder.
        super(context, null);
        this.context = context;
    }

    @Override
    public ListItemViewHolder<AnnouncementsQuery.Announcement, PositionListener> onCreateViewHolder(ViewGroup parent, int viewType) {
        AnnouncementItemBaseBinding binding = AnnouncementItemBaseBinding.inflate(LayoutInflater.from(context), parent, false);
        return new OfferViewHolder(binding);
    }

    public class OfferViewHolder extends ListItemViewHolder<AnnouncementsQuery.Announcement, PositionListener> {
        AnnouncementItemBaseBinding binding;
        public OfferViewHolder(AnnouncementItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(AnnouncementsQuery.Announcement announcement) {

            binding.rootLayout.setVisibility(View.VISIBLE);

            // Expects the card background to be a layer list whose roundedBackground layer is a
            // GradientDrawable; any other drawable makes these casts throw ClassCastException.
            LayerDrawable drawable = (LayerDrawable) binding.announcementBackgroundView.getBackground();
            GradientDrawable gradientDrawable =
                    (GradientDrawable) drawable.findDrawableByLayerId(R.id.roundedBackground);
            // Color.parseColor takes strings such as "#FF8800" and throws IllegalArgumentException
            // for one it cannot parse.
            gradientDrawable.setColor(Color.parseColor(announcement.getAnnouncementType().getColor()));

            binding.announcementTitleTextView.setText(announcement.getTitle());
            binding.announcementDescriptionTextView.setText(announcement.getMessage());


            // The arrow shows exactly when the click handler below has content to open, so the
            // hint and the behaviour match.
            if(announcement.getContent() != null){
                binding.arrowRight.setVisibility(View.VISIBLE);
            }else{
                binding.arrowRight.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind, so a recycled card always opens the
            // announcement it currently shows.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(announcement.getContent() != null){
                        DescriptionContent descriptionContent = new DescriptionContent();
                        descriptionContent.setDescription(announcement.getContent());

                        CustomModalBottomSheet sheet = new CustomModalBottomSheet(context, descriptionContent);
                        sheet.setTitleText(announcement.getTitle());
                        // A one-button sheet: only the OK label is set and the negative button is
                        // hidden.
                        sheet.setPositiveText(context.getString(R.string.ok));
                        sheet.hideNegative();
                        sheet.show();
                    }
                }
            });
        }
    }
}
