/*
 * Shows a list of cards as an endless scroll that alternates between the first two entries of
 * cardList. getItemCount reports Integer.MAX_VALUE, and both getItemViewType and onBindViewHolder
 * reduce each position modulo 2, so only indexes 0 and 1 are ever read. Each card's getType()
 * value picks either a text layout or an image layout. The image holder fills a nested ListView
 * whose rows load each image string through Glide.
 */
package com.miriria.base_self_innovate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.R;
import com.miriria.base_self_innovate.ac_bean.Card;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Must hold at least two cards, because positions wrap onto indexes 0 and 1. A one-card list
     * throws IndexOutOfBoundsException at position 1, and an empty list throws at position 0.
     */
    private List<Card> cardList;

    /**
     * View-type codes compared against Card.getType(), so every card must return one of these two
     * values.
     */
    public static final int TEXT = 18;
    public static final int IMAGE = 22;

    public CardAdapter(Context context, List<Card> cardList) {
        this.context = context;
        this.cardList = cardList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        // A viewType other than TEXT or IMAGE leaves viewHolder null.
        switch (viewType) {
            case TEXT:
                view = LayoutInflater.from(context).inflate(R.layout.item_card_text, parent, false);
                viewHolder = new CardTextViewHolder(view);
                break;
            case IMAGE:
                view = LayoutInflater.from(context).inflate(R.layout.item_card_image, parent, false);
                viewHolder = new CardImageViewHolder(view);

                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions wrap onto the first two cards: position 5 gives index 1 and position 4 gives
        // index 0. getItemViewType applies the same modulo, so the holder class created for this
        // position matches the cast below.
        int index = position % 2;
        int itemViewType = getItemViewType(index);
        switch (itemViewType) {
            case TEXT:
                final CardTextViewHolder holder_text = (CardTextViewHolder) holder;
                holder_text.show(cardList.get(index), context);
                break;
            case IMAGE:
                CardImageViewHolder holder_image = (CardImageViewHolder) holder;
                holder_image.show(cardList.get(index), context);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return cardList.get(position % 2).getType();
    }

    @Override
    public int getItemCount() {
        // Reports the largest int so the list scrolls without end. Binding never reads past index
        // 1 because of the modulo.
        return Integer.MAX_VALUE;
    }

    public class CardImageViewHolder extends RecyclerView.ViewHolder {
        private View view;

        public CardImageViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        /**
         * Looks up the child views on every bind. It then gives the ListView a new ImageAdapter
         * over this card's image list, which replaces the previous adapter when the holder is
         * reused.
         */
        public void show(Card card, Context context) {
            TextView title_tv = view.findViewById(R.id.title_tv);
            TextView date_tv = view.findViewById(R.id.date_tv);
            ListView image_lv = view.findViewById(R.id.image_lv);

            title_tv.setText(card.getTitle());
            date_tv.setText(card.getDate());

            image_lv.setAdapter(new ImageAdapter(context, card.getImageList()));
        }

        /**
         * Adapter for the nested ListView, with one row per string in list.
         */
        class ImageAdapter extends BaseAdapter {
            private Context context;
            private List<String> list;

            public ImageAdapter(Context context, List<String> list) {
                this.context = context;
                this.list = list;
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh row is inflated on every call with no parent, so convertView is not
                // reused. Glide then loads the string at this position into the row's image view
                // asynchronously.
                View view = LayoutInflater.from(context).inflate(R.layout.item_card_list_image, null);
                ImageView image_iv = view.findViewById(R.id.image_iv);

                Glide.with(context).load(list.get(position)).into(image_iv);
                return view;
            }
        }
    }

    public class CardTextViewHolder extends RecyclerView.ViewHolder {
        private View view;

        public CardTextViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        /**
         * Fills title, date and content from the card, looking the views up again on every bind.
         */
        public void show(Card card, Context context) {
            TextView title_tv =view.findViewById(R.id.title_tv);
            TextView date_tv = view.findViewById(R.id.date_tv);
            TextView content_tv = view.findViewById(R.id.content_tv);

            title_tv.setText(card.getTitle());
            date_tv.setText(card.getDate());
            content_tv.setText(card.getContent());
        }
    }

}
