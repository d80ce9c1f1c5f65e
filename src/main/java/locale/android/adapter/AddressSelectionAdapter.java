/*
 * Lists address rows in three layouts chosen by each row's item type: a saved address, an
 * add-address entry and the current location. Taps report the adapter position through
 * AddressSelectionListener. Long clicks on a saved address, and left swipes handled by the
 * ItemTouchHelper callback, report the AddressRow itself. A single checkmark follows
 * selectedPosition, which setSelectedPosition changes only after setSelectionEnabled(true), and
 * onBindViewHolder redraws the mark whenever a row is bound.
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

public class AddressSelectionAdapter extends BaseAdapter<AddressRow, AddressSelectionAdapter.AddressSelectionListener, ListItemViewHolder<AddressRow, AddressSelectionAdapter.AddressSelectionListener>> {

    /**
     * Index of the row showing the checkmark; -1 means no row is selected, so no bound position
     * matches it.
     */
    private int selectedPosition = -1;
    /**
     * Gate for setSelectedPosition; while false, selection requests are ignored and the checkmark
     * stays where it is.
     */
    private boolean selectionEnabled = false;

    public AddressSelectionAdapter(Context context, AddressSelectionListener listener) {
        super(context, listener);

        // Swiping an address to the left reports it to the listener like a long click
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            // Returning false rejects every drag move, so rows are never reordered; only the left
            // swipe declared in the callback's constructor arguments is acted on.
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Only saved-address holders report a swipe, and the row is looked up by its
                // current adapter position.
                if (viewHolder instanceof AddressViewHolder) {
                    listener.onAddressLongClick(AddressSelectionAdapter.this.getItem(viewHolder.getAdapterPosition()));
                }

            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Resets only the inner containerLayout, the same view moved in onChildDraw, so
                // the swipe offset is undone on that layer rather than on the whole item view.
                if(viewHolder != null) {
                    if(viewHolder instanceof AddressViewHolder) {
                        final ConstraintLayout foregroundView = ((AddressViewHolder) viewHolder).containerLayout;
                        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView);
                    }
                }
            }
            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                // Draws the swipe by moving containerLayout by dX instead of the whole row, so
                // only that layer follows the finger while the rest of the item view stays put.
                if (viewHolder != null) {
                    if(viewHolder instanceof AddressViewHolder) {
                        final ConstraintLayout layout = ((AddressViewHolder) viewHolder).containerLayout;
                        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, layout, dX, dY, actionState, isCurrentlyActive);
                    }
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {

        // The row's item type doubles as the view type, so it must be one of the values
        // onCreateViewHolder handles: 0, 2 or 3.
        return getItem(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder<AddressRow, AddressSelectionListener> holder, int position) {
        super.onBindViewHolder(holder, position);

        // The checkmark is set in both branches because holders are recycled, and a reused row
        // could otherwise keep the mark of the row it showed before. INVISIBLE rather than GONE
        // keeps the mark's space, so the layout does not shift when selection moves. The
        // add-address holder has no checkmark and is left alone.
        if(holder instanceof AddressSelectionAdapter.AddressViewHolder) {
            if(selectedPosition == position) {
                ((AddressViewHolder)holder).checkmarkImageView.setVisibility(View.VISIBLE);
            } else {
                ((AddressViewHolder)holder).checkmarkImageView.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof AddressSelectionAdapter.CurrentLocationViewHolder) {
            if(selectedPosition == position) {
                ((CurrentLocationViewHolder) holder).checkmarkImageView.setVisibility(View.VISIBLE);
            } else {
                ((CurrentLocationViewHolder) holder).checkmarkImageView.setVisibility(View.INVISIBLE);
            }
        }

    }

    @NonNull
    @Override
    public ListItemViewHolder<AddressRow, AddressSelectionListener> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0, 2 or 3, including 1, falls through to the exception below.
        switch (viewType) {
            case 0:
                return new AddressViewHolder(inflate(R.layout.item_new_adress_selection, parent), getListener());
            case 2:
                return new AddAddressViewHolder(inflate(R.layout.item_add_address_item, parent), getListener());
            case 3:
                return new CurrentLocationViewHolder(inflate(R.layout.item_new_current_location, parent), getListener());
        }
        throw new IllegalArgumentException("Unexpected view type " + viewType);
    }

    public void setSelectionEnabled(boolean isEnabled) {
        this.selectionEnabled = isEnabled;
    }

    /**
     * Refreshes both the old and the new row so the first loses its checkmark and the second gains
     * it. For example, moving from 2 to 5 rebinds rows 2 and 5 only, and passing the current
     * position rebinds that one row twice.
     */
    public void setSelectedPosition(int position) {
        if(selectionEnabled) {
            int oldSelection = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(oldSelection);
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Holder for a saved address, view type 0; its containerLayout is the layer the swipe callback
     * moves and resets.
     */
    public class AddressViewHolder extends ListItemViewHolder<AddressRow, AddressSelectionListener> {

        private TextView addressTextView;
        private TextView addressCountryTextView;
        private ImageView checkmarkImageView;
        private ConstraintLayout containerLayout;
        private ImageView iconImageView;


        public AddressViewHolder(@NonNull View itemView, AddressSelectionListener listener) {
            super(itemView, listener);

            addressTextView = (TextView) itemView.findViewById(R.id.adressTextView);
            addressCountryTextView = (TextView) itemView.findViewById(R.id.adressCountryTextView);
            checkmarkImageView = (ImageView) itemView.findViewById(R.id.checkmarkImageView);
            containerLayout = (ConstraintLayout) itemView.findViewById(R.id.containerLayout);
            iconImageView = (ImageView) itemView.findViewById(R.id.iconImageView);

            // Without a listener the row gets no click handlers at all, so taps and long presses
            // do nothing.
            if (getListener() != null) {
                itemView.setOnClickListener(v -> onItemClick(v));
                itemView.setOnLongClickListener(v -> onItemLongClick(v));
            }

        }

        private void onItemClick(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        /**
         * Returning false reports the long press to the view system as not consumed.
         */
        private boolean onItemLongClick(View view) {
            getListener().onAddressLongClick(AddressSelectionAdapter.this.getItem(getAdapterPosition()));
            return false;
        }

        @Override
        public void bind(AddressRow item) {

            // Text and icon are filled only for type 0 rows. With a null or empty title, the first
            // address line moves up into the main text and the second line is blanked; otherwise
            // the title leads and the address line sits below it.
            if(item.getItemType() == 0) {
                iconImageView.setImageResource(getIconResource(item.getAddress().addressIconId()));
                if(item.getAddress().getTitle() == null || item.getAddress().getTitle().equals("")) {
                    addressTextView.setText(item.getAddress().getAddressLine1());
                    addressCountryTextView.setText("");
                } else {
                    addressTextView.setText(item.getAddress().getTitle());
                    addressCountryTextView.setText(item.getAddress().getAddressLine1());
                }
            }

        }

        /**
         * Maps the address icon id to a drawable. Ids 0 and 1 both give ic_house, and any id
         * outside 0 to 15 falls back to ic_house as well.
         */
        int getIconResource(int type) {
            if(type == 0) {
                return R.drawable.ic_house;
            } else if(type == 1) {
                return R.drawable.ic_house;
            } else if(type == 2) {
                return R.drawable.ic_sun;
            } else if(type == 3) {
                return R.drawable.ic_bag;
            } else if(type == 4) {
                return R.drawable.ic_love;
            } else if(type == 5) {
                return R.drawable.ic_locate;
            } else if(type == 6) {
                return R.drawable.ic_pizza;
            } else if(type == 7) {
                return R.drawable.ic_pineapple;
            } else if(type == 8) {
                return R.drawable.ic_doughnut;
            } else if(type == 9) {
                return R.drawable.ic_lollipop;
            } else if(type == 10) {
                return R.drawable.ic_soda;
            } else if(type == 11) {
                return R.drawable.ic_pia_colada;
            } else if(type == 12) {
                return R.drawable.ic_umbrella;
            } else if(type == 13) {
                return R.drawable.ic_medal;
            } else if(type == 14) {
                return R.drawable.ic_juice;
            } else if(type == 15) {
                return R.drawable.ic_watermelon;
            }
            return R.drawable.ic_house;

        }

    }

    /**
     * Holder for the add-address entry, view type 2; it only forwards taps, and bind leaves the
     * layout as inflated.
     */
    public class AddAddressViewHolder extends ListItemViewHolder<AddressRow, AddressSelectionListener> {

        public AddAddressViewHolder(@NonNull View itemView, AddressSelectionListener listener) {
            super(itemView, listener);

            TextView addressTextView = (TextView) itemView.findViewById(R.id.adressTextView);
            TextView addressCountryTextView = (TextView) itemView.findViewById(R.id.adressCountryTextView);

            if (getListener() != null) {
                itemView.setOnClickListener(v -> onItemClick(v));
            }

        }

        private void onItemClick(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(AddressRow item) {



        }

    }


    /**
     * Holder for the current-location row, view type 3; it shows the row's address line and has
     * its own checkmark, which onBindViewHolder toggles.
     */
    public class CurrentLocationViewHolder extends ListItemViewHolder<AddressRow, AddressSelectionListener>{

        private TextView addressLineTextView;
        private ImageView checkmarkImageView;

        public CurrentLocationViewHolder(@NonNull View itemView, AddressSelectionListener listener) {
            super(itemView, listener);

            addressLineTextView = (TextView) itemView.findViewById(R.id.adressLineTextView);
            checkmarkImageView = (ImageView) itemView.findViewById(R.id.checkmarkImageView);

            if (getListener() != null) {
                itemView.setOnClickListener(v -> onItemClick(v));
            }
        }

        private void onItemClick(View view) {
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(AddressRow item) {

            addressLineTextView.setText(item.getAddressLine());

        }

    }

    /**
     * Adds a long-click callback carrying the AddressRow itself to the position callback inherited
     * from PositionListener.
     */
    public interface AddressSelectionListener extends PositionListener {

        void onAddressLongClick(AddressRow addressRow);

    }
}
