/*
 * Two row callbacks: onItemClick adds a status text, while on passes only the model.
 */
package com.albelio.shamschool.Interfaces;

/**
 * Click callback of a list row: the row's model and a status text telling which action was taken.
 */
public interface OnItemClick {
    void onItemClick(Object object, String status);

    void on(Object object);
}
