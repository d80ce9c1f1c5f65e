/*
 * A base RecyclerView adapter that holds the item list and one listener shared by every row.
 * Subclasses create view holders, usually through inflate, and onBindViewHolder passes each item
 * to its holder's bind. Each list change sends a matching notify call, so only the changed rows
 * update, except setItems and clear, which redraw everything.
 */
package locale.android.base.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * BaseAdapter keeps a list of items of type T and a listener of type L, inflates the rows and
 * binds each item to its ListItemViewHolder.
 *
 */
public abstract class BaseAdapter<T, L extends ItemListener, VH extends ListItemViewHolder<T, L>> extends RecyclerView.Adapter<VH>
{
    private final Context context;
    private final L listener;
    /**
     * getItems returns this list itself, so changes made through it are not announced to the
     * RecyclerView.
     */
    private List<T> items = new ArrayList<>();

    public BaseAdapter(Context context, L listener)
    {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Inflates a row layout without attaching it, as onCreateViewHolder needs.
     */
    protected View inflate(int layout, ViewGroup parent)
    {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    public L getListener()
    {
        return listener;
    }

    public T getItem(int position)
    {
        return items.get(position);
    }

    public List<T> getItems()
    {
        return items;
    }

    public void setItems(List<T> items)
    {
        // Copies the input so later changes to the caller's list leave the adapter untouched.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void addItem(T item)
    {
        items.add(item);
        // The new item is last: adding to 3 items announces an insert at position 3.
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(List<T> newItems)
    {
        // start is taken before addAll. With 4 items and 2 new ones, positions 4 and 5 are
        // announced.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void removeItem(T item)
    {
        // indexOf matches by equals and finds the first hit. An absent item gives -1 and changes
        // nothing.
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear()
    {
        items.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty()
    {
        return items.isEmpty();
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position)
    {
        // The position must be inside the current list, because getItem reads the list directly.
        holder.bind(getItem(position));
    }
}
