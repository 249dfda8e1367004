package com.fenletec.acht.ac_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletec.acht.R;
import com.fenletec.acht.ac_utils.RecyclerView.CardLayoutManager;
import com.fenletec.acht.ac_utils.RecyclerView.ItemTouchHelperCallback;
import com.fenletec.acht.testing.Robo;
import com.miriria.base_self_innovate.ac_bean.Card;
import com.miriria.base_self_innovate.adapter.CardApater;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J6 card browsing, J7 a liked user's card, J8 the likes, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CardActivityTest {

    @After
    public void tearDown() {
        Robo.resetARouter();
    }

    private static Card card(int type, String title) {
        Card card = new Card();
        card.setType(type);
        card.setTitle(title);
        card.setImageList(new ArrayList<>());
        return card;
    }

    /** The title on the card drawn in front, the last child laid out. */
    private static String topCard(RecyclerView deck) {
        View top = deck.getChildAt(deck.getChildCount() - 1);
        return ((TextView) top.findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void swipingTheTopCardPutsItBehindTheOther() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Card> cards = new ArrayList<>(Arrays.asList(card(CardApater.TEXT, "扩列卡"), card(CardApater.IMAGE, "相册卡")));
        CardApater adapter = new CardApater(host, cards);
        RecyclerView deck = new RecyclerView(host);
        deck.setAdapter(adapter);
        deck.setLayoutManager(new CardLayoutManager());
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(cards, adapter);
        new ItemTouchHelper(callback).attachToRecyclerView(deck);
        host.setContentView(deck);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CardLayoutManager.MAX_SHOW_COUNT, deck.getChildCount());
        assertEquals("扩列卡", topCard(deck));

        callback.onSwiped(deck.getChildViewHolder(deck.getChildAt(1)), ItemTouchHelper.LEFT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("相册卡", cards.get(0).getTitle());
        assertEquals("相册卡", topCard(deck));
        assertEquals(2, deck.getChildCount());
    }
}
