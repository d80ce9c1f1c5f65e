/*
 * Shows the address choices as three kinds of row, picked by AddressRow.getItemType: 0 is a saved
 * address, 2 an "add address" entry and 3 the current location. Taps on any row report an adapter
 * position through onPositionSelected. A long press, or a left swipe on a saved address, hands
 * that row's AddressRow to onAddressSelected. Swipes work only after the caller attaches
 * getItemTouchHelper() to the RecyclerView. The saved-address and current-location rows show a
 * checkmark only when their position equals selectedPosition.
 */
package locale.android.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.model.AddressRow;

public class AddressSelectionAdapter2 extends BaseAdapter<AddressRow,AddressSelectionAdapter2.AddressSelectionListener, ListItemViewHolder<AddressRow,AddressSelectionAdapter2.AddressSelectionListener>> {
    /**
     * -1 matches no adapter position, so at construction every checkmark is hidden.
     */
    private int selectedPosition = -1;
    private ItemTouchHelper itemTouchHelper;

    public AddressSelectionAdapter2(Context context, AddressSelectionListener listener) {
        super(context, listener);
        // No drag directions and only LEFT as the swipe direction, so rows cannot be reordered and
        // can only be swiped leftward.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Returning false refuses every move, which fits with dragging being disabled
                // above.
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // Only saved addresses react to a swipe. The callback reports the row's AddressRow
                // and leaves the list itself unchanged.
                if (viewHolder instanceof SavedAddressViewHolder){
                    listener.onAddressSelected(getItem(viewHolder.getAdapterPosition()));
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder != null) {
                    if (viewHolder instanceof SavedAddressViewHolder) {
                        SavedAddressViewHolder holder = (SavedAddressViewHolder) viewHolder;
                        // Resets the same inner container that onChildDraw translates. Otherwise a
                        // recycled holder could keep the container offset from a finished swipe.
                        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(holder.container);
                    }
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder != null) {
                    if (viewHolder instanceof SavedAddressViewHolder) {
                        // Moves only the container layout rather than the whole item view, so the
                        // swipe slides the row's content within the row. Other holder types are
                        // not drawn as swiping.
                        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, ((SavedAddressViewHolder) viewHolder).container, dX, dY, actionState, isCurrentlyActive);
                    }
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here drives onCreateViewHolder, so every AddressRow must report 0, 2
        // or 3.
        return getItem(position).getItemType();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder<AddressRow, AddressSelectionListener> holder, int position) {
        // The item is bound first, and the checkmark is then set on every bind, because a recycled
        // holder keeps the visibility from its previous position. INVISIBLE keeps the icon's
        // space, so the text layout does not shift.
        super.onBindViewHolder(holder, position);
        if (holder instanceof SavedAddressViewHolder) {
            if (selectedPosition == position) {
                ((SavedAddressViewHolder) holder).checkmark.setVisibility(View.VISIBLE);
            } else {
                ((SavedAddressViewHolder) holder).checkmark.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof CurrentLocationViewHolder) {
            if (selectedPosition == position) {
                ((CurrentLocationViewHolder) holder).checkmark.setVisibility(View.VISIBLE);
            } else {
                ((CurrentLocationViewHolder) holder).checkmark.setVisibility(View.INVISIBLE);
            }
        }
    }

    public ItemTouchHelper getItemTouchHelper(){
        return itemTouchHelper;
    }

    @Override
    public ListItemViewHolder<AddressRow, AddressSelectionListener> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 and any other value are not handled, so they fall through to the exception below.
        switch (viewType) {
            case 0:
                return new SavedAddressViewHolder(inflate(R.layout.item_adress_selection, parent), getListener());
            case 2:
                return new AddAddressViewHolder(inflate(R.layout.item_add_address_item, parent), getListener());
            case 3:
                return new CurrentLocationViewHolder(inflate(R.layout.item_current_location, parent), getListener());
            default:
                throw new IllegalArgumentException("Unexpected view type " + viewType);
        }
    }

    public class SavedAddressViewHolder extends ListItemViewHolder<AddressRow, AddressSelectionListener> {
        private TextView addressText;
        private TextView countryText;
        private ImageView checkmark;
        private ConstraintLayout container;

        public SavedAddressViewHolder(View itemView, AddressSelectionListener listener) {
            super(itemView, listener);
            addressText = itemView.findViewById(R.id.adressTextView);
            countryText = itemView.findViewById(R.id.adressCountryTextView);
            checkmark = itemView.findViewById(R.id.checkmarkImageView);
            container = itemView.findViewById(R.id.containerLayout);
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClicked);
                itemView.setOnLongClickListener(this::onItemLongClicked);
            }
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        private boolean onItemLongClicked(View view) {
            // Looks up the row's AddressRow through the outer adapter and hands over the whole
            // item rather than its position.
            getListener().onAddressSelected(AddressSelectionAdapter2.this.getItem(getAdapterPosition()));
            // Returning false leaves the long press unconsumed, so releasing the finger also runs
            // the tap handler.
            return false;
        }
        @Override
        public void bind(AddressRow item) {

            // With a null or empty name, the formatted address goes on the first line and the
            // second line is cleared.
            if (item.getItemType() == 0) {
                // With the title "Home" and address lines "1 High St" and "London", the first line
                // shows "Home" and the second "1 High St London". Both lines are always joined
                // with one space.
                if (item.getAddress().getTitle() == null || item.getAddress().getTitle().equals("")){
                    addressText.setText((item.getAddress().getAddressLine1() + " " + item.getAddress().getAddressLine2()));
                    countryText.setText("");
                } else {
                    addressText.setText(item.getAddress().getTitle());
                    countryText.setText((item.getAddress().getAddressLine1() + " " + item.getAddress().getAddressLine2()));
                }
            }
        }
    }

    public class CurrentLocationViewHolder extends ListItemViewHolder<AddressRow, AddressSelectionListener> {
        private TextView addressLine;
        private ImageView checkmark;

        public CurrentLocationViewHolder(View itemView, AddressSelectionListener listener) {
            super(itemView, listener);
            addressLine = itemView.findViewById(R.id.adressLineTextView);
            checkmark = itemView.findViewById(R.id.checkmarkImageView);
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClicked);
            }
        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }
        @Override
        public void bind(AddressRow item) {
            // The current-location row shows only the AddressRow's own address line text.
            addressLine.setText(item.getAddressLine());
        }
    }

    public class AddAddressViewHolder extends ListItemViewHolder<AddressRow, AddressSelectionListener> {
        public AddAddressViewHolder(View itemView, AddressSelectionListener listener) {
            super(itemView, listener);
            // The two text views are looked up but not kept. This row shows its layout's built-in
            // content, and bind changes nothing.
            TextView addressText = itemView.findViewById(R.id.adressTextView);
            TextView countryText = itemView.findViewById(R.id.adressCountryTextView);
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClicked);
            }

        }

        private void onItemClicked(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }
        @Override
        public void bind(AddressRow item) {

        }
    }
    /**
     * Extends the position callback with onAddressSelected, which receives the swiped or
     * long-pressed saved address as a whole row.
     */
    public interface AddressSelectionListener extends PositionListener {
        void onAddressSelected(AddressRow addressRow);
    }


}
