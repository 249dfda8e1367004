package com.miriria.base_self_innovate.ac_bean;

/**
 * A user with the text card and the image card shown for it.
 */
public class UserCard {
    private User user;
    private Card card_t;
    private Card card_i;

    public UserCard(User user, Card card_t, Card card_i) {
        this.user = user;
        this.card_t = card_t;
        this.card_i = card_i;
    }

    public User getUser() {
        return user;
    }

    public Card getCard_t() {
        return card_t;
    }

    public Card getCard_i() {
        return card_i;
    }
}
