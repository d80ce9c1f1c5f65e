package locale.android.base.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *
 * ListItemViewHolder renders an item of type T and may hold a listener
 * of type L, available to subclasses through a getter.
 *
 */
public abstract class ListItemViewHolder<T, L extends ItemListener> extends RecyclerView.ViewHolder
{
    /**
     * Null when the single-argument constructor was used, so subclasses must check before use.
     */
    private L listener;

    public ListItemViewHolder(View container)
    {
        super(container);
    }

    protected L getListener()
    {
        return listener;
    }

    /**
     * The listener is fixed at construction; there is no setter.
     */
    public ListItemViewHolder(View container, L listener)
    {
        super(container);
        this.listener = listener;
    }

    /**
     *
     * Set the data to render on the view.
     *
     * @param data the data to add to the holder for rendering
     */
    public abstract void bind(T data);
}
