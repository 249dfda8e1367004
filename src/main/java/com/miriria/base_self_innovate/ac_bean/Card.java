/*
 * Carries one card's id, type, title, date, content and image list. The CardBean constructor
 * copies the scalar fields and parses the bean's image list string into a list of strings with
 * GsonUtil, while the no-argument constructor leaves every field at its default for the setters to
 * fill.
 */
package com.miriria.base_self_innovate.ac_bean;

import com.miriria.base_self_innovate.ac_db.CardBean;
import com.miriria.base_self_innovate.util.GsonUtil;

import java.util.List;

/**
 * A profile card of the user id: text (type 18) or images (type 22).
 */
public class Card {
    private long id;
    private int type;
    private String title;
    private String date;
    private String content;
    private List<String> imageList;

    public Card() {
    }

    public Card(CardBean cardBean) {
        id = cardBean.getId();
        type = cardBean.getType();
        title = cardBean.getTitle();
        date = cardBean.getDate();
        content = cardBean.getContent();
        // The bean stores the images as a single string, which GsonUtil turns into a list with
        // String elements.
        imageList = GsonUtil.StringToList(cardBean.getImageList(), String.class);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
