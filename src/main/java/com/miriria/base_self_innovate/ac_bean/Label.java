/*
 * Holds one label's text together with a selected flag, each kept in a private field and read or
 * written only through its getter and setter.
 */
package com.miriria.base_self_innovate.ac_bean;

/**
 * A label and whether it is selected.
 */
public class Label {
    private String label;
    private boolean select;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
