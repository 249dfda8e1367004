package com.fenletec.acht.ac_utils.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.ac_bean.Card;
import com.miriria.base_self_innovate.adapter.CardAdapter;

import java.util.List;

/**
 * Swipes the top card of a CardLayoutManager deck left or right: the swiped card goes behind the
 * others and the adapter is refreshed, so the next card comes to the front.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final List<Card> cardList;
    private final CardAdapter cardAdapter;

    public ItemTouchHelperCallback(List<Card> cardList, CardAdapter cardAdapter) {
        this.cardList = cardList;
        this.cardAdapter = cardAdapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter repeats cardList endlessly, so the card at the swiped position is found modulo its size.
        cardList.add(cardList.remove(viewHolder.getLayoutPosition() % cardList.size()));
        cardAdapter.notifyDataSetChanged();
    }
}
