/*
 * Shows the images whose URLs or paths are in the string list, followed by one extra cell at the
 * end that reports clicks to an OnAddClickListener. getItemCount adds one to the list size, and
 * getItemViewType marks the last position as type 1 (the add cell) and every other position as
 * type 2 (an image). onCreateViewHolder and onBindViewHolder both switch on that type to pick
 * AddViewHolder or ImageViewHolder. The list is held by reference, so changes to it show only
 * after the RecyclerView is notified.
 */
package com.fenletec.acht.ac_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenletec.acht.R;

import java.util.List;

public class AddImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> stringList;
    private OnAddClickListener onAddClickListener;

    /**
     * Only swaps the reference; nothing here notifies the RecyclerView, so a refresh has to be
     * triggered by the caller.
     */
    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    public AddImageAdapter(Context context, List<String> stringList) {
        this.context = context;
        this.stringList = stringList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type decides the cast below, so it must match the type the holder was created with
        // in onCreateViewHolder.
        int itemViewType = this.getItemViewType(position);
        switch (itemViewType) {
            case 2:
                ((ImageViewHolder) (holder)).show(stringList.get(position));
                break;
            case 1:
                ((AddViewHolder) holder).show();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the add cell; for example three URLs give four items, and an empty
        // list gives only the add cell.
        return stringList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position one past the last string is the add cell: with three strings, position 3
        // returns 1 and positions 0 to 2 return 2.
        if (position == stringList.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns 1 or 2, so one of the cases below always assigns a holder.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 2:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_card_list_image2, null);
                viewHolder = new ImageViewHolder(view2);
                break;
            case 1:
                View view = LayoutInflater.from(context).inflate(R.layout.item_card_addimage, null);
                viewHolder = new AddViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * Holds the add cell; its click is forwarded to the adapter's listener field, read at click
     * time.
     */
    class AddViewHolder extends RecyclerView.ViewHolder {
        private View view;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }

        public void show() {
            ImageView imageView = view.findViewById(R.id.addiamge);
            // A new listener is attached on every bind, replacing the one from an earlier bind of
            // the same view.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on the add cell goes only to the listener given through
                    // setOnAddClickListener.
                    onAddClickListener.onAddClick();
                }
            });
        }
    }

    /**
     * Holds one image cell and loads the given string into its ImageView through Glide.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        private View view;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }

        public void show(String url) {
            ImageView imageView = view.findViewById(R.id.image_iv);
            // A recycled view gets a new load for its new position, which replaces the request
            // Glide had for that ImageView.
            Glide.with(context).load(url).into(imageView);
        }
    }

    public interface OnAddClickListener {
        public void onAddClick();
    }

    /**
     * This should be set before the add cell can be clicked, because the click handler calls the
     * stored listener without a check.
     */
    public void setOnAddClickListener(AddImageAdapter.OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }
}
