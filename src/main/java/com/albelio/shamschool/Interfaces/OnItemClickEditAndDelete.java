/*
 * One method per action, so implementers cast the model themselves in each.
 */
package com.albelio.shamschool.Interfaces;

/**
 * Edit, delete and download actions of a list row; each gets the row's model.
 */
public interface OnItemClickEditAndDelete {
    void onItemEdit(Object object);

    void onItemDelete(Object object);

    void onItemDownload(Object object);
}
