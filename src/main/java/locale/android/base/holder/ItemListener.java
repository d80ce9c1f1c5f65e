package locale.android.base.holder;

/**
 *
 * Marker interface for listeners that a ListItemViewHolder can hold.
 *
 */
public interface ItemListener
{

}
