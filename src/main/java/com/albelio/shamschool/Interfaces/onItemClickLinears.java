/*
 * Column n of a row is reported through onItemClickn, for n from 1 to 6, so implementers must
 * handle all six.
 */
package com.albelio.shamschool.Interfaces;

/**
 * Clicks on the lesson columns of a presence row, one method per column; each gets the row's
 * model.
 */
public interface onItemClickLinears {
    void onItemClick1(Object object);

    void onItemClick2(Object object);

    void onItemClick3(Object object);

    void onItemClick4(Object object);

    void onItemClick5(Object object);

    void onItemClick6(Object object);
}
