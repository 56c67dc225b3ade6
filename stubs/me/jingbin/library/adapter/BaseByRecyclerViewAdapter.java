// Stand-in for the ByRecyclerView library (not served): an adapter over a list of items whose holders bind
// themselves; setNewData replaces the list.
package me.jingbin.library.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseByRecyclerViewAdapter<T, K extends BaseByViewHolder<T>> extends RecyclerView.Adapter<K> {
    private List<T> data = new ArrayList<>();

    public List<T> getData() {
        return data;
    }

    /** The item at the position, or null past the end of the list. */
    public T getItemData(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Replaces the items (null means none) and redraws the list. */
    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<>() : newData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.onBaseBindViewHolder(getItemData(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
